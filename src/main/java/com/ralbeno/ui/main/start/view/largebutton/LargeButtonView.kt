/*
 * Builds a compound button inside a ConstraintLayout: it inflates its own layout, reads the title,
 * subtitle and icon attributes, and pushes them into the child views. Each attribute falls back to
 * a default when absent, and the subtitle view is touched only for non-empty text. Values are read
 * once, during construction, and nothing writes them to the views again afterwards.
 */
package com.ralbeno.ui.main.start.view.largebutton

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.content.res.TypedArray

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralbeno.R
import com.ralbeno.databinding.ViewLargeButtonBinding

class LargeButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in inflate(). Any access before that throws UninitializedPropertyAccessException,
     * so inflate() must run before initViews().
     */
    private lateinit var binding: ViewLargeButtonBinding

    private var title: String = ""
    private var subtitle: String = ""
    /**
     * A transparent fallback, so iconView still gets a non-null drawable when the icon attribute
     * is missing.
     */
    private var icon: Drawable = ColorDrawable(Color.TRANSPARENT)

    init {
        inflate()
        context.obtainStyledAttributes(
            attrs, R.styleable.LargeButtonView, defStyleAttr, 0
        ).also { initAttributes(it) }
        initViews()
    }

    private fun inflate() {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewLargeButtonBinding.inflate(layoutInflater, this, true)
    }

    private fun initAttributes(attributes: TypedArray) {
        try {
            // getString returns null for an unset attribute, and the elvis operator then keeps the
            // current default.
            title = attributes.getString(R.styleable.LargeButtonView_title) ?: title
            subtitle = attributes.getString(R.styleable.LargeButtonView_subtitle) ?: subtitle
            icon = attributes.getDrawable(R.styleable.LargeButtonView_icon) ?: icon
        } finally {
            // Runs in finally, so the TypedArray is recycled even if one of the reads throws.
            attributes.recycle()
        }
    }

    private fun initViews() {
        binding.iconView.setImageDrawable(icon)

        binding.titleView.text = title

        // If the subtitle is empty, the subtitle view keeps its layout visibility
        if (subtitle.isNotEmpty()) {
            binding.subtitleView.text = subtitle
            binding.subtitleView.visibility = View.VISIBLE
        }
    }

}
