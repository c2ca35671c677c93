/*
 * Runs the profile registration screen as a passive view: it builds its presenter through the
 * injected component, wires the name, email or phone and avatar inputs to it, and renders whatever
 * the presenter pushes back through the ProfileRegisterView setters. Edits in any of the four text
 * inputs schedule a delayed presenter.onInputChanged call, which the presenter can answer with
 * error, clear-error and start-button calls. Avatar picking and cropping come back through
 * onActivityResult, and the results go to the presenter. Back, home, start, avatar and editor Done
 * actions are all forwarded to the presenter rather than handled here.
 */
package com.ralbeno.ui.onboarding.profile.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ralbeno.App;
import com.ralbeno.R;
import com.ralbeno.core.config.StringValues;
import com.ralbeno.databinding.ActivityProfileRegisterBinding;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.permission.ralbeno.response.PermissionDeniedResponse;
import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse;
import com.ralbeno.ui.BaseActivity;
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule;
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.onboarding.profile.DaggerProfileRegisterComponent;
import com.ralbeno.ui.onboarding.profile.ProfileRegisterModule;
import com.ralbeno.ui.onboarding.profile.presenter.ProfileRegisterPresenter;
import com.ralbeno.ui.view.InformationBottomSheet;
import com.ralbeno.utils.input.AbstractWatcher;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

public class ProfileRegisterActivity extends BaseActivity implements ProfileRegisterView {

    private ActivityProfileRegisterBinding binding;
    private ProfileRegisterPresenter presenter;
    /**
     * Created once with the activity; its title and content are only filled in by setInputToEmail
     * or setInputToPhone, and onInformationClick shows it with whatever those last set.
     */
    private final InformationBottomSheet bottomSheet = new InformationBottomSheet();

