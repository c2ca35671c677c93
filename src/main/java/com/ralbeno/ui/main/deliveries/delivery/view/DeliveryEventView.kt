/*
 * Draws one delivery event as a row of a vertical timeline. The constructor that takes a
 * DeliveryEventViewModel inflates view_activity_event into this layout, keeps the bound views in
 * the public fields and shows the type and time texts, hiding each one when it is blank. It then
 * calls renderTimeline, which reads the event's first, last and final flags to decide which of
 * connectUp, connectDown and hideDivider run. Those helpers only show, colour or hide parts of the
 * row.
 */
package com.ralbeno.ui.main.deliveries.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralbeno.R
import com.ralbeno.databinding.ViewActivityEventBinding
import com.ralbeno.ui.main.deliveries.delivery.viewmodel.DeliveryEventViewModel

class DeliveryEventView : LinearLayout {

    /**
     * Assigned only by the view-model constructor, and it must be set before renderTimeline reads
     * it.
     */
    private lateinit var eventViewModel: DeliveryEventViewModel

    lateinit var topLineView: View
    lateinit var bottomLineView: View
    lateinit var divider: View
    lateinit var typeView: TextView
    lateinit var timestampView: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Only this constructor inflates the layout and assigns the view fields; the other
     * constructors leave them uninitialised.
     */
    constructor(context: Context, eventViewModel: DeliveryEventViewModel) : this(context, null, 0) {

        this.eventViewModel = eventViewModel

        with(ViewActivityEventBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_activity_event, this, true))) {
            typeView = activityEventType
            timestampView = activityEventTime
            topLineView = activityEventNodeTopLine
            bottomLineView = activityEventNodeBottomLine
            divider = activityEventDivider
        }

        this.typeView.text = eventViewModel.type
        this.typeView.visibility = if (eventViewModel.type.isNullOrBlank()) GONE else VISIBLE

        this.timestampView.text = eventViewModel.time
        this.timestampView.visibility = if (eventViewModel.time.isNullOrBlank()) GONE else VISIBLE

        this.renderTimeline()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Shows the timeline connectors according to the event's position in the list.
    private fun renderTimeline() {

        val last = eventViewModel.isLastEvent
        val first = eventViewModel.isFirstEvent
        val middle = !(last || first)

        // Cases: a lone event that is both first and last gets, at most, a shaded top line and no
        // divider. A last event also gets the bottom line. A middle event gets both lines. A first
        // event gets the top line and no divider.
        if (last) {
            if (!eventViewModel.isFinal) {
                this.connectUp(withShadow = true)
            }

            if (!first) {
                this.connectDown()
            }

            if (first) {
                this.hideDivider()
            }
        } else {
            if (middle) {
                this.connectUp()
                this.connectDown()
            } else {
                if (first) {
                    this.connectUp()
                    this.hideDivider()
                }
            }
        }

    }

    /**
     * withShadow picks Orange_2 instead of Orange_1, and only the case of a last event that is not
     * final passes true.
     */
    private fun connectUp(withShadow: Boolean = false) {

        topLineView.visibility = View.VISIBLE
        topLineView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (withShadow) R.color.Orange_2 else R.color.Orange_1
            )
        )
    }

    private fun connectDown() {
        bottomLineView.visibility = View.VISIBLE
        bottomLineView.setBackgroundColor(ContextCompat.getColor(context, R.color.Orange_1))
    }

    private fun hideDivider() {
        divider.visibility = View.GONE
    }
}
