/*
 * Retrofit interface for applicant registration and login by email or by SMS. Each registration
 * variant returns an ApplicantRepresentation, and its applicantId is what fills the path of the
 * confirmation and personal-details calls. Each method returns an RxJava type through which the
 * request runs.
 */
package com.ralbeno.api.ids

import com.ralbeno.api.ids.model.ApplicantRepresentation
import com.ralbeno.api.ids.model.ConfirmApplicantSpecification
import com.ralbeno.api.ids.model.RegisterApplicantByEmailSpecification
import com.ralbeno.api.ids.model.RegisterApplicantBySmsSpecification
import com.ralbeno.api.ids.model.RegisterApplicantPersonalDetailsSpecification
import com.ralbeno.api.ids.model.UserLoginRequestByEmailSpecification
import com.ralbeno.api.ids.model.UserLoginRequestBySmsSpecification
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IdsAuthApi {
    @POST("/applicants/mobile/email")
    fun postApplicantEmail(@Body payload: RegisterApplicantByEmailSpecification): Single<ApplicantRepresentation>

    @POST("/applicants/mobile/sms")
    fun postApplicantPhone(@Body payload: RegisterApplicantBySmsSpecification): Single<ApplicantRepresentation>

    /**
     * The Completable only signals success or error. Any response body is not read.
     */
    @POST("/applicants/{applicantId}/confirmation")
    fun confirmRegistration(
        @Path("applicantId") applicantId: String,
        @Body payload: ConfirmApplicantSpecification
    ): Completable

    /**
     * The response body is delivered as a plain String. The login calls below do the same.
     */
    @POST("/applicants/{applicantId}/personal-details")
    fun completeRegistration(
        @Path("applicantId") applicantId: String,
        @Body payload: RegisterApplicantPersonalDetailsSpecification
    ): Single<String>

    @POST("/login/mobile/email")
    fun loginEmail(@Body request: UserLoginRequestByEmailSpecification): Single<String>

    @POST("/login/mobile/sms")
    fun loginSms(@Body request: UserLoginRequestBySmsSpecification): Single<String>
}
