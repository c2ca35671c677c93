package com.ralbeno

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): starts the app from its launcher, or with the deep link in
 * -Dstart.uri, against the stand-in backend, follows the screens it opens and prints what the
 * last one shows. Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val uri = System.getProperty("start.uri").orEmpty()
        var screen: Activity = if (uri.isEmpty()) launch() else start(
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName))
        while (true) {
            val intent = try {
                var next: Intent? = null
                waitFor(3000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
                next!!
            } catch (e: AssertionError) {
                break
            }
            screen = start(intent)
        }
        println("Screen: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
