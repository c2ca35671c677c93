/*
 * Activity-scoped Dagger component for the backup sign-in screen, drawing on AppGraph plus the
 * backup, navigator, error and repository modules, and exposing only its presenter.
 */
package com.ralbeno.ui.onboarding.auth.backup

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.onboarding.auth.backup.presenter.AuthBackupPresenter
import dagger.Component

@ActivityScope
@Component(
  dependencies = [
    AppGraph::class
  ],
  modules = [
    AuthBackupModule::class,
    NavigatorModule::class,
    ErrorModule::class,
    RepositoryModule::class
  ]
)
interface AuthBackupComponent {
  fun presenter(): AuthBackupPresenter
}
