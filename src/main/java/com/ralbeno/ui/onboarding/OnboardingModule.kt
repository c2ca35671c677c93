/*
 * Dagger module that keeps the view given at construction and, being unscoped, builds a new
 * OnboardingPresenterImpl around it on each request.
 */
package com.ralbeno.ui.onboarding

import com.ralbeno.ui.onboarding.presenter.OnboardingPresenter
import com.ralbeno.ui.onboarding.presenter.OnboardingPresenterImpl
import com.ralbeno.ui.onboarding.views.OnboardingView
import dagger.Module
import dagger.Provides

@Module
class OnboardingModule(private val view: OnboardingView) {

    @Provides
    fun providePresenter(): OnboardingPresenter = OnboardingPresenterImpl(view)
}
