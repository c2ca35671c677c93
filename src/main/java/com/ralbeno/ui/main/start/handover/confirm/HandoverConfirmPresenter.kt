/*
 * Shows the sender box name stored by the box step and sends both OK and back to the home screen.
 * Detaching clears the stored handover data. The activity detaches only when it is not being
 * recreated for a configuration change.
 */
package com.ralbeno.ui.main.start.handover.confirm

import com.ralbeno.domain.HandoverRepo
import com.ralbeno.ui.navigator.Navigator

class HandoverConfirmPresenter(
    private val view: HandoverConfirm.View,
    private val repo: HandoverRepo,
    private val homeNavigator: Navigator
) : HandoverConfirm.Presenter {

    override fun onViewAttached() {
        view.setBoxName(repo.get().senderBoxName)
    }

    override fun onOkClicked() {
        homeNavigator.navigate()
    }

    override fun onBackPressed() {
        homeNavigator.navigate()
    }

    override fun onViewDetached() {
        repo.clear()
    }
}
