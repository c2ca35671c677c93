/*
 * Dagger module that builds the profile settings presenter. It combines the view and activity
 * given to its constructor with collaborators taken from the graph, and it creates the navigators
 * and the progress dialog directly on that activity.
 */
package com.ralbeno.ui.main.profile.settings.di

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.R
import com.ralbeno.api.com.ComApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.home.navigator.BackWithSnackbarNavigator
import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.main.profile.settings.ProfileSettings
import com.ralbeno.ui.main.profile.settings.ProfileSettingsPresenter
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import dagger.Module
import dagger.Provides

@Module
class ProfileSettingsModule(
    private val view: ProfileSettings.View,
    private val activity: Activity
) {
    /**
     * The provider has no scope annotation, so each request builds a new presenter.
     * SharedPreferences is used only by the snackbar navigator, which returns to the Profile page
     * with the success string after a save. BackNavigator handles leaving without changes.
     */
    @Provides
    fun providePresenter(
        sharedPreferences: SharedPreferences,
        userRepo: UserRepo,
        userProfileApiPutInteractor: UserProfileApiPutInteractor,
        changeLanguageInteractor: ChangeLanguageInteractor,
        comApi: ComApi,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap
    ): ProfileSettings.Presenter = ProfileSettingsPresenter(
        view = view,
        userRepo = userRepo,
        userProfileApiPutInteractor = userProfileApiPutInteractor,
        changeLanguageInteractor = changeLanguageInteractor,
        comApi = comApi,
        backNavigator = BackNavigator(activity),
        backWithSnackbarNavigator = BackWithSnackbarNavigator(activity, MainNavigators.MainPageName.Profile, sharedPreferences, R.string.profile_settings_notification_success),
        executionThreads = executionThreads,
        loadingAnimation = ProgressDialogAnimation(activity),
        errorMap = errorMap
    )
}
