/*
 * Supplies the feedback presenter to Dagger. It joins the view and activity given at construction
 * with the injected preferences, API, current user, threads and error map. The presenter gets a
 * navigator that returns to the main Profile page with a success confirmation string, and a
 * progress dialog as its loading animation.
 */
package com.ralbeno.ui.main.profile.feedback

import android.app.Activity
import android.content.SharedPreferences
import com.ralbeno.R
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.home.navigator.BackWithSnackbarNavigator
import com.ralbeno.ui.main.navigator.MainNavigators
import com.ralbeno.ui.main.profile.feedback.presenter.FeedbackPresenter
import com.ralbeno.ui.main.profile.feedback.presenter.FeedbackPresenterImpl
import com.ralbeno.ui.main.profile.feedback.view.FeedbackView
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import dagger.Module
import dagger.Provides

@Module
class FeedbackModule(private val view: FeedbackView, private val activity: Activity) {

    /**
     * This method has no scope annotation, so each request for the presenter builds a new instance
     * with its own navigator and progress dialog.
     */
    @Provides
    fun provideFeedbackPresenter(
        sharedPreferences: SharedPreferences,
        opsApi: OpsApi,
        user: UserRepresentation,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap
    ): FeedbackPresenter =
        FeedbackPresenterImpl(
            view,
            opsApi,
            user,
            BackWithSnackbarNavigator(
                activity,
                MainNavigators.MainPageName.Profile,
                sharedPreferences,
                R.string.profile_feedback_success_confirmation
            ),
            ProgressDialogAnimation(activity),
            executionThreads,
            errorMap
        )
}
