/*
 * Uses interface default methods to give every TextWatcher callback an empty body, so even a class
 * with its own superclass can override just the callbacks it needs.
 */
package com.ralbeno.utils.input

import android.text.Editable
import android.text.TextWatcher

interface DefaultWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
