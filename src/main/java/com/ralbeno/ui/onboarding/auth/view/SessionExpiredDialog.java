/*
 * Asks the user to go back after a session expires, using a styled, non-cancelable dialog held
 * inside this AlertDialog; only show and dismiss are forwarded to that inner dialog.
 */
package com.ralbeno.ui.onboarding.auth.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ralbeno.R;
import com.ralbeno.core.Command;
import com.ralbeno.ui.utils.dialog.DialogStyler;

public class SessionExpiredDialog extends AlertDialog {

  private final AlertDialog dialog;
  private Command onPositiveButtonClick;

  public SessionExpiredDialog(@NonNull Context context) {
    super(context);
    // The button lambda reads onPositiveButtonClick at click time, so withCallback must run before
    // the user can press it, which is the only way out since cancelling is off.
    this.dialog = new DialogStyler(context).style(new AlertDialog.Builder(context)
        .setTitle(R.string.auth_confirm_popup_session_title)
        .setMessage(R.string.auth_confirm_popup_session_text)
        .setPositiveButton(R.string.btn_go_back, (dialog, which) -> onPositiveButtonClick.execute())
        .setCancelable(false)
        .create()
    );
  }

  public SessionExpiredDialog withCallback(Command onPositiveButtonClick) {
    this.onPositiveButtonClick = onPositiveButtonClick;
    return this;
  }

  @Override
  public void show() {
    dialog.show();
  }

  @Override
  public void dismiss() {
    dialog.dismiss();
  }
}
