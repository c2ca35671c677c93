/*
 * Shows the user's name, email and avatar with get and block buttons, and forwards clicks and
 * lifecycle events to a presenter. onCreate builds the presenter through Dagger and only then
 * wires up the views and the confirmation dialog. The presenter is attached in onStart and
 * detached in onStop. While attached, it updates the screen through the View methods.
 */
package com.ralbeno.ui.main.profile.bringmekey

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityProfileBringmekeyBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.fadeIn
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.profile.bringmekey.di.RalbenoKeyModule
import com.ralbeno.ui.main.profile.bringmekey.di.DaggerRalbenoKeyComponent
import com.ralbeno.ui.utils.dialog.DialogStyler
import com.squareup.picasso.Picasso

class RalbenoKeyActivity : BaseActivity(), RalbenoKey.View {
    private lateinit var binding: ActivityProfileBringmekeyBinding
    /**
     * Created once in initViews and reused. askBlockConfirmation shows it, and onStop dismisses
     * it.
     */
    private lateinit var blockConfirmDialog: AlertDialog
    private lateinit var presenter: RalbenoKey.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBringmekeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built before initViews, so the listeners and dialog callback set up there find an
        // initialized presenter.
        presenter = DaggerRalbenoKeyComponent.builder()
            .appGraph(App.container)
            .errorModule(ErrorModule(this))
            .ralbenoKeyModule(RalbenoKeyModule(this, this))
            .build()
            .presenter()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewAttached()
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewDetached()
        // Dismissing here keeps the dialog from staying up once the screen stops. This relies on
        // initViews having run in onCreate.
        blockConfirmDialog.dismiss()
    }

    override fun fadeViewsIn(durationInMillis: Int) {
        binding.btnKeyBlock.fadeIn(durationInMillis)
        binding.btnKeyGet.fadeIn(durationInMillis)
        binding.btnKeyBlock.fadeIn(durationInMillis)
        binding.textHint.fadeIn(durationInMillis)
    }

    override fun setGetButtonVisibility(isVisible: Boolean) {
        binding.btnKeyGet.isVisible = isVisible
    }

    override fun setBlockButtonVisibility(isVisible: Boolean) {
        binding.btnKeyBlock.isVisible = isVisible
    }

    /**
     * The resource id is resolved here, so the presenter deals only in ids.
     */
    override fun setHint(stringRes: Int) {
        binding.textHint.text = getString(stringRes)
    }

    override fun askBlockConfirmation() {
        blockConfirmDialog.show()
    }

    override fun setUserName(fullName: String) {
        binding.itemUser.userName.text = fullName
    }

    override fun setEmail(email: String) {
        binding.itemUser.userEmail.text = email
    }

    override fun setAvatar(avatarImage: String) {
        // A blank URL skips the load, so the image view keeps whatever it already shows.
        if (avatarImage.isNotBlank()) {
            Picasso.get()
                .load(avatarImage)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.ic_profile_placeholder)
                .into(binding.itemUser.imageCircular)
        }
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val styler = DialogStyler(context = this)
        // The positive button forwards to onBlockKeyConfirmed. Cancel only dismisses, so the
        // presenter hears nothing.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.profile_bringmekey_block_popup_title)
            .setMessage(R.string.profile_bringmekey_block_popup_text)
            .setPositiveButton(R.string.btn_block) { _, _ ->
                presenter.onBlockKeyConfirmed()
            }
            .setNegativeButton(R.string.btn_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
        // The dialog returned by DialogStyler is the one stored and later shown.
        blockConfirmDialog = styler.styleNewDesign(dialog)

        binding.btnKeyGet.setOnClickListener { presenter.onGetKeyClicked() }
        binding.btnKeyBlock.setOnClickListener { presenter.onBlockKeyClicked() }
    }
}
