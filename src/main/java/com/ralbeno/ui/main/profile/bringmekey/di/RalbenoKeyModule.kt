/*
 * Builds the key screen's presenter from the given view and activity, creating the website
 * navigator and progress dialog from that activity and injecting the rest. After construction it
 * registers a handler so that a BlockTagNotFound error calls back into this presenter.
 */
package com.ralbeno.ui.main.profile.bringmekey.di

import android.app.Activity
import com.ralbeno.api.ids.IdsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.ui.main.profile.bringmekey.RalbenoKey
import com.ralbeno.ui.main.profile.bringmekey.RalbenoKeyPresenter
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor
import com.ralbeno.ui.main.profile.bringmekey.navigator.RalbenoKeyWebsiteNavigator
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.formatters.UserImageUri
import dagger.Module
import dagger.Provides

@Module
class RalbenoKeyModule(private val view: RalbenoKey.View, private val activity: Activity) {

    /**
     * Unscoped, so each request builds a new presenter and registers its own handler in the
     * injected ErrorMap.
     */
    @Provides
    fun providePresenter(
        userRepo: UserRepo,
        idsApi: IdsApi,
        getUserTagInteractor: GetUserTagInteractor,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap,
        userImageUri: UserImageUri
    ): RalbenoKey.Presenter = RalbenoKeyPresenter(
        view,
        RalbenoKeyWebsiteNavigator(activity),
        ProgressDialogAnimation(activity),
        userRepo,
        idsApi,
        getUserTagInteractor,
        executionThreads,
        errorMap,
        userImageUri
    ).apply {
        // A tag that no longer exists on the server is treated as already blocked
        errorMap.put(ErrorSpec.BlockTagNotFound, { onBlockTagNotFoundError() })
    }
}
