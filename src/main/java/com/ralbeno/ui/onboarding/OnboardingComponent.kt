/*
 * Dagger component for the onboarding screen, built on AppGraph, that hands out the presenter
 * OnboardingModule provides.
 */
package com.ralbeno.ui.onboarding

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.ui.onboarding.presenter.OnboardingPresenter
import dagger.Component

@ActivityScope
@Component(dependencies = [AppGraph::class], modules = [OnboardingModule::class])
interface OnboardingComponent {
    fun presenter(): OnboardingPresenter
}
