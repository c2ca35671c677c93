/*
 * Binds UserRepo to UserPrefsRepo and exposes the stored UserData, and its user, directly for
 * injection.
 */
package com.ralbeno.domain.user

import com.ralbeno.api.model.UserRepresentation
import dagger.Module
import dagger.Provides

@Module
class UserModule {
    @Provides
    fun provideUserRepo(userPrefsRepo: UserPrefsRepo): UserRepo {
        return userPrefsRepo
    }

    /**
     * The user data is read from preferences each time a dependent is built, so a value injected
     * earlier does not see later set calls.
     */
    @Provides
    fun provideUserData(userPrefsRepo: UserPrefsRepo): UserData {
        return userPrefsRepo.get()
    }

    @Provides
    fun provideUser(userData: UserData): UserRepresentation {
        return userData.user
    }
}
