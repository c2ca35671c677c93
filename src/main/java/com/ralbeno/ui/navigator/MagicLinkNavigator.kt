/*
 * Hands MagicLinkData to MagicLinkActivity as a Parcelable extra, in a new task that clears the
 * existing back stack. The activity reads the data back with getMagicLinkData.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.data.model.MagicLinkData
import com.ralbeno.ui.launcher.magiclink.view.MagicLinkActivity

class MagicLinkNavigator(
    private val activity: Activity,
    private val magicLinkData: MagicLinkData
) : Navigator {

    override fun navigate() {
        val intent = Intent(activity, MagicLinkActivity::class.java).apply {
            this.magicLinkData = this@MagicLinkNavigator.magicLinkData
            flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
    }

    companion object {
        const val EXTRA_MAGIC_LINK_DATA = "EXTRA_MAGIC_LINK_DATA"
    }
}

fun MagicLinkActivity.getMagicLinkData(): MagicLinkData = intent.magicLinkData

/**
 * This uses the literal key, which matches EXTRA_MAGIC_LINK_DATA. It is internal, so other code in
 * the module can read or write the same extra. A missing extra reads as MagicLinkData.EMPTY.
 */
internal var Intent.magicLinkData: MagicLinkData
  get() = this.getParcelableExtra("EXTRA_MAGIC_LINK_DATA") ?: MagicLinkData.EMPTY
  set(value) {
  this.putExtra("EXTRA_MAGIC_LINK_DATA", value)
}
