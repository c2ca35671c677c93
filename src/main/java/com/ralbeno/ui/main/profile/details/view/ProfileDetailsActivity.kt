/*
 * Shows a user profile (avatar, names, email, phone, gender and birthday) and lets the user edit
 * it, acting as the passive view for ProfileDetailsPresenter. onCreate builds the presenter
 * through a Dagger component, passing this activity in as view and navigator host, then hands it
 * any avatar Uri and profile restored from saved state. From then on every user action goes to the
 * presenter: text changes, clicks, picker and crop results, and back presses. The presenter calls
 * the setters and the show/hide error methods back. initViews must run before onViewAttached,
 * because the confirmation dialog and gender adapter it creates are used by those callbacks.
 */
package com.ralbeno.ui.main.profile.details.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.databinding.ActivityProfileDetailsBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.setAfterTextChangedListener
import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.profile.details.DaggerProfileDetailsComponent
import com.ralbeno.ui.main.profile.details.ProfileDetailsModule
import com.ralbeno.ui.main.profile.details.presenter.ProfileDetailsPresenter
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.utils.dialog.DialogStyler
import com.ralbeno.utils.adapter.SimpleListAdapter
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop
import org.threeten.bp.LocalDate
import java.util.GregorianCalendar

class ProfileDetailsActivity : BaseActivity(), ProfileDetailsView, DatePicker.OnDateSetListener {

    /**
     * Display labels, kept parallel by index with genderOptionKeys. setGender maps a key to the
     * label at the same index, and the gender listener maps a label back to its key. For example,
     * the key at index 1 shows the label at index 1.
     */
    private val genderOptions: Array<String> by lazy { resources.getStringArray(R.array.genders) }
    private val genderOptionKeys: Array<String> by lazy { resources.getStringArray(R.array.genders_keys) }

    private lateinit var binding: ActivityProfileDetailsBinding
    private lateinit var presenter: ProfileDetailsPresenter
    private lateinit var saveConfirmationDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On first launch savedInstanceState is null, so the presenter receives Uri.EMPTY and
        // UserRepresentation.EMPTY instead of restored values.
        val avatarUri = savedInstanceState?.getParcelable<Uri>("imageUri") ?: Uri.EMPTY
        val userProfile = savedInstanceState?.getParcelable<UserRepresentation>("userProfile")
            ?: UserRepresentation.EMPTY

        // The component gets the application graph plus error and navigator modules bound to this
        // activity, and only its presenter is kept.
        presenter = DaggerProfileDetailsComponent.builder()
            .appGraph(App.container)
            .errorModule(ErrorModule(this))
            .navigatorModule(NavigatorModule(this))
            .profileDetailsModule(ProfileDetailsModule(this, this))
            .build()
            .presenter()

