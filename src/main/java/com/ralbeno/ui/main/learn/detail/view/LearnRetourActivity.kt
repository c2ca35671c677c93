/*
 * Detail screen on the return layout that replaces its subtitle when return via collect is not
 * supported.
 */
package com.ralbeno.ui.main.learn.detail.view

import com.ralbeno.R
import com.ralbeno.api.model.SupportedProcessRepresentation

class LearnRetourActivity : LearnDetailActivity() {

    override fun getContentView(): Int = R.layout.activity_learn_detail_return

    override fun setSupportedProcesses(supportedProcess: SupportedProcessRepresentation) {
        val isSupported = supportedProcess.isReturnViaCollectSupported
        // Only an explicit false changes the subtitle, and any other value keeps the layout's
        // default text.
        if (isSupported == false) {
            setSubtitle(R.string.learn_return_description1_with_premium_prompt)
        }
    }
}
