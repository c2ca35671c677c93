/*
 * Supplies the backup sign-in screen's loading animation and presenter from a Context and view
 * given at construction. The presenter provider builds AuthBackupPresenterImpl and then registers,
 * in the error map it was given, an AuthUserNotFound resolution that reads the presenter's current
 * auth input lazily. Neither provider carries a scope, so Dagger calls them again for each
 * request.
 */
package com.ralbeno.ui.onboarding.auth.backup

import android.content.Context
import com.ralbeno.analytics.AnalyticsLogger
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.AuthBackupUserNotFoundErrorResolution
import com.ralbeno.ui.onboarding.auth.backup.presenter.AuthBackupPresenter
import com.ralbeno.ui.onboarding.auth.backup.presenter.AuthBackupPresenterImpl
import com.ralbeno.ui.onboarding.auth.backup.view.AuthBackupView
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor
import com.ralbeno.ui.onboarding.auth.interactor.StartRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.PhoneUtils
import com.ralbeno.validator.ValidatorFactory
import dagger.Module
import dagger.Provides

@Module
class AuthBackupModule(
  private val context: Context,
  private val view: AuthBackupView
) {

  @Provides
  fun provideLoadingAnimation(): LoadingAnimation {
    return ProgressDialogAnimation(context)
  }

  @Provides
  fun providePresenter(
    viewModelFactory: AuthInputViewModelFactory,
    authInputNavigatorFactory: AuthInputNavigatorFactory,
    validatorFactory: ValidatorFactory,
    authInputInteractor: AuthInputInteractor,
    authInteractor: AuthInteractor,
    startRegistrationInteractor: StartRegistrationInteractor,
    registrationRepo: RegistrationRepo,
    phoneUtils: PhoneUtils,
    errorMap: ErrorMap,
    analyticsLogger: AnalyticsLogger,
    executionThreads: ExecutionThreads
  ): AuthBackupPresenter {
    // Declared before assignment so the lambda below can capture it; the lambda only reads it when
    // the resolution runs, after the assignment has finished, and reading it earlier would throw
    // UninitializedPropertyAccessException.
    lateinit var presenter: AuthBackupPresenter
    presenter = AuthBackupPresenterImpl(
      view,
      viewModelFactory,
      authInputNavigatorFactory,
      validatorFactory,
      authInputInteractor,
      authInteractor,
      registrationRepo,
      phoneUtils,
      executionThreads,
      errorMap,
      analyticsLogger,
      ProgressDialogAnimation(context)
    ).also {
      // The return value of put is ignored here, unlike in AuthModule; the presenter keeps the
      // errorMap reference it was constructed with.
      errorMap.put(
        ErrorSpec.AuthUserNotFound,
        AuthBackupUserNotFoundErrorResolution(
          context,
          { presenter.getAuthInput() },
          startRegistrationInteractor,
          authInputInteractor
        )
      )
    }
    return presenter
  }
}
