/*
 * Opens BoxSearchActivity with a fade transition.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.R
import com.ralbeno.ui.main.connect.search.view.BoxSearchActivity

class SearchResultNavigator(
  private val activity: Activity
) : Navigator {
  override fun navigate() {
    activity.startActivity(Intent(activity, BoxSearchActivity::class.java))
    // Must follow startActivity directly to replace the default transition with the
    // fade-in/fade-out pair.
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
  }
}
