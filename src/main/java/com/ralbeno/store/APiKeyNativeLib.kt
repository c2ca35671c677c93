package com.ralbeno.store

class APiKeyNativeLib {

  companion object {
    // Loads the 'store' native library when the class is first used.
    init {
      System.loadLibrary("store")
    }
  }

  /**
   * Resolved from the 'store' library, which is loaded when this class initializes.
   */
  external fun getBranchIoAPIKey(): String
}
