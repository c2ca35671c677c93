/*
 * Starts a passwordless login by email or SMS, sending the trimmed address or number together with
 * an app link redirect that is built from string resources.
 */
package com.ralbeno.ui.onboarding.auth.interactor

import com.ralbeno.R
import com.ralbeno.api.ids.IdsApi
import com.ralbeno.api.ids.model.UserLoginRequestByEmailSpecification
import com.ralbeno.api.ids.model.UserLoginRequestBySmsSpecification
import com.ralbeno.core.Resources
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AuthInteractor @Inject constructor(
    resources: Resources,
    private val idsApi: IdsApi
) {

    private val redirectUrl = "${resources.getString(R.string.app_link_scheme)}://" +
            "${resources.getString(R.string.app_link_host)}/"

    fun loginByEmail(email: String): Single<String> {
        return idsApi.loginEmail(createEmailLoginRequest(email))
    }

    fun loginByPhone(phone: String): Single<String> {
        return idsApi.loginSms(createPhoneLoginRequest(phone))
    }

    private fun createEmailLoginRequest(email: String): UserLoginRequestByEmailSpecification {
        // Only surrounding whitespace is removed; the value is not otherwise checked here.
        return UserLoginRequestByEmailSpecification(email.trim(), redirectUrl)
    }

    private fun createPhoneLoginRequest(phone: String): UserLoginRequestBySmsSpecification {
        return UserLoginRequestBySmsSpecification(phone.trim(), redirectUrl)
    }

}
