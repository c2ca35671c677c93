/*
 * Dagger component that depends on AppGraph and builds an FcmRegistrar from the user, FCM and
 * repository modules, under ActivityScope.
 */
package com.ralbeno.notifications.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.domain.user.UserModule
import com.ralbeno.notifications.registrar.FcmRegistrar
import dagger.Component

@ActivityScope
@Component(dependencies = [AppGraph::class], modules = [UserModule::class, FcmModule::class, RepositoryModule::class])
interface FcmActivityComponent {
    fun registrar(): FcmRegistrar
}
