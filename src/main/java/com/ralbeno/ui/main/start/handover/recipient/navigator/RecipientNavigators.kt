/*
 * Factories for the navigators that lead away from the recipient list: photo, create-recipient and
 * search.
 */
package com.ralbeno.ui.main.start.handover.recipient.navigator

import com.ralbeno.ui.navigator.Navigator

interface RecipientNavigators {
    fun photo(): Navigator
    fun createRecipient(userName: String): Navigator
    fun searchRecipients(): Navigator
}
