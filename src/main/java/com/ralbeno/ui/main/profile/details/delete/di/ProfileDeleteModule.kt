/*
 * Dagger module that binds the profile-delete presenter by combining the view passed in at
 * construction with navigators that Dagger injects.
 */
package com.ralbeno.ui.main.profile.details.delete.di

import android.app.Activity

import com.ralbeno.ui.main.profile.details.delete.ProfileDelete
import com.ralbeno.ui.main.profile.details.delete.ProfileDeletePresenter
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirmNavigator
import com.ralbeno.ui.main.profile.feedback.FeedbackNavigator

import dagger.Module
import dagger.Provides

@Module
class ProfileDeleteModule(
        private val view: ProfileDelete.View,
        private val activity: Activity
) {

    /**
     * This method has no scope annotation, so each presenter() request on the component builds a
     * new ProfileDeletePresenter.
     */
    @Provides
    fun providePresenter(
            feedbackNavigator: FeedbackNavigator,
            profileDeleteConfirmNavigator: ProfileDeleteConfirmNavigator
    ): ProfileDelete.Presenter = ProfileDeletePresenter(
            view,
            feedbackNavigator,
            profileDeleteConfirmNavigator
    )

}
