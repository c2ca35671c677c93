/*
 * Opens the terms page in the in-app browser. The {language} placeholders in the URL are filled
 * from the user's language tag, and the language is fixed when the navigator is constructed.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import com.ralbeno.R
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.utils.formatters.asLanguageForZendeskLinks
import java.util.Locale

class BrowserTermsNavigator(
    activity: Activity, changeLanguageInteractor: ChangeLanguageInteractor
) : BrowserNavigator(title = activity.getString(R.string.terms_title),
    url = activity.getString(R.string.terms_url).replace(
        "{language}", Locale.forLanguageTag(changeLanguageInteractor.getUserLanguageTag()).asLanguageForZendeskLinks()),
    activity)
