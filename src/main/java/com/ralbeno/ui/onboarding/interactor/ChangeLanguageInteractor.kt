/*
 * Keeps the user's chosen app language in SharedPreferences and applies it to an Android Context.
 * Reads go through getLanguageFromPrefs, which first runs the inner Migration to turn a stored
 * two-letter code into a full supported key. Writes go through updateLanguage, which stores the
 * lowercased tag and then returns a context set to that locale. The context it uses is the one
 * last passed to enrichContextWithUserLanguage, or the constructor's one until then.
 */
package com.ralbeno.ui.onboarding.interactor

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import com.ralbeno.core.Command
import com.ralbeno.extensions.languageTag
import java.util.Locale

class ChangeLanguageInteractor(
        baseContext: Context,
        private val preferences: SharedPreferences,
        private val supportedLanguageKeys: Array<String>
){

    /**
     * Replaced on each call to enrichContextWithUserLanguage, so execute acts on the most recently
     * supplied context.
     */
    private var baseContext: Context = baseContext

    /**
     * Computed once at construction: a device default of de-AT with a supported key de-DE gives
     * de-de, and with no language match it falls back to en-us.
     */
    private val defaultLanguageTag = initializeDefaultLocale().toLanguageTag().toLower()

    fun getUserLanguageTag(): String {
        return getLanguageFromPrefs()
    }

    fun execute(languageTag: String) {
        updateLanguage(languageTag)
    }

    /**
     * When the stored language differs from the tag of newBase, returns a context set to the
     * stored language and saves it again; otherwise returns newBase unchanged.
     */
    fun enrichContextWithUserLanguage(newBase: Context): Context {
        baseContext = newBase

        if (userLanguageIsNotEqualTo(baseContext.languageTag)) {
            return updateLanguage(getUserLanguageTag())
        }

        return baseContext
    }

    fun userLanguageIsNotEqualTo(appLanguageTag: String) = getUserLanguageTag() != appLanguageTag

    private fun updateLanguage(languageTag: String): Context {
        // Saved lowercased, like defaultLanguageTag, so comparisons see one spelling.
        preferences.edit().putString(KEY_LANGUAGE, languageTag.toLower()).apply()

        val locale = Locale.forLanguageTag(languageTag)

        // From API 24 a new configuration context is created; older versions change the resources'
        // configuration in place and return the same context.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            baseContext.updateLanguage(locale)
        } else {
            baseContext.updateLanguageLegacy(locale)
        }
    }

    private fun initializeDefaultLocale(): Locale {
        var result = Locale.US

        val defaultLocale = Locale.getDefault()

        // Only the language part is compared, so the first key with a matching language wins
        // whatever its region.
        for (languageKey in supportedLanguageKeys) {
            val supportedLocale = Locale.forLanguageTag(languageKey)

            if (defaultLocale.language == supportedLocale.language) {
                result = supportedLocale
                break
            }
        }

        return result
    }

    private fun getLanguageFromPrefs(): String {
        val migration = Migration()

        if (migration.isRequired()) {
            migration.execute()
        }

        return preferences.getString(KEY_LANGUAGE, defaultLanguageTag) ?: defaultLanguageTag
    }

    // Replaces a stored two-letter language code with the matching supported language key
    inner class Migration: Command {

        /**
         * Read when the Migration is created; getLanguageFromPrefs creates a new one on every
         * read, so it sees the current stored value.
         */
        private val languageCode = preferences.getString(KEY_LANGUAGE, defaultLanguageTag)

        fun isRequired() = languageCode == null || languageCode.length == 2

        override fun execute() {
            val languageCode = languageCode

            if (languageCode != null) {
                updateLegacyLanguageKey(languageCode)
            } else {
                cleanPrefs()
            }
        }

        private fun updateLegacyLanguageKey(key: String) {
            // Every key containing the lowercased code is written in turn, so the last match in
            // the array ends up stored; for de with keys en-us and de-de the stored value becomes
            // de-de.
            supportedLanguageKeys.forEach { languageKey ->
                if (languageKey.contains(key.toLower())) {
                    preferences.edit().putString(KEY_LANGUAGE, languageKey).apply()
                }
            }
        }

        private fun cleanPrefs() {
            // Removes every entry in these preferences, not only the language key.
            preferences.edit().clear().apply()
        }
    }

    private fun Context.updateLanguage(locale: Locale): Context {
        Locale.setDefault(locale)

        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        return createConfigurationContext(configuration)
    }

    private fun Context.updateLanguageLegacy(locale: Locale): Context {
        Locale.setDefault(locale)
        val resources = baseContext.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return baseContext
    }

    /**
     * A fixed English locale keeps the result independent of the device locale.
     */
    private fun String.toLower() = lowercase(Locale.ENGLISH)

    companion object {
        val KEY_LANGUAGE: String = ChangeLanguageInteractor::class.java.name + "_language"
    }
}
