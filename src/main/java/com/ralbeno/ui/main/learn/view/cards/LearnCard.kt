/*
 * Holds Android resource IDs describing one learning card's text and images.
 */
package com.ralbeno.ui.main.learn.view.cards

data class LearnCard(
    val title: Int,
    val subtitle: Int,
    val background: Int,
    val image: Int,
    val icon: Int
)
