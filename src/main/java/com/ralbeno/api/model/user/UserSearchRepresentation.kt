/*
 * Holds one user found by a search; fullName joins first and last name with a space, e.g. "Ann
 * Lee".
 */
package com.ralbeno.api.model.user

data class UserSearchRepresentation(
  val id: String,
  val firstName: String,
  val lastName: String,
  val resourcePath: String,
  val language: String
)

val UserSearchRepresentation.fullName get() = "$firstName $lastName"
