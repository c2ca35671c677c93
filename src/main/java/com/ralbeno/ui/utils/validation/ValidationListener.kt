package com.ralbeno.ui.utils.validation

import android.view.View
import android.widget.EditText
import com.ralbeno.extensions.setAfterTextChangedListener

/**
 * Runs [onTextChanged] once the EditText loses focus with text in it, then on every later text change.
 */
class ValidationListener(private val onTextChanged: (String) -> Unit) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Blurs with empty text are ignored, so validation waits until something has been typed.
        if (!hasFocus && v is EditText && v.text.toString().isNotEmpty()) {
            val text = v.text.toString()
            v.setAfterTextChangedListener { onTextChanged(v.text.toString()) }
            onTextChanged(text)
            // Clearing the focus listener means later blurs do nothing; afterwards only text
            // changes trigger the callback.
            v.onFocusChangeListener = null
        }
    }
}
