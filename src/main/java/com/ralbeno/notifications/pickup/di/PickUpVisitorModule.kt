/*
 * Dagger module that holds a PickUpVisitorService given at construction and binds the presenter
 * interface to PickUpVisitorPresenterImpl, with its other collaborators taken from the component's
 * graph.
 */
package com.ralbeno.notifications.pickup.di

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.notifications.pickup.PickUpVisitorService
import com.ralbeno.notifications.pickup.presenter.PickUpVisitorPresenter
import com.ralbeno.notifications.pickup.presenter.PickUpVisitorPresenterImpl
import com.ralbeno.ui.alarm.AlarmNavigator
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.alarm.StopAlarmInteractor
import com.ralbeno.ui.main.home.interactor.PickUpVisitorInteractor

import dagger.Module
import dagger.Provides

@Module
class PickUpVisitorModule(
    private val pickUpVisitorService: PickUpVisitorService
) {
    /**
     * Unscoped provider, so each request builds a new presenter; the arguments are passed in a
     * different order from this parameter list, with stopAlarmInteractor before alarmRepo to match
     * the implementation's constructor.
     */
    @Provides
    fun providePresenter(
        pickUpVisitorInteractor: PickUpVisitorInteractor,
        alarmRepo: AlarmRepo,
        stopAlarmInteractor: StopAlarmInteractor,
        alarmNavigator: AlarmNavigator,
        executionThreads: ExecutionThreads
    ): PickUpVisitorPresenter = PickUpVisitorPresenterImpl(
        pickUpVisitorService,
        pickUpVisitorInteractor,
        stopAlarmInteractor,
        alarmRepo,
        alarmNavigator,
        executionThreads
    )
}
