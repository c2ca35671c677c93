/*
 * Holds one page of user search results; Gson fills users from the JSON field "items".
 */
package com.ralbeno.api.model.user

import com.google.gson.annotations.SerializedName

data class UserSearchRepresentationPagedList(
    @SerializedName("items")
    val users: List<UserSearchRepresentation> = emptyList(),
    val index: Int = 0,
    val size: Int = 0,
    val count: Int = 0
)
