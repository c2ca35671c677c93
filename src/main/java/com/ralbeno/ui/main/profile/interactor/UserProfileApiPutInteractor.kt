package com.ralbeno.ui.main.profile.interactor

import com.ralbeno.api.model.UpdateUserDetailsSpecification
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.domain.user.UserRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UserProfileApiPutInteractor @Inject constructor(
    private val opsApi: OpsApi,
    private val userRepo: UserRepo
) {

    fun execute(userProfile: UserRepresentation): Single<UserRepresentation> {
        // On success this emits the submitted profile with the terms marked accepted (the request
        // always accepts them), not a server response, and stores that copy as accountInfo.
        return opsApi.putUser(
            userProfile.id,
            UpdateUserDetailsSpecification(userProfile)
        )
            .toSingle { userProfile.copy(hasAcceptedTermsAndConditions = true) }
            .doOnSuccess { userRepo.setAccountInfo(it) }
    }

}
