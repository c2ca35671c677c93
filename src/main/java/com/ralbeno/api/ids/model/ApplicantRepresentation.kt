/*
 * Response of both registration calls, carrying the id used by the later applicant paths.
 */
package com.ralbeno.api.ids.model

data class ApplicantRepresentation(
    val applicantId: String = ""
)
