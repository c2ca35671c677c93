/*
 * Screen where the user chooses whether a shared parcel should be returned and then submits that
 * choice. The activity builds its presenter through the generated Dagger component, using the
 * sharing data carried in its launch intent. It renders that data and forwards back and submit
 * actions to the presenter. The presenter calls back through the View interface to render, read
 * the toggle and finish with an OK result.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityDeliveryShareToggleReturnBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.replaceName
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.navigator.NavigatorModule

class DeliveryShareToggleReturnActivity : BaseActivity(), DeliveryShareToggleReturn.View {

    private lateinit var presenter: DeliveryShareToggleReturnPresenter
    private lateinit var binding: ActivityDeliveryShareToggleReturnBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeliveryShareToggleReturnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The sharing data comes from the intent extension property. When no extra is present,
        // that property returns DeliverySharingData.EMPTY instead of failing.
        presenter = DaggerDeliveryShareToggleReturnDependencyContainer.builder()
            .appGraph(App.container)
            .deliveryShareToggleReturnModule(
                DeliveryShareToggleReturnModule(
                    view = this,
                    deliverySharingData = intent.deliverySharingData
                )
            )
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(activity = this))
            .build()
            .presenter()

        initViews()
        // This call must come after the binding and initViews, because onViewAttached immediately
        // triggers render, which writes into the binding's views.
        presenter.onViewAttached()
    }

    override fun render() {
        val data = presenter.viewModel
        // The receiver's name is substituted into both localized strings. The switch starts from
        // the shared data's current return flag.
        binding.subtitle.text = getString(R.string.delivery_detail_share_return_subtitle).replaceName(data.receiverName ?: "")
        binding.buttonDescription.text = getString(R.string.delivery_detail_share_return_button_description).replaceName(
            data.receiverName ?: ""
        )

        binding.returnToggle.isChecked = data.shouldParcelBeReturned
    }

    override val returnToggle: Boolean
        get() = binding.returnToggle.isChecked

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed, so it takes the same
        // presenter-driven path as the system back action.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Back is routed to the presenter's back navigator instead of the default behavior.
     */
    override fun onBackPressed() {
        presenter.onBack()
    }

    override fun finishSuccessful() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun initViews() {
        setSupportActionBar(binding.nav.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.delivery_detail_share_title)

        // Tapping anywhere on the card flips the switch. The presenter reads the switch only at
        // submit time, so its state lives only in the view.
        binding.cardToggle.setOnClickListener { binding.returnToggle.isChecked = !binding.returnToggle.isChecked }
        binding.button.setOnClickListener { presenter.onSubmit() }
    }
}
