/*
 * Wraps a lambda as a TextWatcher that runs it on the Editable after every text change.
 */
package com.ralbeno.utils.input

import android.text.Editable

class AfterTextChangedAction(private val action: (Editable) -> Unit) : AbstractWatcher() {

    override fun afterTextChanged(editable: Editable) {
        action(editable)
    }
}
