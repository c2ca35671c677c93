/*
 * Holds one recipient's id, icon and name; the companion constants tag list row kinds.
 */
package com.ralbeno.ui.main.start.handover.recipient.viewmodel

data class RecipientViewModel(var id: String, var icon: String, var name: String) {

    companion object Type {
        const val Loader = -1
        const val Header = 0
        const val Recipient = 1
    }
}
