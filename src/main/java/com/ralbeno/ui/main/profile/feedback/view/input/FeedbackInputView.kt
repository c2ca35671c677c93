/*
 * An EditText that listens to its own text and, on each change, re-applies its current line
 * spacing so newly entered lines lay out with it. It registers itself as its watcher at
 * construction, and only onTextChanged does work.
 */
package com.ralbeno.ui.main.profile.feedback.view.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText
import com.ralbeno.utils.input.DefaultWatcher

class FeedbackInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr),
    DefaultWatcher {

    init {
        listenTextChanged()
    }

    override fun afterTextChanged(editable: Editable) =
        super<DefaultWatcher>.afterTextChanged(editable)

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) =
        super<DefaultWatcher>.beforeTextChanged(sequence, start, count, after)

    private fun listenTextChanged() {
        addTextChangedListener(this)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateLineSpacing()
    }

    // Resetting and re-applying the spacing forces the layout to pick it up again
    private fun updateLineSpacing() {
        // Both values are read before the reset, because setLineSpacing(0f, 1.0f) overwrites them.
        val lineSpacingExtra = lineSpacingExtra
        val lineSpacingMultiplier = lineSpacingMultiplier
        setLineSpacing(0f, 1.0f)
        setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
    }

}
