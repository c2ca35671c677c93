/*
 * Gives every TextWatcher callback an empty body, so a subclass overrides only the callbacks it
 * needs and silently ignores the rest.
 */
package com.ralbeno.utils.input

import android.text.Editable
import android.text.TextWatcher

abstract class AbstractWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
