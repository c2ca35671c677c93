/*
 * Drives the full-screen alarm for a visitor pick-up request and ties its buttons to the alarm
 * queue in AlarmRepo, the sound service stopped through StopAlarmInteractor, and the backend calls
 * for picking up or snoozing the visitor. The alarm handled is read once from the head of the
 * queue and stays fixed for this presenter. Each action disables the buttons, stops the sound and
 * then leaves the screen. onResume re-enables the buttons and also exits if the queue head has
 * changed.
 */
package com.ralbeno.ui.alarm

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor
import com.ralbeno.ui.main.home.interactor.SnoozeVisitorInteractor
import javax.inject.Inject

class AlarmPresenter @Inject constructor(
        private val alarmRepo: AlarmRepo,
        private val view: Alarm.View,
        private val pickUpVisitorInteractor: PickUpVisitorInteractor,
        private val snoozeVisitorInteractor: SnoozeVisitorInteractor,
        private val executionThreads: ExecutionThreads,
        private val stopAlarmInteractor: StopAlarmInteractor,
        private val alarmNavigators: Alarm.Navigators
) : Alarm.Presenter {

    /**
     * Read on first use and never refreshed, so a later alarm added to the queue does not replace
     * the one this screen acts on; may be AlarmData.NULL if the queue was empty.
     */
    private val alarmData by lazy { alarmRepo.first }

    override fun onForwardClicked() {
        view.disableActionButtons()
        stopAlarmInteractor.execute()
        view.hideSnoozeBottomSheet()

        alarmNavigators
                .forwardVisitorNavigator(alarmData.correlationId)
                .navigate()
    }

    override fun onSnoozeClicked(minutes: Int) {
        // Dropped from the queue before the request runs, so onResume will not show this alarm
        // again even if the request fails.
        alarmRepo.remove(alarmData.correlationId)

        view.disableActionButtons()
        stopAlarmInteractor.execute()

        snoozeVisitorInteractor.execute(alarmData.correlationId, minutes)
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doFinally { alarmNavigators.mainNavigator().navigate() }
                .subscribeEmpty()

        view.hideSnoozeBottomSheet()
    }

    override fun onViewAttached() {
        view.moveToFront()
        view.showVisitorName(alarmData.visitorName)
    }

    override fun onResume() {
        view.enableActionButtons()

        // Leave the alarm screen when the alarm shown here is no longer the pending one
        if (!alarmRepo.isSet() || alarmRepo.first != alarmData) {
            alarmNavigators.mainNavigator().navigate()
        }

    }

    override fun onActionButtonClick() {
        view.disableActionButtons()

        // Same ordering as snooze: remove, stop the sound, then call the backend.
        alarmRepo.remove(alarmData.correlationId)
        stopAlarmInteractor.execute()

        pickUpVisitorInteractor.execute(alarmData.correlationId)
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doFinally { alarmNavigators.mainNavigator().navigate() }
                .subscribeEmpty()
    }

    override fun onMoreButtonClick() {
        view.showSnoozeBottomSheet()
    }
}
