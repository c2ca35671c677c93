/*
 * Builds the launcher presenter for Dagger from the user repository, token preferences, launcher
 * navigators and the CacheStateRepo named NoUserBoxes.
 */
package com.ralbeno.ui.launcher

import com.ralbeno.data.repository.TokenPrefsRepos
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.ui.launcher.navigator.LauncherNavigators
import com.ralbeno.ui.launcher.presenter.LauncherPresenter
import com.ralbeno.ui.launcher.presenter.LauncherPresenterImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LauncherModule {

    @Provides
    fun providePresenter(
        userRepo: UserRepo,
        tokenPrefsRepos: TokenPrefsRepos,
        @Named("NoUserBoxes") hideConnectToBoxMessageFlag: CacheStateRepo,
        launcherNavigators: LauncherNavigators
    ): LauncherPresenter =
        LauncherPresenterImpl(userRepo, tokenPrefsRepos, hideConnectToBoxMessageFlag, launcherNavigators)
}
