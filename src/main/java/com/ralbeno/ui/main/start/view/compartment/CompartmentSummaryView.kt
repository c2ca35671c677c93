/*
 * Compound view that inflates a title and subtitle layout into itself and fills both from the
 * compartment_title and compartment_subtitle XML attributes. init must inflate first, because the
 * title and subtitle setters write to the lateinit text views. A null or blank value hides its
 * text view, so an attribute left out of the XML leaves that line GONE.
 */
package com.ralbeno.ui.main.start.view.compartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralbeno.R

class CompartmentSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var titleView: TextView
    lateinit var subtitleView: TextView

    init {
        inflate(context)
        initAttributes(attrs)
    }

    var title: String?
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
            titleView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    var subtitle: String?
        get() = subtitleView.text.toString()
        set(value) {
            subtitleView
            subtitleView.text = value
            subtitleView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    private fun inflate(context: Context) {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_item_compartment_summary, this, true)
        titleView = root.findViewById(R.id.compartment_title)
        subtitleView = root.findViewById(R.id.compartment_subtitle)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CompartmentSummaryView, 0, 0)
        // recycle in finally releases the TypedArray even if a setter throws.
        try {
            title = typedArray.getString(R.styleable.CompartmentSummaryView_compartment_title)
            subtitle = typedArray.getString(R.styleable.CompartmentSummaryView_compartment_subtitle)
        } finally {
            typedArray.recycle()
        }
    }


}
