package com.ralbeno.ui.main.deliveries.letterbox.navigator

import android.app.Activity
import com.ralbeno.ui.main.deliveries.letterbox.di.Letterbox
import javax.inject.Inject

/**
 * Keeps the injected Activity, so callers only supply the mail flag known at click time.
 */
class LetterboxNavigatorFactory @Inject constructor(private val activity: Activity) : Letterbox.LetterboxNavigatorFactory {
    override fun create(hasMail: Boolean): LetterboxNavigator {
        return LetterboxNavigator(activity, hasMail)
    }
}
