/*
 * Holds a colleague's id, display name and icon URL for the list.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.view

data class ColleagueViewModel(
    var id: String,
    val name: String,
    val icon: String
)
