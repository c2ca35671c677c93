/*
 * Hands the full current text to the stored Action as a String each time afterTextChanged is
 * called, so the action receives a plain string.
 */
package com.ralbeno.utils.input;

import android.text.Editable;

import com.ralbeno.core.Action;

public class CallableWatcher extends AbstractWatcher {

    private Action<String> action;

    public CallableWatcher(Action<String> action) {
        this.action = action;
    }

    @Override
    public void afterTextChanged(Editable s) {
        action.call(s.toString());
    }
}
