/*
 * Joins first and last name with one space; empty names give " ".
 */
@file:JvmName("UserRepresentationKt")

package com.ralbeno.api.model

val UserRepresentation.fullName: String
    get() = "$firstName $lastName"
