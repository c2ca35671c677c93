/*
 * Drives the profile-registration screen: on attach it decides which credential, email or phone,
 * the user must still supply, pre-fills the form and gates the Start button. Start validates the
 * form, then either completes a new applicant's registration or saves an existing user's profile,
 * uploads the avatar and finishes authentication. The avatar flow runs from a camera-permission
 * check to camera navigation, then through the cropper, and stores the cropped URI for both submit
 * paths. Network subscriptions are collected in one CompositeDisposable that is cleared when the
 * view detaches.
 */
package com.ralbeno.ui.onboarding.profile.presenter

import android.Manifest
import android.content.Intent
import android.net.Uri

import com.ralbeno.R
import com.ralbeno.api.ids.model.RegisterApplicantPersonalDetailsSpecification
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.permission.ralbeno.response.RequestedPermissionsResponse
import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.presenter.AuthInputPresenter
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory
import com.ralbeno.ui.onboarding.profile.view.ProfileRegisterView
import com.ralbeno.ui.utils.cropper.ImageCropper
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.utils.PhoneNumberParser
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.utils.formatters.ResourcePathConverter
import com.ralbeno.validator.UserInputValidator

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class ProfileRegisterPresenterImpl @Inject constructor(
    private val view: ProfileRegisterView,
    private val imageCropper: ImageCropper,
    private val navigators: ProfileRegisterPresenter.Navigators,
    private val interactors: ProfileRegisterPresenter.Interactors,
    private val userProfile: UserRepresentation,
    private val executionThreads: ExecutionThreads,
    private val registrationRepo: RegistrationRepo,
    private val viewModelFactory: AuthInputViewModelFactory,
    private val userInputValidator: UserInputValidator,
    private val phoneUtils: PhoneUtils,
    private val phoneNumberParser: PhoneNumberParser,
    private val errorMap: ErrorMap,
    private val loadingAnimation: LoadingAnimation,
    private val userImageConverter: ResourcePathConverter
) : ProfileRegisterPresenter, AuthInputPresenter, PermissionsInteractor.Callback {

    /**
     * The credential the user is asked for. It is chosen in onViewAttached and picks the
     * validator, the field sent on submit and the Start-button rule; onNewUserInputSent throws for
     * any value other than Phone or Email.
     */
    private var requestedInputType = AuthInput.Type.None
    private val disposable = CompositeDisposable()
    /**
     * Stays Uri.EMPTY until a crop finishes; it is passed unchanged to both completeRegistration
     * and uploadPhoto.
     */
    internal var avatarUri = Uri.EMPTY

    override fun onViewAttached() {
        // Registered here and again on avatar click, so permission results reach this presenter.
        interactors.permissions().setCallback(this)
        when {
            registrationRepo.isSet() -> {
                // A stored registration means a new applicant who already gave one credential, so
                // the other one is requested: a Phone credential asks for Email, and any other
                // type asks for Phone.
                requestedInputType = when (registrationRepo.get().credential.type) {
                    AuthInput.Type.Phone -> AuthInput.Type.Email
                    // default
                    else -> AuthInput.Type.Phone
                }
            }
            else -> {
                val authInputType = interactors.authInput().validInput.type

                // Missing profile data wins first: a blank email asks for Email, even when the
                // phone is also blank. Only with both present does the sign-in input type decide,
                // requesting the opposite kind; an unknown type gives None.
                requestedInputType = when {
                    userProfile.email.isBlank() -> AuthInput.Type.Email
                    userProfile.phone.isBlank() -> AuthInput.Type.Phone
                    authInputType == AuthInput.Type.Phone -> AuthInput.Type.Email
                    authInputType == AuthInput.Type.Email -> AuthInput.Type.Phone
                    else -> AuthInput.Type.None
                }

                /**
                 * set values from Profile
                 * instead of sent credentials in UI
                 */
                if (!userImageConverter.isDefault(userProfile.resourcePath)) {
                    setAvatar(userImageConverter.convert(userProfile.resourcePath))
                }
                view.firstName = userProfile.firstName
                view.lastName = userProfile.lastName
                view.setEmail(userProfile.email)

                // The stored phone is split so the country code and national number fill separate
                // fields; a parsed country code of 44 is shown as "+44".
                val parsedPhone = phoneNumberParser.parse(userProfile.phone)

                if (parsedPhone.hasCountryCode()) {
                    view.setCountryCode("+${parsedPhone.countryCode}")
                }
                if (parsedPhone.hasNationalNumber()) {
                    view.setPhoneNationalNumber(parsedPhone.nationalNumber.toString())
                }
            }
        }
        /**
         * Set corresponding VM.
         */
        viewModelFactory.createFor(requestedInputType).setInputLayout(view)
        // Runs after the fields are filled, so Start reflects the pre-filled values and not an
        // empty form.
        activateStartButtonOnInput()
    }

    override fun onAvatarClicked() {
        interactors.permissions().setCallback(this)
        // Only the camera permission is requested; the outcome arrives through the onPermissions
        // callbacks below.
        interactors.permissions().checkPermissions(arrayListOf(Manifest.permission.CAMERA))
    }

    override fun onSettingsClicked() {
        navigators.settings().navigate()
    }

    override fun onAvatarSelected(data: Intent?) {
        // A URI in the result intent is preferred; otherwise the savePhoto interactor's file URI
        // is used. If both are null, the !! throws a NullPointerException.
        imageCropper.cropForAvatar(
            (data?.data ?: interactors.savePhoto().getFileUri())!!
        )
    }

    override fun onAvatarCropped(data: Intent?) {
        // Kept for the later submit as well as shown in the view.
        avatarUri = imageCropper.getOutputUri(data)
        setAvatar(avatarUri.toString())
    }

    override fun onStartClicked() {
        if (isInputValid()) {
            when (requestedInputType) {
                AuthInput.Type.Email -> {
                    onEmailAuth(view.emailInput)
                }
                else -> {
                    // An empty national number is sent as an empty string; otherwise the country
                    // code input is prefixed to the normalized national number.
                    onPhoneAuth(
                            when (view.phoneNationalNumberInput.isEmpty()) {
                                true -> ""
                                else -> view.phoneCountryCodeInput + phoneUtils.normalizePhoneNationalNumber(view.phoneNationalNumberInput)
                            }
                    )
                }
            }
        }
    }

    override fun onViewDetached() {
        // clear() disposes in-flight requests but leaves the composite usable for a later attach.
        disposable.clear()
    }

    override fun onSessionExpiredDialogDismiss() {
        navigators.noAuth().navigate()
    }

    override fun onInputChanged() {
        activateStartButtonOnInput()
    }

    override fun onBackPressed() {
        // The session is logged out before returning to the unauthenticated flow.
        interactors.logout().execute()
        navigators.noAuth().navigate()
    }

    override fun onError(throwable: Throwable) {
        errorMap.getResolution(throwable).execute()
    }

    override fun onEmailAuth(email: String) {
        // A stored registration marks a new applicant; otherwise the current profile is
        // resubmitted with only the email replaced.
        when (registrationRepo.isSet()) {
            true -> onNewUserInputSent(email)
            else -> onExistingUserInputSent(
                    userProfile.copy(_email = email)
            )
        }
    }

    override fun onPhoneAuth(phone: String) {
        // Normalization is skipped for an empty phone, which is passed on as "".
        when (phone.isEmpty()) {
            true -> ""
            else -> phoneUtils.normalizePhoneNumber(phone)
        }.run {
            when (registrationRepo.isSet()) {
                true -> onNewUserInputSent(this)
                else -> onExistingUserInputSent(
                        userProfile.copy(
                                _phone = this
                        )
                )
            }
        }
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

    private fun setAvatar(avatar: String) {
        // A blank path leaves the view's avatar and its text unchanged.
        if (avatar.isNotBlank()) {
            view.setAvatar(avatar)
            view.setAvatarText(R.string.profile_register_avatar_add)
        }
    }

    private fun onNewUserInputSent(emailOrPhone: String) {
        // Names come from the view and the language from the language interactor; only the field
        // matching requestedInputType receives the credential.
        RegisterApplicantPersonalDetailsSpecification(
                firstName = view.firstName,
                lastName = view.lastName,
                language = interactors.language().getUserLanguageTag()
        ).apply {
            when (requestedInputType) {
                AuthInput.Type.Phone -> phone = emailOrPhone
                AuthInput.Type.Email -> email = emailOrPhone
                else -> throw IllegalArgumentException()
            }
            // The loading animation starts on subscribe and stops through doFinally on completion,
            // error or disposal; errors are routed to the ErrorMap resolution.
            disposable.add(interactors.completeRegistration().execute(this, avatarUri)
                    .doOnSubscribe { loadingAnimation.start() }
                    .doFinally { loadingAnimation.stop() }
                    .doOnError {
                        onError(it)
                    }.subscribeEmpty())
        }
    }

    private fun onExistingUserInputSent(userProfile: UserRepresentation) {
        // Saves the edited profile, uploads the avatar and then completes authentication
        with(interactors) {
            // The profile returned by the save is handed to uploadPhoto, and uploadPhoto's result
            // goes to authSuccess. The work runs on the io scheduler and results are observed on
            // the ui scheduler, so the view and the animation are touched only on the ui thread.
            disposable.add(putUserProfile()
                    .execute(userProfile.copy(
                            firstName = view.firstName,
                            lastName = view.lastName,
                            language = language().getUserLanguageTag()
                    ))
                    .flatMap {
                        uploadPhoto().execute(it, avatarUri)
                    }
                    .subscribeOn(executionThreads.io())
                    .observeOn(executionThreads.ui())
                    .doOnSubscribe { loadingAnimation.start() }
                    .doFinally { loadingAnimation.stop() }
                    .doOnSuccess { authSuccess().execute(it) }
                    .doOnError { onError(it) }
                    .subscribeEmpty())
        }
    }

    /**
     * Start stays disabled while either name is empty; after that the rule depends on the
     * requested credential.
     */
    private fun activateStartButtonOnInput() =
            if (view.firstName.isEmpty() || view.lastName.isEmpty()) {
                view.disableStart()
            } else {
                enableStartIfEmailNotEmpty(view.emailInput)
            }

    /**
     * Email requires a non-empty email field. Phone enables Start regardless of the phone field,
     * matching isInputValid's acceptance of an empty phone. None always disables.
     */
    private fun enableStartIfEmailNotEmpty(input: String) = when {
        requestedInputType == AuthInput.Type.Email && input.isNotEmpty() ||
        requestedInputType == AuthInput.Type.Phone -> {
            view.enableStart()
        }
        else -> view.disableStart()
    }

    private fun isInputValid(): Boolean {
        // Both name fields are always validated so that each shows its own error
        val validFirstName = userInputValidator.validateFirstName(view.firstName, R.string.input_name_first_error)
        val validLastName = userInputValidator.validateLastName(view.lastName, R.string.input_name_last_error)
        // An empty phone number is accepted when the phone is the requested input
        if (view.phoneNationalNumberInput.isEmpty() && requestedInputType == AuthInput.Type.Phone) {
            return validFirstName && validLastName
        }
        // Every type other than Email, including None, is validated as a phone number.
        val validInput = when(requestedInputType) {
            AuthInput.Type.Email -> userInputValidator.validateEmail(view.emailInput, R.string
                    .input_email_error)
            else -> userInputValidator.validatePhone(view.phoneCountryCodeInput, view.phoneNationalNumberInput, R.string
                    .input_phone_error)
        }
        // All validators have already run, so every invalid field shows its error at once.
        return validFirstName && validLastName && validInput
    }
}