        // Views, listeners and the save dialog must exist before the presenter starts pushing data
        // or asking for confirmation.
        initViews()
        presenter.onViewAttached(avatarUri, userProfile)
    }

    override fun onStop() {
        super.onStop()
        // Detaching stops presenter callbacks while the screen is hidden, and dismissing the
        // dialog keeps it from outliving the activity's window.
        presenter.onViewDetached()
        saveConfirmationDialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored. A crop result goes to onAvatarCropped and a
        // camera or library result goes to onAvatarSelected. Anything thrown while handling either
        // is passed to presenter.onError instead of crashing the activity.
        if (resultCode == RESULT_OK) {
            // Crop result: cropped avatar returned; camera or library result: avatar picked
            if (requestCode == UCrop.REQUEST_CROP) {
                try {
                    presenter.onAvatarCropped(data)
                } catch (error: Throwable) {
                    presenter.onError(error)
                }
            } else if (requestCode == CameraOrLibraryNavigator.REQUEST_CODE_URI) {
                try {
                    presenter.onAvatarSelected(data)
                } catch (error: Throwable) {
                    presenter.onError(error)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    /**
     * The toolbar up arrow takes the same path as the back key, so the presenter handles both.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {
        // super is not called, so the screen only closes when something else finishes it. One such
        // path is the save dialog's discard button.
        presenter.onBackPressed()
    }

    override fun onDateSet(localDate: LocalDate) {
        presenter.onBirthdaySelected(localDate)
    }

    override fun showBirthdayPicker(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The presenter passes a 1-based month, but GregorianCalendar expects a 0-based one. So
        // monthOfYear 12 becomes 11, which is December.
        val calendar = GregorianCalendar(year, monthOfYear - 1, dayOfMonth)
        DatePicker(this, this, calendar).show()
    }

    override fun setAvatar(uri: String) {
        // A blank uri leaves the placeholder and the current action icon untouched. Otherwise the
        // image is scaled to fill the avatar view, and the action icon switches to the edit badge.
        if (uri.isNotBlank()) {
            Picasso.get()
                .load(uri)
                .fit().centerCrop()
                .placeholder(R.drawable.ic_profile_placeholder)
                .into(binding.avatarImageLayout.photoIconBg)
            binding.avatarImageLayout.actionIcon.setImageDrawable(getDrawable(R.drawable.ic_edit_red_circle))
        }
    }

    override fun setFirstName(firstName: String) {
        binding.inputFirstname.text = firstName
    }

    override fun setLastName(lastName: String) {
        binding.inputLastname.text = lastName
    }

    override fun setEmail(email: String) {
        binding.inputEmail.text = email
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding.inputPhoneNumber.text = phoneNumber
    }

    override fun setGender(gender: String?) {
        // A null or empty key, or a key not found in genderOptionKeys, leaves the field's current
        // text unchanged.
        if (gender.isNullOrEmpty()) return
        val index = genderOptionKeys.indexOf(gender)
        if (index >= 0) {
            binding.inputGender.setText(genderOptions[index])
        }
    }

    override fun setBirthday(birthday: String) {
        binding.inputBirthday.setText(birthday)
        binding.inputBirthdayLayout.isHintAnimationEnabled = true
    }

    override fun showDeniedPermissionsFeedback(response: RequestedPermissionsResponse?) {
        // The long Snackbar's Settings action lets the presenter send the user on to grant the
        // permission. Its message is chosen by getDeniedPermissionText.
        Snackbar.make(binding.activityProfileDetails, getDeniedPermissionText(response), Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setAction(R.string.btn_settings) { presenter.onSettingsClicked() }
            .show()
    }

    /**
     * The text is trimmed, so " 0123 " is returned as "0123".
     */
    override fun getPhoneNumber(): String =
        binding.inputPhoneNumber.text.toString().trim()

    override fun showFirstNameError(stringRes: Int) {
        binding.inputFirstname.error = getString(stringRes)
    }

    override fun showLastNameError(stringRes: Int) {
        binding.inputLastname.error = getString(stringRes)
    }

    override fun showEmailError(stringRes: Int) {
        binding.inputEmail.error = getString(stringRes)
    }

    override fun showPhoneError(stringRes: Int) {
        binding.inputPhoneNumber.error = getString(stringRes)
    }

    override fun showAgeError(stringRes: Int) {
        binding.inputBirthdayLayout.error = getString(stringRes)
    }

    override fun hideFirstNameError() {
        binding.inputFirstname.error = null
    }

    override fun hideLastNameError() {
        binding.inputLastname.error = null
    }

    override fun hideEmailError() {
        binding.inputEmail.error = null
    }

    override fun hidePhoneError() {
        binding.inputPhoneNumber.error = null
    }

    override fun askSaveConfirmation() {
        saveConfirmationDialog.show()
    }

    override fun hideAgeError() {
        binding.inputBirthdayLayout.error = null
    }

    override fun addInputListeners() {
        binding.inputFirstname.setAfterTextChangedListener { historyText ->
            presenter.onFirstNameChanged(historyText)
        }
        binding.inputLastname.setAfterTextChangedListener { historyText ->
            presenter.onLastNameChanged(historyText)
        }
        binding.inputEmail.setAfterTextChangedListener { historyText ->
            presenter.onEmailChanged(historyText)
        }
        // No text is forwarded here. The presenter reads the current value through getPhoneNumber
        // instead.
        binding.inputPhoneNumber.setAfterTextChangedListener {
            presenter.onPhoneNumberChanged()
        }
        binding.inputGender.setAfterTextChangedListener {
            // The chosen label is turned back into its stored key by position in the parallel
            // arrays.
            val index = genderOptions.indexOf(it)
            presenter.onGenderSelected(genderOptionKeys[index])
        }
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.layoutAppbar.appBarTitle.text = getString(R.string.profile_details_title)
        binding.inputGender.setAdapter(SimpleListAdapter(this, genderOptions.toList()))

        // OK saves through the presenter. Discard finishes the activity without saving.
        saveConfirmationDialog = DialogStyler(this).styleNewDesign(AlertDialog.Builder(this)
            .setTitle(R.string.profile_details_popup_save_title)
            .setMessage(R.string.profile_details_popup_save_text)
            .setPositiveButton(R.string.btn_ok) { _, _ -> presenter.onSaveClicked() }
            .setNegativeButton(R.string.btn_discard) { _, _ -> finish() }
            .create())

        // Each click only notifies the presenter, which decides what to open or do.
        binding.inputBirthday.setOnClickListener { presenter.onBirthdayClicked() }
        binding.avatarImageLayout.photoIconBg.setOnClickListener { presenter.onAvatarClicked() }
        binding.btnDelete.setOnClickListener { presenter.onDeleteClicked() }
        binding.layoutAppbar.btnSave.setOnClickListener { presenter.onSaveClicked() }
    }

    /**
     * Picks the Snackbar message. A null response or a null denied list gives the camera text, and
     * so does a list containing CAMERA. An empty list gives the photo text, and so does a list
     * naming only other permissions.
     */
    private fun getDeniedPermissionText(response: RequestedPermissionsResponse?): Int {
        if (response == null) {
            return R.string.permissions_camera_description
        }

        val deniedPermissionResponses = response.deniedPermissionResponses

        if (deniedPermissionResponses != null) {
            return if (deniedPermissionResponses.isEmpty()) {
                R.string.permissions_photo_description
            } else if (deniedPermissionResponses.any { it.permissionName == Manifest.permission.CAMERA }) {
                R.string.permissions_camera_description
            } else {
                R.string.permissions_photo_description
            }
        } else {
            return R.string.permissions_camera_description
        }
    }
}
