/*
 * Activity-scoped Dagger component that builds the revoke presenter from the app graph, the revoke
 * module's refresh hook, error handling and the user module.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.user.UserModule
import com.ralbeno.error.ErrorModule
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppGraph::class],
    modules = [
        RevokeSharingModule::class,
        ErrorModule::class,
        UserModule::class
    ]
)
interface RevokeSharingComponent {
    fun presenter(): RevokeSharingPresenter
}
