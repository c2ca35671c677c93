/*
 * Opens LetterboxActivity with an already known mail flag, stored as a boolean extra under
 * HAS_MAIL. Because this extra is always set here, the activity can render the status without
 * waiting for a load.
 */
package com.ralbeno.ui.main.deliveries.letterbox.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.deliveries.letterbox.view.LetterboxActivity
import com.ralbeno.ui.navigator.Navigator
import javax.inject.Inject

class LetterboxNavigator @Inject constructor(
  private val activity: Activity,
  private val hasMail: Boolean
): Navigator {

  companion object {
    const val HAS_MAIL = "HAS_MAIL"
  }

  override fun navigate() {
    activity.startActivity(
      Intent(activity, LetterboxActivity::class.java)
        .apply {
          hasMail = this@LetterboxNavigator.hasMail
        }
    )
  }
}

/**
 * Kept private to this file, so the activity reads the same key directly. The getter falls back to
 * false when the extra is absent.
 */
private var Intent.hasMail: Boolean
  get() {
    return this.getBooleanExtra(LetterboxNavigator.HAS_MAIL, false)
  }
  set(value) {
    this.putExtra(LetterboxNavigator.HAS_MAIL, value)
  }
