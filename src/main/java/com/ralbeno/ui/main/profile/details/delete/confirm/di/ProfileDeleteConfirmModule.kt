/*
 * Dagger module that builds the delete-confirmation presenter from injected collaborators plus the
 * view and activity given at construction. It also registers in the injected ErrorMap how deletion
 * errors are resolved.
 */
package com.ralbeno.ui.main.profile.details.delete.confirm.di

import android.app.Activity
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.DeleteUserErrorResolution
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirm
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirmPresenter
import com.ralbeno.ui.navigator.OnboardingNavigator
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import dagger.Module
import dagger.Provides

@Module
class ProfileDeleteConfirmModule(private val view: ProfileDeleteConfirm.View, private val activity: Activity) {

    /**
     * Has no scope annotation, so each presenter() request runs this again and registers the
     * resolutions again.
     */
    @Provides fun providePresenter(
        user: UserRepresentation,
        onboardingNavigator: OnboardingNavigator,
        logoutInteractor: LogoutInteractor,
        opsApi: OpsApi,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap
    ): ProfileDeleteConfirm.Presenter {
        // The presenter is created before the errors are registered because the not-found
        // resolution calls back into it.
        val presenter = ProfileDeleteConfirmPresenter(
            view,
            user,
            onboardingNavigator,
            logoutInteractor,
            opsApi,
            executionThreads,
            ProgressDialogAnimation(activity),
            errorMap
        )
        // The major-failure and with-actions cases both show a DeleteUserErrorResolution that
        // carries the spec's own message.
        errorMap.put(ErrorSpec.DeleteUserMayor, DeleteUserErrorResolution(activity, ErrorSpec.DeleteUserMayor.message))
        errorMap.put(ErrorSpec.DeleteUserWithActions,
                DeleteUserErrorResolution(activity, ErrorSpec.DeleteUserWithActions.message)
        )
        // A user that no longer exists is treated as successfully deleted
        errorMap.put(ErrorSpec.DeleteUserNotFound, {presenter.onUserDeleted()})
        return presenter
    }
}
