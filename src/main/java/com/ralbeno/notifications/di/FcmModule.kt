/*
 * Binds IFcmRegistrar to FcmRegistrar, so anything that injects the interface gets that concrete
 * class.
 */
package com.ralbeno.notifications.di

import com.ralbeno.notifications.registrar.FcmRegistrar
import com.ralbeno.notifications.registrar.IFcmRegistrar
import dagger.Module
import dagger.Provides

@Module
class FcmModule {
    @Provides
    fun provideRegistrationInteractor(fcmRegistrar: FcmRegistrar): IFcmRegistrar {
        return fcmRegistrar
    }
}
