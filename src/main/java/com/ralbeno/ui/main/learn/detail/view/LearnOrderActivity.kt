/*
 * Detail screen that inflates the order layout and ignores the supported-process data.
 */
package com.ralbeno.ui.main.learn.detail.view

import com.ralbeno.R
import com.ralbeno.api.model.SupportedProcessRepresentation

class LearnOrderActivity : LearnDetailActivity() {

    override fun getContentView(): Int = R.layout.activity_learn_detail_order

    override fun setSupportedProcesses(supportedProcess: SupportedProcessRepresentation) {
        // Do nothing
    }
}
