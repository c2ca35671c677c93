/*
 * Screen where the user enters a new recipient's first name, last name and email. onCreate
 * inflates the layout, builds the presenter through the Dagger component with this activity as
 * both context and view, and sets up the toolbar and continue actions. It then passes the name
 * from the launching intent to the presenter. The presenter reads and writes the fields through
 * the properties here and reports validation results through the show and hide error methods,
 * which set or clear the error on each input layout.
 */
package com.ralbeno.ui.main.start.handover.recipient.create

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityHandoverRecipientCreateBinding
import com.ralbeno.domain.RepositoryModule
import com.ralbeno.extensions.setAfterTextChangedListener
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.start.handover.recipient.create.di.DaggerRecipientCreateComponent
import com.ralbeno.ui.main.start.handover.recipient.create.di.RecipientCreateModule
import com.ralbeno.ui.utils.validation.setValidationListener

class RecipientCreateActivity : BaseActivity(), RecipientCreate.View {

    private lateinit var binding: ActivityHandoverRecipientCreateBinding
    private lateinit var presenter: RecipientCreate.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHandoverRecipientCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be assigned before onViewAttached below, because the lateinit presenter is
        // used there and by every listener this screen installs.
        presenter = DaggerRecipientCreateComponent.builder()
            .appGraph(App.container)
            .recipientCreateModule(RecipientCreateModule(this, this))
            .repositoryModule(RepositoryModule())
            .build()
            .presenter()
        initViews()
        presenter.onViewAttached(getRecipientName())
    }

    /**
     * The getter reads the input's current text, and the setter turns on hint animation on the
     * surrounding layout after the text is set.
     */
    override var firstName: String
        get() = binding.inputFirstname.text.toString()
        set(value) {
            binding.inputFirstname.setText(value)
            binding.inputFirstnameLayout.isHintAnimationEnabled = true
        }

    override var lastName: String
        get() = binding.inputLastname.text.toString()
        set(value) {
            binding.inputLastname.setText(value)
            binding.inputLastnameLayout.isHintAnimationEnabled = true
        }

    override val email: String
        get() = binding.inputEmail.text.toString()

    override fun showFirstNameError(stringRes: Int) {
        binding.inputFirstnameLayout.error = getText(stringRes)
    }

    override fun showLastNameError(stringRes: Int) {
        binding.inputLastnameLayout.error = getText(stringRes)
    }

    override fun showEmailError(stringRes: Int) {
        binding.inputEmailLayout.error = getText(stringRes)
    }

    /**
     * This screen has no phone or age inputs, so these UserInputValidator.View callbacks have
     * nothing to show or clear.
     */
    override fun showPhoneError(stringRes: Int) {
    }

    override fun showAgeError(stringRes: Int) {
    }

    override fun hideFirstNameError() {
        binding.inputFirstnameLayout.error = null
    }

    override fun hideLastNameError() {
        binding.inputLastnameLayout.error = null
    }

    override fun hideEmailError() {
        binding.inputEmailLayout.error = null
    }

    override fun hidePhoneError() {
    }

    override fun hideAgeError() {
    }

    /**
     * First and last name use setValidationListener, while email is validated on every text change
     * through setAfterTextChangedListener.
     */
    override fun addInputListeners() {
        binding.inputFirstname.setValidationListener { presenter.validateFirstName() }
        binding.inputLastname.setValidationListener { presenter.validateLastName() }
        binding.inputEmail.setAfterTextChangedListener { presenter.validateEmail() }
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.dropoff_recipient_create_title)

        // Only the Done action continues, but the lambda returns true for every action id, so each
        // editor action is reported as handled.
        binding.inputEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onContinueClicked()
            }
            true
        }
        binding.btnContinue.setOnClickListener { presenter.onContinueClicked() }
    }
}
