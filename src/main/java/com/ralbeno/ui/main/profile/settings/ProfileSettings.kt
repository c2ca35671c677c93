/*
 * Defines the contract between the profile settings screen and its presenter. The view exposes a
 * getter and a setter for each preference, so the presenter can both fill and read back every
 * control. The view shows confirmation and messages when the presenter asks for them.
 */
package com.ralbeno.ui.main.profile.settings

import androidx.annotation.StringRes

interface ProfileSettings {

    interface Presenter {

        fun onViewAttached()
        fun onViewDetached()

        fun onEmailClicked()
        fun onPushClicked()

        fun onSaveClicked()
        fun onBackPressed()
    }

    interface View {

        fun showLetterboxPreferences()

        fun getPushNotifications(): Boolean
        fun setPushNotifications(value: Boolean)

        fun getEmailNotifications(): Boolean
        fun setEmailNotifications(value: Boolean)

        fun getLanguageOption(): String
        fun setLanguageOption(value: String)

        fun getLetterboxDeliveries(): Boolean
        fun setLetterboxDeliveries(value: Boolean)

        fun showMessage(@StringRes id: Int)

        fun askSaveConfirmation()
        fun fadeContentIn()
    }
}
