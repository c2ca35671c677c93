/*
 * Exposes the BottomSheetDialogFragment from HandoverSummaryModule. get() and the static method
 * both return whatever the module currently gives back.
 */
package com.ralbeno.ui.main.start.handover.summary;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandoverSummaryModule_ProvideBottomSheetDialogFragmentFactory implements Factory<BottomSheetDialogFragment> {
  private final HandoverSummaryModule module;

  public HandoverSummaryModule_ProvideBottomSheetDialogFragmentFactory(HandoverSummaryModule module) {
    this.module = module;
  }

  @Override
  public BottomSheetDialogFragment get() {
    return provideBottomSheetDialogFragment(module);
  }

  public static HandoverSummaryModule_ProvideBottomSheetDialogFragmentFactory create(
      HandoverSummaryModule module) {
    return new HandoverSummaryModule_ProvideBottomSheetDialogFragmentFactory(module);
  }

  public static BottomSheetDialogFragment provideBottomSheetDialogFragment(
      HandoverSummaryModule instance) {
    // Asks the module on every call rather than caching. A null from the module raises a
    // NullPointerException here instead of reaching the navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetDialogFragment());
  }
}
