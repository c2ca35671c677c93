package com.ralbeno.extensions

import android.text.InputFilter
import android.widget.EditText
import com.ralbeno.utils.input.CallableWatcher

/**
 * Adds a listener for the editable to this [EditText]. [listener] will get invoked after the text changed
 * to its current editable's text of type [String]
 *
 * @param listener kotlin syntax for abstract method invocation. When java calls a method which takes an instance of Callable
 * (function interface), method will be called with a simple lambda method
 */
fun EditText.setAfterTextChangedListener(listener: (String) -> Unit) {
    // The listener gets the text as a String after each change.
    addTextChangedListener(CallableWatcher { listener(it) })
}
/**
 * Adds an input length filter to [EditText] by applying the [InputFilter] array
 */
inline var EditText.maxLength: Int
    /**
     * Reading maxLength is a compile error. Only assignment is supported.
     */
    @Deprecated(
        message = "No getter defined",
        level = DeprecationLevel.HIDDEN
    ) get() = throw NotImplementedError()
    set(value) {
        // Replaces all existing input filters with this single length filter.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
    }
