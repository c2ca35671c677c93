/*
 * Confirms a pending registration with the entered code, using the applicant id and credential
 * stored in the registration repo; the call subscribes on io and delivers on ui.
 */
package com.ralbeno.ui.onboarding.auth.interactor

import com.ralbeno.api.ids.IdsApi
import com.ralbeno.api.ids.model.ConfirmApplicantSpecification
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.RegistrationRepo
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ConfirmRegistrationInteractor @Inject constructor(
    private val repo: RegistrationRepo,
    private val idsApi: IdsApi,
    private val executionThreads: ExecutionThreads
) {

    @SuppressWarnings("ComplexMethod")
    fun execute(code: String): Completable {
        val data = repo.get()
        // Email goes as the second positional argument, phone by name; any other type throws
        // synchronously, before any Completable is returned.
        val body = when (data.credential.type) {
            AuthInput.Type.Email -> ConfirmApplicantSpecification(code, data.credential.value)
            AuthInput.Type.Phone -> ConfirmApplicantSpecification(code, phone = data.credential.value)
            else -> throw IllegalArgumentException()
        }
        return idsApi.confirmRegistration(data.id.toString(), body)
            .observeOn(executionThreads.ui())
            .subscribeOn(executionThreads.io())
    }
}
