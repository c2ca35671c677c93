/*
 * Provides the learn screen's presenter and navigators, one instance of each per ActivityScope,
 * with the navigators bound to the activity passed in.
 */
package com.ralbeno.ui.main.learn

import androidx.appcompat.app.AppCompatActivity
import com.ralbeno.di.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LearnModule(private val activity: AppCompatActivity) {
    @Provides
    @ActivityScope
    fun providePresenter(navigators: Learn.Navigators): Learn.Presenter = LearnPresenter(navigators)

    @Provides
    @ActivityScope
    fun provideNavigators(): Learn.Navigators = LearnNavigators(activity)
}
