/*
 * Activity-scoped Dagger component for the sign-in screen that combines AppGraph with the auth,
 * navigator, repository and error modules. AuthModule scopes its view provider, so the view passed
 * into the presenter is the same instance view() returns within one component.
 */
package com.ralbeno.ui.onboarding.auth

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.onboarding.auth.presenter.AuthPresenterImpl
import com.ralbeno.ui.onboarding.auth.view.AuthViewImpl
import dagger.Component

@ActivityScope
@Component(
  dependencies = [
    AppGraph::class
  ],
  modules = [
    AuthModule::class,
    NavigatorModule::class,
    RepositoryModule::class,
    ErrorModule::class
  ]
)
interface AuthComponent {
  fun presenter(): AuthPresenterImpl
  fun view(): AuthViewImpl
}
