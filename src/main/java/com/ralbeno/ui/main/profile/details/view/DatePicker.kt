/*
 * Shows a date picker in a dialog. The positive button builds a LocalDate from the picker's year,
 * month and day and hands it to the listener. The choices run from 1 January 1900 to one month
 * before today. This class extends AlertDialog, but the dialog it shows is a separately built
 * inner one that holds the picker view.
 */
package com.ralbeno.ui.main.profile.details.view

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ralbeno.R
import com.ralbeno.extensions.applyRalbenoDialogStyle
import com.ralbeno.ui.view.datepicker.DatePickerView
import java.util.GregorianCalendar
import org.threeten.bp.LocalDate

/**
 * Used project specific [DatePickerView]
 */
class DatePicker(
    activity: Activity,
    onDateSetListener: OnDateSetListener,
    defaultDate: GregorianCalendar
) : AlertDialog(activity) {

    interface OnDateSetListener {
        /**
         * The body is empty by default, so an implementer that does not override onDateSet just
         * ignores the picked date.
         */
        fun onDateSet(localDate: LocalDate) {}
    }

    private val view = DatePickerView(activity)

    private val dialog = AlertDialog.Builder(activity)
        .setPositiveButton(R.string.btn_ok) { _, _ ->
            val date = LocalDate.of(view.getYear(), view.getMonth(), view.getDayOfMonth())
            onDateSetListener.onDateSet(date)
        }
        .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        .setView(view)
        .create()
        .apply {
            applyRalbenoDialogStyle()
        }

    init {
        // set the dates boundaries
        val startDate = GregorianCalendar(1900, 0, 1).timeInMillis
        // GregorianCalendar months are zero-based, so a date of 15 May becomes 15 April and is
        // passed as month 3.
        val endDate = LocalDate.now()
            .minusMonths(1)
            .run {
                GregorianCalendar(
                    year,
                    monthValue - 1,
                    dayOfMonth
                ).timeInMillis
            }
        view.setMinDate(startDate)
        view.setMaxDate(endDate)

        view.init(defaultDate)
    }

    /**
     * show and dismiss are forwarded to the inner dialog that holds the picker, not to this
     * dialog's own window.
     */
    override fun show() {
        dialog.show()
    }

    override fun dismiss() {
        dialog.dismiss()
    }
}
