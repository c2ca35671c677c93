/*
 * Builds the terms screen's presenter under activity scope, with app-wide bindings taken from
 * AppGraph and the screen's own bindings from the listed modules. The caller must supply a
 * TermsModule, since it holds the view and activity.
 */
package com.ralbeno.ui.onboarding.auth.terms

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.onboarding.auth.terms.presenter.TermsPresenter
import dagger.Component

/**
 * Only bindings marked with this scope are shared within one component instance.
 */
@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        TermsModule::class,
        NavigatorModule::class,
        ErrorModule::class,
        RepositoryModule::class,
        UserModule::class
    ]
)
interface TermsComponent {

    /**
     * provides terms presenter.
     */
    fun termsPresenter(): TermsPresenter
}
