/*
 * Opens the privacy policy in the in-app browser. Every {language} placeholder in the resource URL
 * is filled from the user's language tag through Locale and the imported formatter, and this
 * happens once, when the navigator is built.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import com.ralbeno.R
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.utils.formatters.asLanguageForZendeskLinks
import java.util.Locale

class BrowserPrivacyPolicyNavigator(
    activity: Activity, changeLanguageInteractor: ChangeLanguageInteractor
) : BrowserNavigator(title = activity.getString(R.string.privacy_title),
    url = activity.getString(R.string.privacy_url).replace(
        "{language}", Locale.forLanguageTag(changeLanguageInteractor.getUserLanguageTag()).asLanguageForZendeskLinks()),
    activity)
