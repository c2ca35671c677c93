/*
 * Dagger component that builds the recipient list presenter within one activity scope, taking
 * shared bindings from AppGraph and the listed modules; presenter() is its only exposed entry
 * point.
 */
package com.ralbeno.ui.main.start.handover.recipient

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.start.handover.recipient.presenter.RecipientPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(dependencies = [AppGraph::class],
    modules = [RecipientModule::class, NavigatorModule::class, RepositoryModule::class, ErrorModule::class,
        UserModule::class])
interface RecipientComponent {

    fun presenter(): RecipientPresenter
}
