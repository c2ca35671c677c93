/*
 * Dagger component for the feedback screen, scoped to one activity. It depends on the app-wide
 * AppGraph and combines the feedback, navigator, repository, error and user modules to build a
 * FeedbackPresenter.
 */
package com.ralbeno.ui.main.profile.feedback

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.main.profile.feedback.presenter.FeedbackPresenter
import com.ralbeno.ui.navigator.NavigatorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        FeedbackModule::class,
        NavigatorModule::class,
        RepositoryModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
interface FeedbackComponent {
    fun presenter(): FeedbackPresenter
}
