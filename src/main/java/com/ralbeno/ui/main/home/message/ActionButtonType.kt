/*
 * Two kinds of action button, primary and secondary, carrying no extra data.
 */
package com.ralbeno.ui.main.home.message

enum class ActionButtonType {

    PRIMARY,

    SECONDARY,
}
