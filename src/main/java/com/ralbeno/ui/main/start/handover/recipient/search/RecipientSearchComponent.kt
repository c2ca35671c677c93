/*
 * Dagger component for the recipient search screen, scoped per activity. On top of AppGraph it
 * adds the navigator, repository, error and user modules to satisfy the presenter's dependencies.
 */
package com.ralbeno.ui.main.start.handover.recipient.search

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.start.handover.recipient.search.presenter.RecipientSearchPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        RecipientSearchModule::class,
        NavigatorModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        UserModule::class,
    ]
)
interface RecipientSearchComponent {
    /**
     * Each call runs RecipientSearchModule.providePresenter, which is unscoped.
     */
    fun presenter(): RecipientSearchPresenter
}
