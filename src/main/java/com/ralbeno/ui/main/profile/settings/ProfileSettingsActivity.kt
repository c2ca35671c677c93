/*
 * Hosts the profile settings screen and implements its view contract as thin reads and writes on
 * the bound preference controls. The presenter comes from a Dagger component built in onCreate,
 * with this activity as the view. The activity forwards clicks, save and back to the presenter and
 * shows whatever it requests. Setup order matters: layout first, then the presenter, then the
 * views with the save dialog, then onViewAttached.
 */
package com.ralbeno.ui.main.profile.settings

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityProfileSettingsBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.fadeIn
import com.ralbeno.extensions.makeCustomText
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.profile.settings.di.DaggerProfileSettingsComponent
import com.ralbeno.ui.main.profile.settings.di.ProfileSettingsModule
import com.ralbeno.ui.utils.dialog.DialogStyler

class ProfileSettingsActivity :
    BaseActivity(),
    ProfileSettings.View {
    private lateinit var binding: ActivityProfileSettingsBinding
    private lateinit var presenter: ProfileSettings.Presenter
    private lateinit var saveConfirmationDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component needs the app-wide graph, and this activity is passed to the module both
        // as the view and as the activity dependency.
        presenter =
            DaggerProfileSettingsComponent.builder()
                .appGraph(App.container)
                .errorModule(ErrorModule(this))
                .profileSettingsModule(ProfileSettingsModule(view = this, activity = this))
                .build()
                .presenter()

        // initViews must run before onViewAttached: if the presenter calls askSaveConfirmation
        // during attach, the lateinit dialog created in initViews must already exist, or the call
        // would throw.
        initViews()
        presenter.onViewAttached()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDetached()
    }

    /**
     * Returning true makes the inflated save menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu) = menuInflater.inflate(R.menu.menu_save, menu).let { true }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow is routed through onBackPressed, so it gets the same
                // presenter handling as the system back key.
                onBackPressed().let { true }
            }
            R.id.action_save -> {
                presenter.onSaveClicked().let { true }
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    /**
     * super is not called, so the default back behavior does not run here; the presenter decides
     * what back does.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showLetterboxPreferences() {
        binding.letterboxPrefsContainer.visibility = View.VISIBLE
    }

    override fun getPushNotifications(): Boolean {
        return binding.pushPrefsView.isChecked
    }

    override fun setPushNotifications(value: Boolean) {
        binding.pushPrefsView.isChecked = value
    }

    override fun getEmailNotifications(): Boolean {
        return binding.emailPrefsView.isChecked
    }

    override fun setEmailNotifications(value: Boolean) {
        binding.emailPrefsView.isChecked = value
    }

    override fun getLanguageOption(): String {
        return binding.languagePrefsView.value.toString()
    }

    override fun setLanguageOption(it: String) {
        binding.languagePrefsView.value = it
    }

    override fun getLetterboxDeliveries(): Boolean {
        return binding.letterboxDeliveriesPrefsView.isChecked
    }

    override fun setLetterboxDeliveries(value: Boolean) {
        binding.letterboxDeliveriesPrefsView.isChecked = value
    }

    override fun showMessage(@StringRes id: Int) {
        Toast(this)
            .makeCustomText(this, getString(id), Toast.LENGTH_SHORT)
            .show()
    }

    override fun askSaveConfirmation() {
        saveConfirmationDialog.show()
    }

    override fun fadeContentIn() {
        // The visibility check turns repeated calls into no-ops, so the fade animation plays only
        // while the content is not yet visible.
        if (binding.contentView.visibility != View.VISIBLE) {
            binding.contentView.visibility = View.VISIBLE
            binding.contentView.fadeIn()
        }
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.profile_settings_title)
        // OK saves through the presenter, and Discard finishes the activity without saving. The
        // dialog is built once and reused by askSaveConfirmation.
        saveConfirmationDialog =
            DialogStyler(this).styleNewDesign(
                AlertDialog.Builder(this)
                    .setTitle(R.string.profile_settings_popup_save_title)
                    .setMessage(R.string.profile_settings_popup_save_text)
                    .setPositiveButton(R.string.btn_ok) { _, _ ->
                        presenter.onSaveClicked()
                    }
                    .setNegativeButton(R.string.btn_discard) { _, _ ->
                        finish()
                    }
                    .create()
            )
        // These listeners call into the presenter at click time, after onCreate has assigned it.
        binding.emailPrefsView.setOnClickListener { presenter.onEmailClicked() }
        binding.pushPrefsView.setOnClickListener { presenter.onPushClicked() }
    }
}
