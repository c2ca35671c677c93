/*
 * Supplies the confirmation presenter, tying the view given at construction to the HandoverRepo
 * and MainNavigator that Dagger resolves from the component's other modules.
 */
package com.ralbeno.ui.main.start.handover.confirm.di

import com.ralbeno.domain.HandoverRepo
import com.ralbeno.ui.main.navigator.MainNavigator
import com.ralbeno.ui.main.start.handover.confirm.HandoverConfirm
import com.ralbeno.ui.main.start.handover.confirm.HandoverConfirmPresenter
import dagger.Module
import dagger.Provides

@Module
class HandoverConfirmModule(private val view: HandoverConfirm.View) {
    @Provides
    fun providePresenter(
        handoverRepo: HandoverRepo,
        mainNavigator: MainNavigator
    ): HandoverConfirm.Presenter = HandoverConfirmPresenter(view, handoverRepo, mainNavigator)
}
