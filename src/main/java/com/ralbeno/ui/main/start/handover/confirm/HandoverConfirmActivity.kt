/*
 * Shows the confirmation screen for a finished handover, using the reservation confirm layout.
 * onCreate builds the presenter from the Dagger component and attaches it, which fills in the box
 * name. It then wires the OK button. Back presses and OK both go to the presenter.
 */
package com.ralbeno.ui.main.start.handover.confirm

import android.os.Bundle
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityReservationConfirmBinding
import com.ralbeno.extensions.replaceBoxName
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.start.handover.confirm.di.DaggerHandoverConfirmComponent
import com.ralbeno.ui.main.start.handover.confirm.di.HandoverConfirmModule
import com.ralbeno.ui.navigator.NavigatorModule

class HandoverConfirmActivity : BaseActivity(), HandoverConfirm.View {

    private lateinit var binding: ActivityReservationConfirmBinding
    private lateinit var presenter: HandoverConfirm.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be inflated first, because attaching the presenter right after calls
        // setBoxName, which writes into binding.
        presenter = DaggerHandoverConfirmComponent.builder()
            .appGraph(App.container)
            .handoverConfirmModule(HandoverConfirmModule(this))
            .navigatorModule(NavigatorModule(this))
            .build()
            .presenter()

        presenter.onViewAttached()
        initViews()
    }

    override fun onStop() {
        super.onStop()
        // Detaching clears the handover data, so it is kept while this screen is recreated.
        if (!isChangingConfigurations) {
            presenter.onViewDetached()
        }
    }

    override fun onBackPressed() {
        // super is not called, so only the presenter decides where back leads.
        presenter.onBackPressed()
    }

    override fun setBoxName(name: String) {
        // replaceBoxName puts the stored box name into the description text.
        binding.subtitleView.text = getString(R.string.dropoff_complete_description)
            .replaceBoxName(name)
    }

    private fun initViews() {
        binding.titleView.setText(R.string.dropoff_complete_title)
        binding.okBtn.setOnClickListener {
            presenter.onOkClicked()
        }
    }
}
