/*
 * Describes an exchange receiver; fullName joins first and last name with a space.
 */
package com.ralbeno.api.model

data class LocalExchangeReceiverRepresentation(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val resourcePath: String = ""
)

val LocalExchangeReceiverRepresentation.fullName: String
    get() = "$firstName $lastName"
