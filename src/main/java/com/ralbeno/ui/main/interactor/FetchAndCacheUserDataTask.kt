/*
 * Loads a user's notification settings, personal codes and tag, each on executionThreads.io(),
 * then combines them with the given user into a UserData and stores it in UserRepo. If one of the
 * three requests fails, that field falls back to the value UserRepo already holds, and the other
 * results are still used. The account info is written to UserRepo as soon as the chain is
 * subscribed, before any request returns.
 */
package com.ralbeno.ui.main.interactor

import com.ralbeno.api.com.ComApi
import com.ralbeno.api.ids.IdsApi
import com.ralbeno.api.model.NotificationSettingsRepresentation
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.user.UserPersonalCodesRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserData
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class FetchAndCacheUserDataTask @Inject constructor(
    private val getUserTagInteractor: GetUserTagInteractor,
    private val idsApi: IdsApi,
    private val comApi: ComApi,
    private val userRepo: UserRepo,
    private val executionThreads: ExecutionThreads
) {
    private fun getUserData(): UserData = userRepo.get()

    /**
     * Returns the subscription so the caller can cancel it. The combined UserData is not handed
     * back; callers see it only through UserRepo once doOnSuccess has run.
     */
    fun executeAsyncForUser(user: UserRepresentation): Disposable {
        return executeForUser(user)
            .observeOn(executionThreads.ui())
            .doOnSubscribe { userRepo.setAccountInfo(user) }
            .subscribeEmpty()
    }

    /**
     * zip emits only after all three Singles succeed. Each one turns its error into a cached
     * value, so a failing api call does not stop userRepo.set from running.
     */
    private fun executeForUser(user: UserRepresentation): Single<UserData> {
        return Singles.zip(
            getNotificationSettings(user.id),
            getPersonalCodes(user.id),
            getUserTag(user.id)
        ) { notificationSettings, personalCodes, tag ->
            UserData(user, notificationSettings, personalCodes, tag)
        }.doOnSuccess(userRepo::set)
    }

    /**
     * The fallback reads whatever UserData was cached before this call, so a failed request keeps
     * the previous value for this field.
     */
    private fun getNotificationSettings(userId: String): Single<NotificationSettingsRepresentation> {
        return comApi.getNotificationSettings(userId)
            .subscribeOn(executionThreads.io())
            .onErrorReturn { getUserData().notificationSettings }
    }

    private fun getPersonalCodes(userId: String): Single<UserPersonalCodesRepresentation> {
        return idsApi.getPersonalCodes(userId)
            .subscribeOn(executionThreads.io())
            .onErrorReturn { getUserData().accessCodes }
    }

    private fun getUserTag(userId: String): Single<String> {
        return getUserTagInteractor.execute(userId)
            .subscribeOn(executionThreads.io())
            .onErrorReturn { getUserData().tagId }
    }
}
