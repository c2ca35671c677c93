/*
 * Builds a numbered step row in a LinearLayout from two attributes: the step number and its
 * message. Both are read once in init and copied into the child views. After that, setText
 * replaces only the displayed message.
 */
package com.ralbeno.ui.main.start.view.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ralbeno.R
import com.ralbeno.databinding.ViewVstepBinding

class VerticalStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewVstepBinding

    private var step: String = ""
    private var text: CharSequence = ""

    init {
        inflate()
        context.obtainStyledAttributes(
            attrs, R.styleable.VerticalStepView, defStyleAttr, 0
        ).also {
            try {
                step = it.getString(R.styleable.VerticalStepView_number) ?: step
                // getText keeps styled spans in the message, while the number is read as a plain
                // String.
                text = it.getText(R.styleable.VerticalStepView_message) ?: text
            } finally {
                it.recycle()
            }
        }
        initViews()
    }

    /**
     * Writes straight to the child view and leaves the stored text field unchanged, so that field
     * holds only the attribute value.
     */
    fun setText(message: CharSequence) {
        binding.stepMessage.text = message
    }

    private fun inflate() {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewVstepBinding.inflate(layoutInflater, this, true)
    }

    private fun initViews() {
        binding.stepNumber.text = step
        binding.stepMessage.text = text
    }

}
