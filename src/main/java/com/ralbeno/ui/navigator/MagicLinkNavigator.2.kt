package com.ralbeno.ui.navigator

import android.content.Intent
import com.ralbeno.data.model.MagicLinkData
import com.ralbeno.ui.launcher.magiclink.view.MagicLinkActivity

/**
 * Delegates to the Intent reader, so a missing extra yields MagicLinkData.EMPTY, never null.
 */
val MagicLinkActivity.magicLinkData: MagicLinkData get() = intent.magicLinkData

private val Intent.magicLinkData: MagicLinkData
  get() = this.getParcelableExtra("EXTRA_MAGIC_LINK_DATA") ?: MagicLinkData.EMPTY

/**
 * Writes the same key the reader uses; keep the two strings identical.
 */
internal fun Intent.setMagicLinkData(value: MagicLinkData) {
  this.putExtra("EXTRA_MAGIC_LINK_DATA", value)
}
