/*
 * Supplies the profile screen's view and presenter to ProfileComponent, using the activity and
 * view given at construction. The presenter combines collaborators injected from the graph with
 * helpers built here from the activity.
 */
package com.ralbeno.ui.main.profile

import android.app.Activity
import com.ralbeno.di.ActivityScope
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.notifications.registrar.IFcmRegistrar
import com.ralbeno.ui.main.profile.interactor.CopyVersionAction
import com.ralbeno.ui.main.profile.navigator.ProfileNavigators
import com.ralbeno.ui.main.profile.presenter.ProfilePresenter
import com.ralbeno.ui.main.profile.presenter.ProfilePresenterImpl
import com.ralbeno.ui.main.profile.view.ProfileView
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.formatters.UserImageUri

import dagger.Module
import dagger.Provides

@Module
class ProfileModule(
    private val activity: Activity,
    private val view: ProfileView
) {
    @ActivityScope
    @Provides
    fun provideView(): ProfileView = view

    @ActivityScope
    @Provides
    fun providePresenter(
        userRepo: UserRepo,
        logoutInteractor: LogoutInteractor,
        fcmRegistrar: IFcmRegistrar,
        userImageUri: UserImageUri,
        profileNavigators: ProfileNavigators
    ): ProfilePresenter = ProfilePresenterImpl(
        view,
        profileNavigators,
        userRepo,
        fcmRegistrar,
        logoutInteractor,
        CopyVersionAction(activity),
        ProgressDialogAnimation(activity),
        userImageUri
    )
}
