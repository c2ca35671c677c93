/*
 * Shows a progress bar and hides the given views with GONE, then reverses both on stop. Both calls
 * only set visibility, so repeating either one changes nothing.
 */
package com.ralbeno.ui.utils.progress

import android.view.View
import android.widget.ProgressBar

class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    vararg hiddenContent: View
) : LoadingAnimation {

    private val hiddenContent: Array<out View> = hiddenContent

    /**
     * Active only when the bar is visible and every hidden view is GONE. With no hidden views, the
     * bar alone decides.
     */
    override fun isActive(): Boolean = progressBar.visibility == View.VISIBLE && !hiddenContent.any { it.visibility != View.GONE }

    override fun start() {
        progressBar.visibility = View.VISIBLE
        hiddenContent.forEach { it.visibility = View.GONE }
    }

    override fun stop() {
        progressBar.visibility = View.GONE
        hiddenContent.forEach { it.visibility = View.VISIBLE }
    }
}
