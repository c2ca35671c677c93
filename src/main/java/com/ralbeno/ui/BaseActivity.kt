/*
 * Applies the user's chosen language to every screen that extends this activity, and recreates the
 * screen when that language changed while it was in the background. attachBaseContext localizes
 * the context through the interactor and wraps it with ViewPump; if the resulting context still
 * reports another tag, it forces an override configuration carrying the user locale. onStart
 * records the tag in effect, and onRestart compares it with the interactor's current tag. Every
 * resume also lets ForceUpdateManager show its prompt, and the toolbar home button finishes the
 * screen.
 */
package com.ralbeno.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.ralbeno.App
import com.ralbeno.extensions.languageTag
import com.ralbeno.notifications.receivers.Message
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.update.ForceUpdateManager

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    private val changeLanguageInteractor: ChangeLanguageInteractor by lazy {
        App.container.changeLanguageInteractor()
    }

    // language tag the activity was started with, compared on restart
    private lateinit var currentLanguageTag: String

    override fun attachBaseContext(newBase: Context) {
        val localizedContext = changeLanguageInteractor.enrichContextWithUserLanguage(newBase)
        val wrapper = ViewPumpContextWrapper.wrap(localizedContext)
        super.attachBaseContext(wrapper)
        // This check runs after super.attachBaseContext because baseContext is only readable once
        // it is attached; the empty Configuration gets its locale in applyOverrideConfiguration
        // below.
        if (baseContext.languageTag != changeLanguageInteractor.getUserLanguageTag()) {
            applyOverrideConfiguration(Configuration())
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.setLocale(Locale.forLanguageTag(changeLanguageInteractor.getUserLanguageTag()))
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature only works before content is set, so subclasses must call setContentView
        // after super.onCreate, as AlarmActivity does.
        initActivityTransitions()
    }

    override fun onStart() {
        super.onStart()
        // onRestart runs before onStart, so initAppLanguage compares against the tag recorded at
        // the previous start.
        currentLanguageTag = baseContext.languageTag
    }

    override fun onResume() {
        super.onResume()
        ForceUpdateManager.showIfNeeded(this)
    }

    override fun onRestart() {
        super.onRestart()
        initAppLanguage()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initActivityTransitions() {
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        with(window) {
            setAllowEnterTransitionOverlap(true)
            setAllowReturnTransitionOverlap(true)
        }
    }

    private fun initAppLanguage() {
        if (changeLanguageInteractor.userLanguageIsNotEqualTo(currentLanguageTag)) {
            // The tag is updated before recreate so that the recreated screen does not trigger a
            // second recreate.
            currentLanguageTag = changeLanguageInteractor.getUserLanguageTag()
            recreate()
        }
    }

    interface FcmForegroundNotification {
        fun onTargetNotification(msg: Message)
    }
}