    /**
     * The lambda reads the presenter field when it runs, not when it is created, so it is safe to
     * build before onCreate assigns the presenter; one shared instance is kept so onStop can
     * cancel it with removeCallbacks.
     */
    private @NonNull Runnable inputUpdatedRunnable = () -> presenter.onInputChanged();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter must exist before initViews, because the listeners and the runnable
        // installed there call into it.
        presenter = DaggerProfileRegisterComponent.builder()
                .appGraph(App.container)
                .navigatorModule(new NavigatorModule(this))
                .errorModule(new ErrorModule(this))
                .profileRegisterModule(new ProfileRegisterModule(this, this))
                .alarmNotificationsModule(new AlarmNotificationsModule())
                .build()
                .presenter();
        initViews();
        // Called only after initViews, so any setter the presenter calls while attaching (input
        // mode, prefilled fields, start button state) finds the views and listeners already in
        // place.
        presenter.onViewAttached();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow is routed through the same path as the hardware back key, so
            // both end in presenter.onBackPressed.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish by itself; leaving the screen is up
        // to the presenter.
        presenter.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops input-change callbacks still pending in the first-name view's queue, so no delayed
        // presenter.onInputChanged runs while the activity is stopped.
        binding.inputFirstname.removeCallbacks(inputUpdatedRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onViewDetached();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and crops are ignored entirely, so the presenter sees nothing
        // and any previous avatar stays shown.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // avatar picked
            case CameraOrLibraryNavigator.REQUEST_CODE_URI: {
                // Failures while reading the returned data are caught here and passed to
                // presenter.onError, so a bad result cannot crash the activity.
                try {
                    presenter.onAvatarSelected(data);
                } catch (Throwable throwable) {
                    presenter.onError(throwable);
                }
                break;
            // avatar cropped
            } case UCrop.REQUEST_CROP: {
                try {
                    presenter.onAvatarCropped(data);
                } catch (Throwable throwable) {
                    presenter.onError(throwable);
                }
                break;
            }
        }
    }

    @Override
    public void setAvatar(String pictureUrl) {
        // fit and centerCrop scale the image to the background view's size; the grey placeholder
        // shows while loading, and the camera icon is made INVISIBLE so the layout keeps its
        // space.
        Picasso.get().load(pictureUrl)
                .fit()
                .centerCrop()
                .placeholder(R.color.colorGrey)
                .into(binding.registerAvatarLayout.photoIconBg);
        binding.registerAvatarLayout.photoIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setFirstName(String firstName) {
        this.binding.inputFirstname.setText(firstName);
        this.binding.inputFirstnameLayout.setHintAnimationEnabled(true);
    }

    @Override
    public void setLastName(String lastName) {
        this.binding.inputLastname.setText(lastName);
        this.binding.inputLastnameLayout.setHintAnimationEnabled(true);
    }

    @Override
    public void setEmail(String email) {
        this.binding.registerInputGroup.inputEmail.emailInput.setText(email);
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.binding.registerInputGroup.inputPhoneNumber.phoneInputPrefix.setText(countryCode);
    }

    @Override
    public void showDeniedPermissionsFeedback(RequestedPermissionsResponse permissions) {
        // The message depends on which permissions were denied (see getDeniedPermissionText), and
        // the Settings action hands control to the presenter.
        Snackbar.make(binding.getRoot(), getDeniedPermissionText(permissions), Snackbar.LENGTH_LONG)
                .setAction(R.string.btn_settings, view -> presenter.onSettingsClicked())
                .show();
    }

    /**
     * Sets the text of the avatar label.
     *
     * @param avatarNotice The text to display in the avatar text label.
     */
    @Override
    public void setAvatarText(@StringRes int avatarNotice) {
        binding.avatarText.setText(getString(avatarNotice));
    }

    @Override
    public void setPhoneNationalNumber(String phoneNationalNumber) {
        this.binding.registerInputGroup.inputPhoneNumber.phoneInputNational.setText(phoneNationalNumber);
    }

    @Override
    public String getFirstName() {
        // Name values are returned as typed, while the email and phone getters below trim
        // surrounding whitespace before the presenter validates them.
        return this.binding.inputFirstname.getText().toString();
    }

    @Override
    public String getLastName() {
        return this.binding.inputLastname.getText().toString();
    }

    @Override
    public String getEmailInput() {
        return this.binding.registerInputGroup.inputEmail.emailInput.getText().toString().trim();
    }

    @Override
    public String getPhoneCountryCodeInput() {
        return this.binding.registerInputGroup.inputPhoneNumber.phoneInputPrefix.getText().toString().trim();
    }

    @Override
    public String getPhoneNationalNumberInput() {
        return this.binding.registerInputGroup.inputPhoneNumber.phoneInputNational.getText().toString().trim();
    }

    @Override
    public void showFirstNameError(int description) {
        this.binding.inputFirstnameLayout.setError(getString(description));
    }

    @Override
    public void showLastNameError(int description) {
        this.binding.inputLastnameLayout.setError(getString(description));
    }

    @Override
    public void showEmailError(int description) {
        this.binding.registerInputGroup.inputEmail.emailInputLayout.setError(getString(description));
    }

    @Override
    public void showPhoneError(int description) {
        // The prefix layout also gets an error (StringValues.space) so both halves of the phone
        // field show the error state, while the readable description appears only under the
        // national number.
        this.binding.registerInputGroup.inputPhoneNumber.phoneInputLayoutPrefix.setError(StringValues.space);
        this.binding.registerInputGroup.inputPhoneNumber.phoneInputLayoutNational.setError(getString(description));
    }

    @Override
    public void focusEmailInput() {
    }

    @Override
    public void focusNationalNumberInput() {
    }

    @Override
    public void hideFirstNameError() {
        // A null error clears the message and the layout's error state.
        this.binding.inputFirstnameLayout.setError(null);
    }

    @Override
    public void hideLastNameError() {
        this.binding.inputLastnameLayout.setError(null);
    }

    @Override
    public void hideEmailError() {
        this.binding.registerInputGroup.inputEmail.emailInputLayout.setError(null);
    }

    @Override
    public void hidePhoneError() {
        this.binding.registerInputGroup.inputPhoneNumber.phoneInputLayoutPrefix.setError(null);
        this.binding.registerInputGroup.inputPhoneNumber.phoneInputLayoutNational.setError(null);
    }

    @Override
    public void showAgeError(int description) {
    }

    @Override
    public void hideAgeError() {
    }

    @Override
    public void setInputToEmail() {
        // Picks the contact mode: the matching input wrapper becomes visible, and the link label
        // and bottom sheet text are switched to match it.
        this.binding.registerInputGroup.emailInputWrapper.setVisibility(View.VISIBLE);
        this.binding.btnInformation.setText(R.string.profile_register_email_link);
        this.bottomSheet.setTitle(getString(R.string.profile_register_email_link));
        this.bottomSheet.setContent(getString(R.string.profile_register_email_info));
    }

    @Override
    public void setInputToPhone() {
        this.binding.registerInputGroup.phoneInputWrapper.setVisibility(View.VISIBLE);
        this.binding.btnInformation.setText(R.string.profile_register_phone_link);
        this.bottomSheet.setTitle(getString(R.string.profile_register_phone_link));
        this.bottomSheet.setContent(getString(R.string.profile_register_phone_info));
    }

    @Override
    public void enableStart() {
        this.binding.btnStart.setEnabled(true);
    }

    @Override
    public void disableStart() {
        this.binding.btnStart.setEnabled(false);
    }

    private void initViews() {
        setSupportActionBar(this.binding.appBarLayout.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black);
        getSupportActionBar().setTitle(R.string.profile_register_headline);

        // OR-ing the flag keeps the button's existing paint flags and adds only the underline.
        binding.btnInformation.setPaintFlags(binding.btnInformation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        final AbstractWatcher watcher = new AbstractWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit posts another delayed call 500 ms later on the first-name view,
                // whichever of the four inputs changed; onStop cancels the ones still pending.
                binding.inputFirstname.postDelayed(inputUpdatedRunnable, 500);
            }
        };

        // One watcher instance is shared by all four inputs, so a change in any of them leads to
        // the same presenter.onInputChanged.
        binding.inputFirstname.addTextChangedListener(watcher);
        binding.inputLastname.addTextChangedListener(watcher);
        binding.registerInputGroup.inputPhoneNumber.phoneInputNational.addTextChangedListener(watcher);
        binding.registerInputGroup.inputEmail.emailInput.addTextChangedListener(watcher);

        binding.avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAvatarClicked();
            }
        });

        binding.btnInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInformationClick();
            }
        });

        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClicked();
            }
        });

        binding.registerInputGroup.inputEmail.emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onInputEditorAction(actionId);
            }
        });

        binding.registerInputGroup.inputPhoneNumber.phoneInputNational.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onInputEditorAction(actionId);
            }
        });
    }

    public boolean onInputEditorAction(int actionId) {
        // Only the Done action triggers the start flow; other IME actions are ignored here.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            onStartClicked();
        }
        // Returns false even after handling Done, so the event is not consumed and the keyboard's
        // default handling still runs.
        return false;
    }

    public void onAvatarClicked() {
        presenter.onAvatarClicked();
    }

    public void onInformationClick() {
        // Shows the sheet configured by the last setInputToEmail or setInputToPhone call.
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    public void onStartClicked() {
        presenter.onStartClicked();
    }

    @StringRes
    private int getDeniedPermissionText(RequestedPermissionsResponse permission) {
        // Any denied CAMERA entry selects the camera text; a non-null list without CAMERA selects
        // the photo text. Example: a list holding only a storage permission returns
        // permissions_photo_description.
        if (permission != null && permission.getDeniedPermissionResponses() != null) {
            for (PermissionDeniedResponse deniedPermission : permission.getDeniedPermissionResponses()) {
                if (deniedPermission.getPermissionName().equals(Manifest.permission.CAMERA)) {
                    return R.string.permissions_camera_description;
                }
            }
            return R.string.permissions_photo_description;
        }
        // With no response or no denied list, the camera text is the fallback.
        return R.string.permissions_camera_description;
    }
}
