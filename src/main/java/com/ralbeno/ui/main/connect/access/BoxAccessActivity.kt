/*
 * Hosts the access screen. It inflates the binding and builds the presenter through a Dagger
 * component, passing this activity twice and the access model from getAccessModel. It then
 * forwards text edits and continue clicks to the presenter. The presenter first fills in the box
 * name from onStart.
 */
package com.ralbeno.ui.main.connect.access

import android.os.Bundle
import android.widget.Toast
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityBoxAccessBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.hideKeyboard
import com.ralbeno.extensions.replaceBoxName
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.connect.access.di.BoxAccessModule
import com.ralbeno.ui.main.connect.access.di.DaggerBoxAccessComponent
import com.ralbeno.ui.main.connect.access.navigator.getAccessModel

class BoxAccessActivity : BaseActivity(), BoxAccess.View {

    private lateinit var presenter: BoxAccess.Presenter
    private lateinit var binding: ActivityBoxAccessBinding

    override fun getEmail(): String = binding.emailInput.text

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoxAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter must exist before initViews, because the listeners set there call it.
        presenter = DaggerBoxAccessComponent.builder()
            .appGraph(App.container)
            .boxAccessModule(BoxAccessModule(this, this, getAccessModel(this)))
            .errorModule(ErrorModule(this))
            .build().presenter()

        initViews()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on creation, so the presenter pushes the box name
        // again whenever the activity comes back to the foreground.
        presenter.onViewAttached()
    }

    override fun setValidationError(errorMessage: Int) {
        // The resource text goes through replaceBoxName with the box name from getAccessModel,
        // which is read again here rather than kept in a field.
        binding.emailInput.error =
            getString(errorMessage).replaceBoxName(getAccessModel(this).boxName)
    }

    override fun displayMessage(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun setBoxName(name: String) {
        // This rewrites the description's current text rather than a fresh resource string, so
        // replaceBoxName works on whatever the layout shows at that moment.
        binding.boxDescription.text =
            binding.boxDescription.text.toString().replaceBoxName(name)
    }

    override fun enableContinueButton() {
        binding.continueBtn.isEnabled = true
    }

    override fun disableContinueButton() {
        binding.continueBtn.isEnabled = false
    }

    override fun clearError() {
        binding.emailInput.error = null
    }

    override fun hideKeyboard() = window.decorView.hideKeyboard()

    private fun initViews() {
        binding.run {
            setSupportActionBar(layoutAppbar.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.connect_box_request_access_title)
            emailInput.run {
                textInput.requestFocus()
                // Every edit asks the presenter to revalidate, which clears the error and turns
                // the continue button on or off.
                setAfterTextChangedListener {
                    presenter.onTextChanged(it)
                }
            }
            continueBtn.setOnClickListener {
                presenter.onNextClicked()
            }
        }
    }
}
