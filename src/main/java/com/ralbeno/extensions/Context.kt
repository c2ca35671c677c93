/*
 * Context extensions that fetch system services, read display density and the current locale,
 * build raw-resource URIs and copy text to the clipboard.
 */
package com.ralbeno.extensions

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RawRes
import java.io.File
import java.util.Locale

val Context.notificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.vibrator
    get() = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

fun Context.getInputManager() =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.scale
    get() = resources.displayMetrics.density

fun Context.getRawResourceUri(@RawRes resId: Int): Uri = Uri.parse(
        ContentResolver.SCHEME_ANDROID_RESOURCE
                + File.pathSeparator + File.separator + File.separator
                + packageName + File.separator + resId
)

fun Context.copyToClipboard(text: String, label: String = "copied text") {

    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
        ClipData.newPlainText(label, text)
    )
}

private fun localeFromContext(context: Context): Locale? = when {

    // API 24 and later return the first of the configured locales; older versions read the single
    // deprecated locale field.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> context.resources.configuration.locales[0]

    else -> @Suppress("deprecation") context.resources.configuration.locale
}

/**
 * A null context falls back to the JVM default locale.
 */
val Context?.locale
    get() = this?.let { context -> localeFromContext(context) } ?: Locale.getDefault()

/**
 * Lower-cased in the English locale, so en-US becomes en-us whatever the device language.
 */
val Context.languageTag
    get() = locale.toLanguageTag().lowercase(Locale.ENGLISH)
