/*
 * Forwards each of the delete screen's two button clicks to its own injected Navigator and keeps
 * no other state.
 */
package com.ralbeno.ui.main.profile.details.delete

import com.ralbeno.ui.navigator.Navigator

class ProfileDeletePresenter(
    private val view: ProfileDelete.View,
    private val feedbackNavigator: Navigator,
    private val confirmNavigator: Navigator
) : ProfileDelete.Presenter {

    override fun onGiveFeedbackClicked() {
        feedbackNavigator.navigate()
    }

    override fun onDeleteClicked() {
        confirmNavigator.navigate()
    }
}
