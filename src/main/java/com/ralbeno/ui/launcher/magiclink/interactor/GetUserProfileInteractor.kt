/*
 * Loads a user profile from OpsApi and caches each successful result in UserRepo.
 */
package com.ralbeno.ui.launcher.magiclink.interactor

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.domain.user.UserRepo
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import javax.inject.Inject

class GetUserProfileInteractor @Inject constructor(
    private val opsApi: OpsApi,
    private val userRepo: UserRepo
) {

    fun execute(userId: String): Single<UserRepresentation> {
        return opsApi.getUserProfile(userId)
            .doOnSuccess { userRepo.setAccountInfo(it) }
    }

    /**
     * Needs a cached profile to get the user id. An IOException from the request yields the cached
     * profile instead, and other errors pass through. The fallback also reaches doOnSuccess, so
     * the cached profile is written back to UserRepo.
     */
    fun executeWithCachedFallback(): Single<UserRepresentation> {
        return if (userRepo.isSet()) {
            val cachedProfile = userRepo.get().user
            opsApi.getUserProfile(cachedProfile.id)
                .onErrorResumeNext { throwable ->
                    if (throwable is IOException) Single.just(cachedProfile)
                    else Single.error(throwable)
                }
                .doOnSuccess { userRepo.setAccountInfo(it) }
        } else {
            Single.error(RuntimeException("No cached profile found"))
        }
    }
}
