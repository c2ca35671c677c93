/*
 * Wide button built from an inflated layout, with its label and enabled state read from XML
 * attributes at construction. Enabling and disabling switch the inner layout's enabled flag, the
 * text color and the arrow icon together between orange and grey. Click listeners go to both this
 * view and the inner layout.
 */
package com.ralbeno.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralbeno.R
import com.ralbeno.databinding.BorderlessWideButtonLayoutBinding

class BottomWideButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding =
        BorderlessWideButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only the attribute value read at construction. Later setText calls update the label
     * but not this field.
     */
    private var text: String = ""
    private var shouldEnable = false

    /**
     * Order matters: binding is initialized first because it is declared above. Attributes must
     * then fill text and shouldEnable before init applies them.
     */
    init { initAttributes(attrs, defStyle); init() }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        // The inner layout gets the same listener, so taps on it reach the same handler.
        binding.buttonLayout.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        // Styling runs before super.setEnabled, so the inner layout's flag, colors and icon follow
        // every enabled change made through this method.
        if (enabled) enable() else disable()
        super.setEnabled(enabled)
    }

    fun setText(text: String) {
        binding.buttonText.text = text
    }

    private fun enable() {
        binding.buttonLayout.isEnabled = true
        binding.buttonText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent_orange)))
        binding.rightArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_orange))
    }

    private fun disable() {
        binding.buttonLayout.isEnabled = false
        binding.buttonText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGrey)))
        binding.rightArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_grey))
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.BottomWideButton, defStyle, 0)
        styledAttributes.run {
            try {
                // The enabled flag defaults to false.
                getString(R.styleable.BottomWideButton_android_text)?.apply { text = this }
                getBoolean(R.styleable.BottomWideButton_android_enabled, shouldEnable)
                    .apply { shouldEnable = this }
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                this.recycle()
            }
        }
    }

    private fun init() {
        setText(text)
        // This goes through the overridden setEnabled, so the styled look and the view's own
        // enabled state match from the start.
        setEnabled(shouldEnable)
    }
}
