/*
 * Holds one page of recipient search results; Gson reads the list from the items key.
 */
package com.ralbeno.api.ops.model

import com.google.gson.annotations.SerializedName

data class SearchRecipientResult (
    @SerializedName("items")
    val items: List<RecipientRepresentation> = listOf(),
    val index: Int = 0,
    val size: Int = 0,
    val count: Int = 0
)

/**
 * Joins the first and last name with a single space.
 */
val RecipientRepresentation.fullName: String
    get() {
        return "$firstName $lastName"
    }
