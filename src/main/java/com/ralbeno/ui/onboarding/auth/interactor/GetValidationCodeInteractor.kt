/*
 * Requests a validation code by email or SMS, depending on the stored credential type, and saves
 * the returned applicant id into the registration repo. The request carries the user's language
 * tag and an app link callback, runs on io and stores the id on the ui thread.
 */
package com.ralbeno.ui.onboarding.auth.interactor

import com.ralbeno.R
import com.ralbeno.api.ids.IdsApi
import com.ralbeno.api.ids.model.RegisterApplicantByEmailSpecification
import com.ralbeno.api.ids.model.RegisterApplicantBySmsSpecification
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.core.Resources
import com.ralbeno.domain.RegistrationRepo
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import io.reactivex.rxjava3.core.Completable
import java.util.UUID
import javax.inject.Inject

class GetValidationCodeInteractor @Inject constructor(
    private val repo: RegistrationRepo,
    private val resources: Resources,
    private val idsApi: IdsApi,
    private val changeLanguageInteractor: ChangeLanguageInteractor,
    private val executionThreads: ExecutionThreads
) {

    @SuppressWarnings("ComplexMethod")
    fun execute(): Completable {
        val input = repo.get().credential.value
        val language = changeLanguageInteractor.getUserLanguageTag()
        // App link the confirmation leads back to
        val callBack = "${resources.getString(R.string.app_link_scheme)}://${resources.getString(R.string.app_link_host)}/"
        // Unsupported types throw before any request is made; a null credential value fails at the
        // !! instead.
        val postRequest = when (repo.get().credential.type) {
            AuthInput.Type.Email -> idsApi.postApplicantEmail(
                RegisterApplicantByEmailSpecification(input!!, callBack, language)
            )
            AuthInput.Type.Phone -> idsApi.postApplicantPhone(
                RegisterApplicantBySmsSpecification(input!!, callBack, language)
            )
            else -> throw IllegalArgumentException()
        }
        return postRequest
            .observeOn(executionThreads.ui())
            .subscribeOn(executionThreads.io())
            .doOnSuccess {
                // An id that is not a valid UUID makes fromString throw, so the Completable errors
                // instead of completing.
                repo.setId(UUID.fromString(it.applicantId))
            }
            .ignoreElement()
    }
}
