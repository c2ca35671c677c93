/*
 * Builds each navigator on demand from the held activity, so every call returns a new instance and
 * none is cached.
 */
package com.ralbeno.ui.main.start.handover.recipient.navigator

import android.app.Activity
import com.ralbeno.ui.main.start.handover.photo.HandoverPhotoNavigator
import com.ralbeno.ui.main.start.handover.recipient.create.RecipientCreateNavigator
import com.ralbeno.ui.main.start.handover.recipient.search.navigator.RecipientSearchNavigator
import com.ralbeno.ui.navigator.Navigator

class RecipientNavigatorsImpl(
    private val activity: Activity
) : RecipientNavigators {
    override fun photo(): Navigator = HandoverPhotoNavigator(activity)

    /**
     * The given userName is passed unchanged to RecipientCreateNavigator.
     */
    override fun createRecipient(userName: String): Navigator = RecipientCreateNavigator(activity, userName)

    override fun searchRecipients(): Navigator = RecipientSearchNavigator(activity)
}
