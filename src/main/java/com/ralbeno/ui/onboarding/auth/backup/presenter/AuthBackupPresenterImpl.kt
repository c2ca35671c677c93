/*
 * Drives the backup sign-in screen, where the user enters whichever credential type the input
 * interactor reports as missing. onViewAttached must run first, since it fills the lateinit fields
 * every other path reads. Valid input is stored as authInput and sent as a login request; success
 * swaps the stored credential and navigates, while failure goes through the error map, whose
 * AuthUserNotFound handler reads authInput back through getAuthInput.
 */
package com.ralbeno.ui.onboarding.auth.backup.presenter

import com.ralbeno.analytics.AnalyticsEvent
import com.ralbeno.analytics.AnalyticsLogger
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.onboarding.auth.backup.view.AuthBackupView
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModel
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.validator.ValidatorFactory
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AuthBackupPresenterImpl @Inject constructor(
  private val view: AuthBackupView,
  private val viewModelFactory: AuthInputViewModelFactory,
  private val navigatorFactory: AuthInputNavigatorFactory,
  private val validatorFactory: ValidatorFactory,
  private val authInputInteractor: AuthInputInteractor,
  private val authInteractor: AuthInteractor,
  private val registrationRepo: RegistrationRepo,
  private val phoneUtils: PhoneUtils,
  private val executionThreads: ExecutionThreads,
  private val errorMap: ErrorMap,
  private val analyticsLogger: AnalyticsLogger,
  private val loadingAnimation: LoadingAnimation
) : AuthBackupPresenter {

  private lateinit var authInputViewModel: AuthInputViewModel
  // The input type that is replaced by the backup input; marked invalid after a successful login.
  private lateinit var oldAuthInputType: AuthInput.Type
  private lateinit var missingInputType: AuthInput.Type

  /**
   * Stays EMPTY until a valid email or phone is submitted; it is set before the request, so it
   * still holds the attempted input if the login fails.
   */
  private var authInput: AuthInput = AuthInput.EMPTY

  override fun onViewAttached() {
    analyticsLogger.log(AnalyticsEvent.getAuthBackup())
    missingInputType = authInputInteractor.getMissingInputType()
    // Picks the other of the two types: missing Email gives old Phone, and any missing type other
    // than Email gives old Email.
    oldAuthInputType = if (missingInputType == AuthInput.Type.Email) AuthInput.Type.Phone else AuthInput.Type.Email
    authInputViewModel =
      viewModelFactory.createFor(missingInputType).also { it.setInputLayout(view) }
  }

  override fun onInputSent() {
    when (missingInputType) {
      AuthInput.Type.Email -> onEmailAuth(view.getEmailInput())
      else -> {
        // The country code text is prefixed to the separately normalized national number, and the
        // joined string is then normalized again.
        val phone = phoneUtils.normalizePhoneNumber(
          view.getPhoneCountryCodeInput() + phoneUtils.normalizePhoneNationalNumber(
            view.getPhoneNationalNumberInput()
          )
        )
        onPhoneAuth(phone)
      }
    }
  }

  override fun onEmailAuth(email: String) {
    if (validatorFactory.forEmail(email).isValid()) {
      authInput = AuthInput.Builder()
        .validEmail(email)
        .build()
      sendAuthRequest(authInteractor.loginByEmail(email))
    } else authInputViewModel.showInputError(view)
  }

  override fun onPhoneAuth(phone: String) {
    // The country code is re-read from the view, so an empty code fails here even when the joined
    // number would pass the phone validator.
    if (view.getPhoneCountryCodeInput().isEmpty() || !validatorFactory.forPhone(phone)
        .isValid()
    ) {
      authInputViewModel.showInputError(view)
    } else {
      authInput = AuthInput.Builder()
        .validPhone(phone)
        .build()
      sendAuthRequest(authInteractor.loginByPhone(phone))
    }
  }

  override fun getAuthInput(): AuthInput = authInput

  /**
   * Work is subscribed on the io scheduler and results are delivered on the ui scheduler, where
   * the loading animation stops after either success or error.
   */
  private fun sendAuthRequest(authRequest: Single<String>) {
    authRequest
      .subscribeOn(executionThreads.io())
      .observeOn(executionThreads.ui())
      .doOnSubscribe { loadingAnimation.start() }
      .doFinally { loadingAnimation.stop() }
      .doOnSuccess {
        // The emitted String is ignored; the replaced credential type is marked invalid before the
        // new input is saved, registration data is cleared, and navigation follows the new input's
        // type.
        authInputInteractor.markInvalid(oldAuthInputType)
        authInputInteractor.save(authInput)
        registrationRepo.clear()
        navigatorFactory.createNavigator(authInput.type).navigate()
      }
      .doOnError { errorMap.getResolution(it).execute() }
      .subscribeEmpty()
  }
}
