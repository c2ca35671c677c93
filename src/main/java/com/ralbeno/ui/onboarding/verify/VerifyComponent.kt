/*
 * Dagger component, scoped to an activity, that builds the verify presenter from the app graph and
 * from the verify, navigator, error, repository, user and alarm notification modules.
 */
package com.ralbeno.ui.onboarding.verify

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.alarm.di.AlarmNotificationsModule
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.onboarding.verify.presenter.VerifyPresenter
import dagger.Component

@ActivityScope
@Component(
        dependencies = [AppGraph::class],
        modules = [
            VerifyModule::class, NavigatorModule::class, ErrorModule::class,
            RepositoryModule::class, UserModule::class, AlarmNotificationsModule::class]
)
interface VerifyComponent {

    /**
     * providePresenter carries no scope annotation, so each call builds a new presenter.
     */
    fun presenter(): VerifyPresenter

}
