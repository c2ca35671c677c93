/*
 * Supplies the start screen presenter. It builds StartPresenter from the activity and view passed
 * at construction, plus the user repository and execution threads resolved from the graph.
 * @ActivityScope makes a component reuse one instance.
 */
package com.ralbeno.ui.main.start.di

import android.app.Activity
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.di.ActivityScope
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.ui.main.start.Start
import com.ralbeno.ui.main.start.StartNavigators
import com.ralbeno.ui.main.start.StartPresenter
import dagger.Module
import dagger.Provides

@Module
class StartModule(
    private val activity: Activity,
    private val view: Start.View
) {

    @ActivityScope
    @Provides
    fun providePresenter(
        userRepo: UserRepo,
        executionThreads: ExecutionThreads
    ): Start.Presenter = StartPresenter(
        view,
        StartNavigators(activity),
        userRepo,
        executionThreads
    )
}
