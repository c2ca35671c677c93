/*
 * Carries the profile fields for a user update request. The secondary constructor copies them from
 * a UserRepresentation, so edits can start from the current profile.
 */
package com.ralbeno.api.model

import org.threeten.bp.LocalDate

data class UpdateUserDetailsSpecification(
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var phone: String?,
    var birthDate: LocalDate?,
    var gender: String?,
    var language: String?,
    var allowsParcelDeliveriesInHybridCompartments: Boolean?,
    var hasAcceptedTermsAndConditions: Boolean = true
) {

    /**
     * Terms acceptance is not read from the profile, so a specification built here always starts
     * with it set to true.
     */
    constructor(userProfile: UserRepresentation) : this(
        firstName = userProfile.firstName,
        lastName = userProfile.lastName,
        email = userProfile.email,
        phone = userProfile.phone,
        birthDate = userProfile.birthDate,
        gender = userProfile.gender,
        language = userProfile.language,
        allowsParcelDeliveriesInHybridCompartments = userProfile.allowsParcelDeliveriesInHybridCompartments
    )
}
