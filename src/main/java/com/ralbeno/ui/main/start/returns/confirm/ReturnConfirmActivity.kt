/*
 * Shows the return confirmation screen. It inflates its layout, builds its presenter through a
 * Dagger component that receives the box model read from its own launch intent, and wires the
 * terms link and OK button to presenter calls. On each start it asks the presenter for data, and
 * carrier names and icons come back through the View methods. Back presses also go to the
 * presenter.
 */
package com.ralbeno.ui.main.start.returns.confirm

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.core.config.StringValues
import com.ralbeno.databinding.ActivityReturnDepositShipmentBinding
import com.ralbeno.extensions.isNeitherNullNorEmpty
import com.ralbeno.extensions.replaceCouriersList
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.start.returns.confirm.di.DaggerReturnConfirmComponent
import com.ralbeno.ui.main.start.returns.confirm.di.ReturnConfirmModule
import com.ralbeno.ui.navigator.NavigatorModule
import com.squareup.picasso.Picasso

class ReturnConfirmActivity : BaseActivity(), ReturnConfirm.View {

    private lateinit var presenter: ReturnConfirm.Presenter

    private lateinit var binding: ActivityReturnDepositShipmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReturnDepositShipmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The module receives this activity as the View and the box model read from the launch
        // intent, so the presenter works with whatever model the intent held at creation.
        presenter = DaggerReturnConfirmComponent.builder()
            .appGraph(App.container)
            .returnConfirmModule(ReturnConfirmModule(this, boxProcessesModel))
            .navigatorModule(NavigatorModule(this))
            .build()
            .presenter()

        // Runs after inflation because it writes into the binding's views.
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so carrier text and icons are set again each
        // time the screen returns to the foreground.
        presenter.onViewAttached()
    }

    override fun onBackPressed() {
        // super is not called, so the default finish is skipped and the presenter's navigation
        // decides where back leads.
        presenter.onBackPressed()
    }

    fun onTermsLinkPressed() {
        presenter.onTermsLinkPressed()
    }

    override fun showCarrierIcons(paths: List<String>) {
        // With an empty list firstPath is null, and the first image view is not loaded.
        val firstPath = paths.firstOrNull()
        if (firstPath.isNeitherNullNorEmpty()) {
            Picasso
                .get()
                .load(firstPath)
                .fit()
                .centerCrop()
                .placeholder(R.color.image_null)
                .into(binding.imageViewCarrierOne)
        }

        // Only the first and last paths are shown. For [a, b, c], view one gets a, view two gets
        // c, and b is never loaded. With a single path, view two is hidden.
        if (paths.count() > 1) {
            binding.imageViewCarrierTwo.visibility = View.VISIBLE
            val path = paths.last()
            if (path.isNotBlank()) {
                Picasso
                    .get()
                    .load(path)
                    .fit()
                    .centerCrop()
                    .placeholder(R.color.image_null)
                    .into(binding.imageViewCarrierTwo)
            }
        } else {
            binding.imageViewCarrierTwo.visibility = View.GONE
        }
    }

    override fun showAvailableCarriers(names: List<String>) {
        // Passes the names, plus a separator made of the localized or-word padded with spaces, to
        // replaceCouriersList, which fills them into the info text.
        binding.textCouriersExplanation.text =
            getString(R.string.return_confirmation_infotext)
                .replaceCouriersList(names, separator = " ${getString(R.string.general_or)} ")
    }

    private fun initViews() {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTermsLinkPressed()
            }
        }

        // Builds before-text, a space, the link text and then the after-text; only the link
        // segment carries the clickable span.
        binding.textTermsReminder.text = SpannableStringBuilder()
            .append(getString(R.string.return_confirmation_terms_before))
            .append(StringValues.space)
            .append(getString(R.string.return_confirmation_terms_link), clickableSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            .append(getString(R.string.return_confirmation_terms_after))

        // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan, so
        // the link would do nothing.
        binding.textTermsReminder.movementMethod = LinkMovementMethod.getInstance()


        binding.okBtn.setOnClickListener {
            presenter.onOkClicked()
        }
    }
}
