package com.ralbeno.core.config

import java.util.Locale

object ConfigValues {

    /**
     * The version sent to the system-versions check.
     */
    const val API_VERSION: Int = 1

    private const val VERSION_NAME = "1.0"

    /**
     * The locale used when nothing else was chosen, the same fallback as ChangeLanguageInteractor.
     */
    @JvmField
    val DEFAULT_LOCALE: Locale = Locale.US

    /**
     * Name and API version on two lines.
     */
    @JvmStatic
    fun version(): String = "$VERSION_NAME\n($API_VERSION)"
}
