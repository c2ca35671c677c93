/*
 * Shows a bottom sheet with three snooze choices and a forward action. When the dialog is set up,
 * the layout is inflated and bound. Each choice row then gets a label with its minute count, the
 * clock time that many minutes from now, and a click handler that passes the minutes to the
 * listener from setOnClickListener. The forward area calls the listener from setOnForwardListener,
 * so both listeners must be set before the user taps.
 */
package com.ralbeno.ui.view

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.ralbeno.R
import com.ralbeno.databinding.SnoozeVisitorNotificationsDialogBinding
import com.ralbeno.extensions.replaceValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SnoozeBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: SnoozeVisitorNotificationsDialogBinding

    /**
     * This stays unset until setOnClickListener is called, so a tap before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: (Int) -> Unit
    private lateinit var onForwardListener: () -> Unit

    fun setOnClickListener(listener: (Int) -> Unit) { onClickListener = listener }

    fun setOnForwardListener(listener: () -> Unit) { onForwardListener = listener }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        inflate(dialog, R.layout.snooze_visitor_notifications_dialog)

        initViews()
    }

    private fun inflate(dialog: Dialog, layoutId: Int) {
        View.inflate(context, layoutId, null).apply {
            binding = SnoozeVisitorNotificationsDialogBinding.bind(this)
            dialog.setContentView(this)
        }
    }

    private fun initViews() {
        with(binding) {
            setUp(choiceOneTitle, choiceOneTime, choiceOneClickArea, SnoozePeriods.FIVE_MINUTES)
            setUp(choiceTwoTitle, choiceTwoTime, choiceTwoClickArea, SnoozePeriods.TEN_MINUTES)
            setUp(choiceThreeTitle, choiceThreeTime, choiceThreeClickArea, SnoozePeriods.FIFTEEN_MINUTES)

            forwardVisitorClickArea.setOnClickListener {
                onForwardListener.invoke()
            }
        }
    }

    private fun setUp(title: TextView, time: TextView, clickArea: View, period: SnoozePeriods) {
        val text = getString(R.string.visitor_snooze_minutes)
        title.text = text.replaceValue(period.minutes.toString())
        // The time is worked out once at setup and is not refreshed while the sheet stays open; at
        // 23:58 the five-minute row reads 00:03.
        time.text = calculateTime(period.minutes)
        clickArea.setOnClickListener {
            onClickListener.invoke(period.minutes)
        }
    }

    private fun calculateTime(minutes: Int): String {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.add(Calendar.MINUTE, minutes)
        return sdf.format(cal.time)
    }
}
