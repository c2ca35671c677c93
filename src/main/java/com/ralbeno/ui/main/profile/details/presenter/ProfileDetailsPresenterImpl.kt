/*
 * Drives the profile edit screen by keeping two copies of the user: a baseline taken from the
 * repository and a draft that every edit from the view changes after validation. The avatar flow
 * goes from the camera permission check, to camera navigation, to cropping, and ends with the
 * cropped URI kept in newAvatarUri until a save uploads it. Saving validates the whole draft, then
 * sends it and the avatar through updateUserProfile. Leaving the screen compares the draft with
 * the baseline. onViewAttached must run before any other handler, because it initialises the
 * lateinit profile fields.
 */
package com.ralbeno.ui.main.profile.details.presenter

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ralbeno.R
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.data.repository.ProfileImageVersionCounter
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.isNeitherNullNorEmpty
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.extensions.toMonthDayYear
import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse
import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor
import com.ralbeno.ui.main.profile.details.view.ProfileDetailsView
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor
import com.ralbeno.ui.utils.OutputPhotoInteractor
import com.ralbeno.ui.utils.cropper.ImageCropper
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.utils.formatters.ResourcePathConverter
import com.ralbeno.validator.UserInputValidator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.threeten.bp.LocalDate

class ProfileDetailsPresenterImpl constructor(
    private val view: ProfileDetailsView,
    private val userRepo: UserRepo,
    private val profileApiPutInteractor: UserProfileApiPutInteractor,
    private val permissionsInteractor: PermissionsInteractor,
    private val uploadProfilePhotoInteractor: UploadProfilePhotoInteractor,
    private val outputPhotoInteractor: OutputPhotoInteractor,
    private val userInputValidator: UserInputValidator,
    private val navigators: ProfileDetailsPresenter.Navigators,
    private val executionThreads: ExecutionThreads,
    private val imageCropper: ImageCropper,
    private val errorMap: ErrorMap,
    private val phoneUtils: PhoneUtils,
    private val getUserProfileInteractor: GetUserProfileInteractor,
    private val loadingAnimation: LoadingAnimation,
    private val userImageConverter: ResourcePathConverter,
    private val imageVersionCounter: ProfileImageVersionCounter
) : ProfileDetailsPresenter {

    companion object {
        const val BUNDLE_IMAGE_URI = "imageUri"
        const val BUNDLE_USER_PROFILE = "userProfile"
    }

    /**
     * Baseline used to detect unsaved changes; it is replaced only after a successful save or a
     * successful refresh.
     */
    private lateinit var initialUserProfile: UserRepresentation
    /**
     * Draft holding the user's edits; it is sent on save and written to the Bundle by saveState.
     */
    private lateinit var updatedUserProfile: UserRepresentation
    /**
     * Cleared when the view detaches, which disposes running requests while leaving the container
     * usable for the next attach.
     */
    internal val pendingRequests = CompositeDisposable()
    /**
     * Uri.EMPTY means no new avatar is waiting to be uploaded.
     */
    private var newAvatarUri: Uri = Uri.EMPTY

    override fun onViewAttached(storedAvatarUri: Uri, storedUserProfile: UserRepresentation) {
        initialUserProfile = userRepo.get().user

        // An EMPTY stored profile means there is no saved state, so the fields are filled from the
        // repository and refreshed from the network. Otherwise the saved draft and avatar are
        // restored, and the refresh is skipped so updateViewModel cannot overwrite them.
        if (storedUserProfile == UserRepresentation.EMPTY) {
            updateViewModel(initialUserProfile)
            view.addInputListeners()
            refreshUserAccountInfo()
        } else {
            newAvatarUri = storedAvatarUri
            updatedUserProfile = storedUserProfile
            // A restored newAvatarUri takes priority here over the baseline's resourcePath.
            setAvatar(initialUserProfile.resourcePath)
        }
    }

    override fun onViewDetached() {
        pendingRequests.clear()
    }

    override fun onAvatarClicked() {
        // The callback must be set before the check, so the result reaches onPermissionsGranted or
        // onPermissionsDenied on this presenter.
        permissionsInteractor.setCallback(this)
        permissionsInteractor.checkPermissions(arrayListOf(Manifest.permission.CAMERA))
    }

    override fun onAvatarSelected(data: Intent?) {
        // When the result intent carries no data URI, the file URI from outputPhotoInteractor is
        // cropped instead; if both are null, the !! throws.
        val uri = data?.data ?: outputPhotoInteractor.getFileUri()
        imageCropper.cropForAvatar(uri!!)
    }

    override fun onAvatarCropped(data: Intent?) {
        // An empty crop result leaves the shown avatar as it is but still resets newAvatarUri,
        // which drops any earlier crop.
        newAvatarUri = imageCropper.getOutputUri(data)

        if (newAvatarUri != Uri.EMPTY) {
            view.setAvatar(newAvatarUri.toString())
        }
    }

    override fun onFirstNameChanged(firstName: String) {
        // The draft is updated even when validation fails; onSaveClicked checks every field again
        // before sending.
        validateFirstName(firstName)
        updatedUserProfile = updatedUserProfile.copy(firstName = firstName)
    }

    override fun onLastNameChanged(lastName: String) {
        validateLastName(lastName)
        updatedUserProfile = updatedUserProfile.copy(lastName = lastName)
    }

    override fun onEmailChanged(email: String) {
        validateEmail(email)
        updatedUserProfile = updatedUserProfile.copy(_email = email)
    }

    /**
     * Reads the number from the view rather than a parameter. A non-empty number is stored
     * normalised, while an empty one is stored as is so the phone can be cleared.
     */
    override fun onPhoneNumberChanged() {
        val phoneNumber = view.getPhoneNumber()
        validatePhone(phoneNumber)

        if (phoneNumber.isNeitherNullNorEmpty()) {
            updatedUserProfile = updatedUserProfile.copy(
                _phone = phoneUtils.normalizePhoneNumber(phoneNumber)
            )
        } else {
            updatedUserProfile = updatedUserProfile.copy(_phone = phoneNumber)
        }
    }

    override fun onGenderSelected(gender: String) {
        // Copies only on a real change, which avoids creating a new instance.
        if (gender != updatedUserProfile.gender) {
            updatedUserProfile = updatedUserProfile.copy(gender = gender)
        }
    }

    override fun onBirthdayClicked() {
        // Opens the picker on the stored birth date, or on today if none is set.
        val birthDate = updatedUserProfile.birthDate
        if (birthDate != null) {
            view.showBirthdayPicker(birthDate.year, birthDate.monthValue, birthDate.dayOfMonth)

        } else {
            val now = LocalDate.now()
            view.showBirthdayPicker(now.year, now.monthValue, now.dayOfMonth)
        }
    }

    override fun onBirthdaySelected(date: LocalDate) {
        // The date is stored and shown even when the age check fails.
        validateAge(date)
        updatedUserProfile = updatedUserProfile.copy(birthDate = date)
        view.setBirthday(date.toMonthDayYear())
    }

    override fun onSaveClicked() {
        if (!isInputValid(updatedUserProfile)) {
            return
        }

        updateUserProfile()
    }

    /**
     * The request sends updatedUserProfile, which becomes the baseline only once the request
     * succeeds. The photo upload runs only after the PUT succeeds. A new avatar is cleared and its
     * version counter bumped only when the upload succeeds; if the upload fails, newAvatarUri
     * stays set and the next call uploads it again.
     */
    override fun updateUserProfile() {
        val request = profileApiPutInteractor
            .execute(updatedUserProfile)
            .flatMap { user ->
                if (newAvatarUri != Uri.EMPTY) {
                    uploadProfilePhotoInteractor.execute(user, newAvatarUri).map {
                        outputPhotoInteractor.clear()
                        imageVersionCounter.increment()
                        newAvatarUri = Uri.EMPTY
                        it
                    }
                } else {
                    Single.just(user)
                }
            }
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { loadingAnimation.start() }
            .doFinally { loadingAnimation.stop() }
            .doOnError { onError(it) }
            .doOnSuccess {
                // Making the draft the baseline means a later onBackPressed sees no unsaved
                // changes.
                initialUserProfile = updatedUserProfile
                navigators.backWithSnackbar().navigate()
            }
            .subscribeEmpty()

        // Tracked so that onViewDetached disposes an unfinished save.
        pendingRequests.add(request)
    }

    override fun onDeleteClicked() {
        navigators.delete().navigate()
    }

    override fun onSettingsClicked() {
        navigators.settings().navigate()
    }

    override fun onPermissionsGranted() {
        navigators.camera().navigate()
    }

    override fun onPermissionsPermanentlyDenied(response: RequestedPermissionsResponse) {
        view.showDeniedPermissionsFeedback(response)
    }

    override fun onPermissionsDenied(response: RequestedPermissionsResponse) {
        view.showDeniedPermissionsFeedback(response)
    }

    override fun onError(throwable: Throwable) {
        // The resolution is looked up with the string name of updateUserProfile, so renaming that
        // method changes the key passed in.
        errorMap.getResolution(throwable, ::updateUserProfile.name).execute()
    }

    override fun onBackPressed() {
        // Compares the profiles with ==, so reverting an edit counts as unchanged. For example,
        // changing the first name and typing the original back lets the user leave without a
        // prompt. A pending avatar always asks for confirmation.
        if (initialUserProfile == updatedUserProfile && newAvatarUri == Uri.EMPTY) {
            navigators.back().navigate()
        } else {
            view.askSaveConfirmation()
        }
    }

    private fun isInputValid(input: UserRepresentation): Boolean {
        // The && chain stops at the first failing check, so the validators after it are not
        // called.
        return validateFirstName(input.firstName) &&
                validateLastName(input.lastName) &&
                validateEmail(input.email) &&
                validatePhone(input.phone) &&
                validateAge(input.birthDate)
    }

    private fun validateFirstName(firstName: String): Boolean {
        return userInputValidator.validateFirstName(firstName, R.string.input_name_first_error)
    }

    private fun validateLastName(lastName: String): Boolean {
        return userInputValidator.validateLastName(lastName, R.string.input_name_last_error)
    }

    private fun validateEmail(email: String): Boolean {
        return userInputValidator.validateEmail(email, R.string.input_email_error)
    }

    private fun validatePhone(phoneNumber: String): Boolean {
        // An empty phone number is accepted, because the field is optional.
        if (phoneNumber.isNeitherNullNorEmpty()) {
            return userInputValidator.validatePhone(phoneNumber, R.string.input_phone_error)
        }
        return true
    }

    private fun validateAge(birthDate: LocalDate?): Boolean {
        return userInputValidator.validateAge(birthDate, R.string.input_age_error)
    }

    private fun updateViewModel(user: UserRepresentation) {
        // The copy lets the draft change independently of the user passed in.
        updatedUserProfile = user.copy()

        setAvatar(user.resourcePath)
        view.setFirstName(user.firstName)
        view.setLastName(user.lastName)
        view.setEmail(user.email)
        view.setPhoneNumber(user.phone)
        view.setGender(user.gender)
        view.setBirthday(user.birthDate.toMonthDayYear())
    }

    private fun setAvatar(path: String) {
        // A freshly cropped local image wins over the server path.
        val uriPath = if (newAvatarUri != Uri.EMPTY) {
            newAvatarUri.toString()
        } else {
            userImageConverter.convert(path)
        }

        // The !! throws if the converter returns null for the path.
        view.setAvatar(uriPath!!)
    }

    override fun saveState(outState: Bundle) {
        // Stored under the companion keys, so the avatar URI and draft survive recreation.
        outState.putParcelable(BUNDLE_IMAGE_URI, newAvatarUri)
        outState.putParcelable(BUNDLE_USER_PROFILE, updatedUserProfile)
    }

    private fun refreshUserAccountInfo() {
        // subscribeOn applies wherever it is placed in the chain, so the request runs on io and
        // its success is handled on ui.
        val subscription = getUserProfileInteractor.execute(
            initialUserProfile.id
        ).observeOn(executionThreads.ui())
            .subscribeOn(executionThreads.io())
            .doOnSuccess {
                // Both the baseline and the draft are replaced by the fetched user, which
                // overwrites the view's fields.
                initialUserProfile = it
                updateViewModel(it)
            }
            .subscribeEmpty()

        pendingRequests.add(subscription)
    }
}
