/*
 * Shows the screen where the user confirms an email address or phone number, and forwards every
 * user action to a VerifyPresenter. onCreate builds the Dagger component that supplies the
 * presenter, wires the toolbar, keyboard action and confirm button, and only then attaches the
 * presenter. The presenter drives the screen back through the VerifyView and AuthInputView
 * methods: it picks email or phone mode, reads trimmed input, shows errors, moves focus and
 * prefills fields. Back presses, the toolbar home button, the keyboard Done action and the confirm
 * button all end in presenter calls.
 */
package com.ralbeno.ui.onboarding.verify.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralbeno.App;
import com.ralbeno.R;
import com.ralbeno.core.config.StringValues;
import com.ralbeno.databinding.ActivityOnboardingVerifyBinding;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.ui.BaseActivity;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.onboarding.auth.view.AuthInputView;
import com.ralbeno.ui.onboarding.verify.DaggerVerifyComponent;
import com.ralbeno.ui.onboarding.verify.VerifyModule;
import com.ralbeno.ui.onboarding.verify.presenter.VerifyPresenter;

public class VerifyActivity extends BaseActivity
    implements VerifyView, AuthInputView, TextView.OnEditorActionListener {
  ActivityOnboardingVerifyBinding binding;
  VerifyPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityOnboardingVerifyBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The activity is passed for both VerifyModule arguments, and NavigatorModule and ErrorModule
    // also receive it. The presenter must exist before the listeners below are set, because they
    // call into it.
    presenter = DaggerVerifyComponent.builder()
        .appGraph(App.container)
        .navigatorModule(new NavigatorModule(this))
        .verifyModule(new VerifyModule(this, this))
        .alarmNotificationsModule(new AlarmNotificationsModule())
        .errorModule(new ErrorModule(this))
        .build()
        .presenter();

    setSupportActionBar(binding.appBarLayout.toolbar);
    // getSupportActionBar() is non-null here only because setSupportActionBar was called on the
    // line before.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    binding.inputLayout.inputEmail.emailInput.setOnEditorActionListener(this);
    binding.inputLayout.inputPhoneNumber.phoneInputNational.setOnEditorActionListener(this);

    binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onConfirmClick();
      }
    });

    // Attached last so that the binding, toolbar and listeners are all in place before the
    // presenter starts calling the view methods.
    presenter.onViewAttached();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // super.onDestroy() runs first and the presenter is detached afterwards.
    presenter.onViewDetached();
  }

  @Override
  public void onBackPressed() {
    // super is not called, so the platform's default finish does not happen here; the only thing
    // this method does is notify the presenter.
    presenter.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toolbar up arrow takes the same path as the hardware back button.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
    if (id == EditorInfo.IME_ACTION_DONE) {
      onConfirmClick();
    }
    // Returns true for every action id, so the event counts as handled even when it was not
    // IME_ACTION_DONE and nothing was done.
    return true;
  }

  public void onConfirmClick() {
    presenter.onVerifyInput();
  }

  @Override
  public void setTitle(int title) {
    binding.title.setText(title);
  }

  @Override
  public void setDescription(int description) {
    binding.description.setText(description);
  }

  @Override
  public void setInputToEmail() {
    // Only the email wrapper is made visible; the phone wrapper keeps whatever visibility it
    // already has. The title and description set here replace any earlier setTitle or
    // setDescription text.
    binding.inputLayout.emailInputWrapper.setVisibility(View.VISIBLE);
    binding.title.setText(R.string.auth_verify_email_title);
    binding.description.setText(R.string.auth_verify_email_subtitle);
  }

  @Override
  public void setInputToPhone() {
    binding.inputLayout.phoneInputWrapper.setVisibility(View.VISIBLE);
    binding.title.setText(R.string.auth_verify_phone_title);
    binding.description.setText(R.string.auth_verify_phone_subtitle);
  }

  @Override
  public String getEmailInput() {
    return binding.inputLayout.inputEmail.emailInput.getText().toString().trim();
  }

  @Override
  public String getPhoneCountryCodeInput() {
    return binding.inputLayout.inputPhoneNumber.phoneInputPrefix.getText().toString().trim();
  }

  @Override
  public String getPhoneNationalNumberInput() {
    return binding.inputLayout.inputPhoneNumber.phoneInputNational.getText().toString().trim();
  }

  @Override
  public void showEmailError(int errorId) {
    binding.inputLayout.inputEmail.emailInputLayout.setError(getString(errorId));
  }

  @Override
  public void showPhoneError(int errorId) {
    // The prefix field is flagged as well, using StringValues.space as its error text, while the
    // readable message goes only on the national-number field.
    binding.inputLayout.inputPhoneNumber.phoneInputLayoutPrefix.setError(StringValues.space);
    binding.inputLayout.inputPhoneNumber.phoneInputLayoutNational.setError(getString(errorId));
  }

  @Override
  public void focusEmailInput() {
    binding.inputLayout.inputEmail.emailInput.requestFocus();
  }

  @Override
  public void focusNationalNumberInput() {
    binding.inputLayout.inputPhoneNumber.phoneInputNational.requestFocus();
  }

  @Override
  public void setEmail(String email) {
    binding.inputLayout.inputEmail.emailInput.setText(email);
  }

  @Override
  public void setPhoneNationalNumber(String nationalNumberText) {
    binding.inputLayout.inputPhoneNumber.phoneInputNational.setText(nationalNumberText);
  }

  @Override
  public void setPhoneCountryCode(String countryCodeText) {
    binding.inputLayout.inputPhoneNumber.phoneInputPrefix.setText(countryCodeText);
  }
}
