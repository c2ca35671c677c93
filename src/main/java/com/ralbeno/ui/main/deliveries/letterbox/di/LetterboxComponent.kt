/*
 * Dagger component for the letterbox screen, activity-scoped and built on AppGraph, exposing the
 * presenter, the translation provider and the FCM registrar.
 */
package com.ralbeno.ui.main.deliveries.letterbox.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.notifications.di.FcmModule
import com.ralbeno.notifications.registrar.IFcmRegistrar
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

/**
 * LetterboxModule takes the view in its constructor, so a module instance must be passed when
 * building this component.
 */
@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        LetterboxModule::class,
        FcmModule::class,
        ErrorModule::class,
        RepositoryModule::class,
        NavigatorModule::class,
        UserModule::class
    ]
)
interface LetterboxComponent {
    fun presenter(): Letterbox.Presenter
    fun translationProvider(): Deliveries.TranslationProvider
    fun fcmRegistrationInteractor(): IFcmRegistrar
}
