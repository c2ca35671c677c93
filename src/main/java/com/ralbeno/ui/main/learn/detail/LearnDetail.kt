/*
 * Contract by which the detail presenter, once attached, pushes supported-process data into its
 * view.
 */
package com.ralbeno.ui.main.learn.detail

import com.ralbeno.api.model.SupportedProcessRepresentation

interface LearnDetail {

    interface View {
        fun getContentView(): Int
        fun setSupportedProcesses(supportedProcess: SupportedProcessRepresentation)
    }

    interface Presenter {
        fun onViewAttached()
    }
}
