/*
 * Detail screen that inflates the collect layout and ignores the supported-process data the
 * presenter delivers.
 */
package com.ralbeno.ui.main.learn.detail.view

import com.ralbeno.R
import com.ralbeno.api.model.SupportedProcessRepresentation

class LearnCollectActivity : LearnDetailActivity() {

    override fun getContentView(): Int = R.layout.activity_learn_detail_collect

    override fun setSupportedProcesses(supportedProcess: SupportedProcessRepresentation) {
        // Do nothing
    }
}
