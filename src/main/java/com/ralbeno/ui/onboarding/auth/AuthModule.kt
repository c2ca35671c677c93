/*
 * Supplies the sign-in screen's view, loading animation and presenter from an Activity given at
 * construction. Every provider is activity-scoped, so within one AuthComponent the view and
 * loading animation handed to the presenter are the same instances requested anywhere else. Before
 * the presenter gets its error map, a resolution for AuthUserNotFound is added to it.
 */
package com.ralbeno.ui.onboarding.auth

import android.app.Activity
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.di.ActivityScope
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.AuthUserNotFoundErrorResolution
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor
import com.ralbeno.ui.onboarding.auth.interactor.StartRegistrationInteractor
import com.ralbeno.ui.onboarding.auth.presenter.AuthPresenterImpl
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory
import com.ralbeno.ui.onboarding.auth.view.AuthViewImpl
import com.ralbeno.ui.utils.graphics.MatrixScale
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.validator.ValidatorFactory
import dagger.Module
import dagger.Provides

@Module
class AuthModule(private val activity: Activity) {

  @ActivityScope
  @Provides
  fun provideView(): AuthViewImpl {
    return AuthViewImpl(activity, MatrixScale())
  }

  @ActivityScope
  @Provides
  fun provideLoadingAnimation(): LoadingAnimation {
    return ProgressDialogAnimation(activity)
  }

  /**
   * Dagger fills each parameter from this component's modules or AppGraph;
   * startRegistrationInteractor reaches only the AuthUserNotFound resolution, never the presenter
   * itself.
   */
  @ActivityScope
  @Provides
  fun providePresenter(
    view: AuthViewImpl,
    validatorFactory: ValidatorFactory,
    authInputNavigatorFactory: AuthInputNavigatorFactory,
    authInputInteractor: AuthInputInteractor,
    startRegistrationInteractor: StartRegistrationInteractor,
    authInteractor: AuthInteractor,
    registrationRepo: RegistrationRepo,
    executionThreads: ExecutionThreads,
    errorMap: ErrorMap,
    loadingAnimation: LoadingAnimation
  ): AuthPresenterImpl {
    return AuthPresenterImpl(
      view,
      validatorFactory,
      authInputNavigatorFactory,
      authInputInteractor,
      authInteractor,
      registrationRepo,
      executionThreads,
      errorMap.put(
        ErrorSpec.AuthUserNotFound,
        AuthUserNotFoundErrorResolution(activity, startRegistrationInteractor, authInputInteractor)
      ),
      loadingAnimation
    )
  }
}
