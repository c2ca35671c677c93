package com.ralbeno.ui.main.learn.detail.view

import com.ralbeno.R
import com.ralbeno.api.model.SupportedProcessRepresentation

class LearnStoreActivity : LearnDetailActivity() {

    override fun getContentView(): Int = R.layout.activity_learn_detail_store

    /**
     * The store subtitle is left as inflated regardless of supported processes.
     */
    override fun setSupportedProcesses(supportedProcess: SupportedProcessRepresentation) {
        // Do nothing
    }
}
