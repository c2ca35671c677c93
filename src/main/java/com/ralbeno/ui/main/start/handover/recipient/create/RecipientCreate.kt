/*
 * Contract between the recipient-creation screen and its presenter: the view exposes the name and
 * email fields and shows validation errors, and the presenter reacts to attach, continue and
 * per-field validation.
 */
package com.ralbeno.ui.main.start.handover.recipient.create

import com.ralbeno.validator.UserInputValidator

interface RecipientCreate {

    interface Presenter {
        fun onViewAttached(recipientName: String)
        fun onContinueClicked()
        fun validateFirstName(): Boolean
        fun validateLastName(): Boolean
        fun validateEmail(): Boolean
    }

    interface View : UserInputValidator.View {
        var firstName: String
        var lastName: String
        val email: String
        fun addInputListeners()
    }
}
