/*
 * Screen that asks the user to confirm deleting their profile and passes each choice to a
 * presenter. onCreate inflates the layout and builds the Dagger component from the app graph, with
 * this activity as both the view and the Activity. It takes the presenter from that component and
 * only then wires the views. The delete button goes to the presenter, which calls back
 * askDeleteConfirmation to show the prepared dialog. Confirming the dialog hands control back to
 * the presenter.
 */
package com.ralbeno.ui.main.profile.details.delete.confirm

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityProfileDeleteConfirmBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.profile.details.delete.confirm.di.DaggerProfileDeleteConfirmComponent
import com.ralbeno.ui.main.profile.details.delete.confirm.di.ProfileDeleteConfirmModule
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.utils.dialog.DialogStyler

class ProfileDeleteConfirmActivity : BaseActivity(), ProfileDeleteConfirm.View {

    private lateinit var presenter: ProfileDeleteConfirm.Presenter

    private lateinit var askDeleteDialog: AlertDialog

    private lateinit var binding: ActivityProfileDeleteConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDeleteConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is built before initViews, whose listeners and dialog button call it.
        presenter = DaggerProfileDeleteConfirmComponent.builder()
            .appGraph(App.container)
            .errorModule(ErrorModule(this))
            .navigatorModule(NavigatorModule(this))
            .profileDeleteConfirmModule(ProfileDeleteConfirmModule(this, this))
            .build().presenter()
        initViews()
    }

    /**
     * Stopping the screen disposes any running delete request, and its doFinally still stops the
     * loading animation.
     */
    override fun onStop() {
        super.onStop()
        presenter.onViewDetached()
    }

    /**
     * This relies on initViews having created the dialog, and the button that leads here is wired
     * only after that.
     */
    override fun askDeleteConfirmation() {
        askDeleteDialog.show()
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(0)
        val dialogStyler = DialogStyler(this)
        askDeleteDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.profile_delete_title))
            .setMessage(R.string.profile_delete_confirm_text)
            .setPositiveButton(R.string.btn_ok) { _, _ -> presenter.onDeleteConfirmed() }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .let { dialogStyler.styleNewDesign(it) }

        binding.btnDelete.setOnClickListener { presenter.onDeleteClicked() }
    }
}
