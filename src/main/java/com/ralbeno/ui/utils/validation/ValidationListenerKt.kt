/*
 * Installs a ValidationListener as the EditText's focus listener, replacing any focus listener it
 * already has.
 */
@file:JvmName("ValidationListenerKt")

package com.ralbeno.ui.utils.validation

import android.widget.EditText

fun EditText.setValidationListener(listener: (String) -> Unit) {
    onFocusChangeListener = ValidationListener(listener)
}
