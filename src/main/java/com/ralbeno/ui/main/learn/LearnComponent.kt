/*
 * Dagger component for the learn screen. It builds on AppGraph and exposes the activity-scoped
 * presenter supplied by LearnModule.
 */
package com.ralbeno.ui.main.learn

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [LearnModule::class]
)
interface LearnComponent {
    fun presenter(): Learn.Presenter
}
