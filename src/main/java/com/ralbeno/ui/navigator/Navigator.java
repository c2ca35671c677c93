package com.ralbeno.ui.navigator;

/**
 * This interface define the minimum set of operations required to navigate between screens.
 */
public interface Navigator {

  /**
   * Main navigate method.
   */
  void navigate();
}
