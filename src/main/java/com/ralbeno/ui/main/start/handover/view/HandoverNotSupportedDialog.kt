/*
 * Shows a reservation-unavailable notice by passing a fixed title and text to
 * ServiceUnavailableDialog with isCancelable = false. By default, onOkClicked does nothing.
 */
package com.ralbeno.ui.main.start.handover.view

import android.content.Context
import com.ralbeno.R
import com.ralbeno.ui.main.start.view.box.dialog.ServiceUnavailableDialog

internal class HandoverNotSupportedDialog(
    context: Context,
    onOkClicked: () -> Unit = {}
) : ServiceUnavailableDialog(
    context,
    R.string.start_flow_reservation_popup_unavailable_title,
    R.string.start_flow_reservation_popup_unavailable_text,
    onOkClicked,
    isCancelable = false
)
