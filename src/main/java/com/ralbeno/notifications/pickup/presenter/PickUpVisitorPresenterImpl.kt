/*
 * Handles a pick-up request by first clearing the alarm state for the visit on the calling thread,
 * then running the pick-up call in the background and, whatever its outcome, notifying the service
 * and navigating away.
 */
package com.ralbeno.notifications.pickup.presenter

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.notifications.pickup.PickUpVisitorService
import com.ralbeno.ui.alarm.AlarmNavigator
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.alarm.StopAlarmInteractor
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor

class PickUpVisitorPresenterImpl(
    private val pickUpVisitorService: PickUpVisitorService,
    private val pickUpVisitorInteractor: PickUpVisitorInteractor,
    private val stopAlarmInteractor: StopAlarmInteractor,
    private val alarmRepo: AlarmRepo,
    private val alarmNavigator: AlarmNavigator,
    private val executionThreads: ExecutionThreads
) : PickUpVisitorPresenter {

    override fun pickUpVisitor(visitId: String) {
        alarmRepo.remove(visitId)
        stopAlarmInteractor.execute()
        // The interactor runs on the io() scheduler; because doFinally comes after observeOn, the
        // service callback and navigation run on the ui() scheduler after completion, error or
        // disposal.
        pickUpVisitorInteractor
            .execute(visitId)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doFinally {
                pickUpVisitorService.visitorPickedUp()
                alarmNavigator.navigate()
            }.subscribeEmpty()
    }
}
