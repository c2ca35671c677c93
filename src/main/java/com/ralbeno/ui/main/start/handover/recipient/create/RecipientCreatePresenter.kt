/*
 * Presenter for the recipient-creation screen. On attach it splits the passed name into the two
 * name fields and installs the input listeners. On continue it validates all fields, stores the
 * receiver in HandoverRepo and navigates on. Each validate method passes the current field text
 * and an error string resource to UserInputValidator.
 */
package com.ralbeno.ui.main.start.handover.recipient.create

import com.ralbeno.R
import com.ralbeno.core.config.StringValues
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.extensions.toFirstAndLastNamePair
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.validator.UserInputValidator

class RecipientCreatePresenter(
    private val view: RecipientCreate.View,
    private val repo: HandoverRepo,
    private val boxMessageNavigator: Navigator,
    private val userInputValidator: UserInputValidator
) : RecipientCreate.Presenter {

    /**
     * The names are set before addInputListeners, so filling them does not trigger the listeners
     * that are added afterwards.
     */
    override fun onViewAttached(recipientName: String) {
        recipientName.toFirstAndLastNamePair().run {
            view.firstName = first
            view.lastName = second
        }
        view.addInputListeners()
    }

    override fun onContinueClicked() {
        if (areAllInputsValid()) {
            with(repo) {
                setReceiverId(StringValues.empty)
                // The receiver name is the first and last name joined by one space, so "Ana" and
                // "Ruiz" give "Ana Ruiz".
                setReceiverName("${view.firstName} ${view.lastName}")
                setReceiverEmail(view.email)
            }
            boxMessageNavigator.navigate()
        }
    }

    override fun validateFirstName(): Boolean =
        userInputValidator.validateFirstName(view.firstName, R.string.input_name_first_error)

    override fun validateLastName(): Boolean =
        userInputValidator.validateLastName(view.lastName, R.string.input_name_last_error)

    override fun validateEmail(): Boolean =
        userInputValidator.validateEmail(view.email, R.string.input_email_error)

    /**
     * The && operator short-circuits, so validation stops at the first invalid field and the later
     * fields are not checked on this click.
     */
    private fun areAllInputsValid(): Boolean = validateFirstName() && validateLastName() && validateEmail()
}
