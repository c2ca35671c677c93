/*
 * Dagger component for the recipient-create screen, scoped per activity: it combines AppGraph with
 * RecipientCreateModule and RepositoryModule and exposes only the presenter.
 */
package com.ralbeno.ui.main.start.handover.recipient.create.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.ui.main.start.handover.recipient.create.RecipientCreate
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        RecipientCreateModule::class,
        RepositoryModule::class,
    ]
)
interface RecipientCreateComponent {
    fun presenter(): RecipientCreate.Presenter
}
