/*
 * Defines the contract between the email access screen and its presenter. The view exposes the
 * typed email and shows errors, the presenter reacts to view events, and the navigators build the
 * back and confirm transitions.
 */
package com.ralbeno.ui.main.connect.access

import com.ralbeno.ui.navigator.Navigator

interface BoxAccess {
    interface Presenter {
        fun onViewAttached()
        fun onNextClicked()
        fun onCloseClicked()
        fun onTextChanged(email: String)
    }

    interface View {
        fun getEmail(): String
        fun setValidationError(errorMessage: Int)
        fun displayMessage(message: Int)
        fun setBoxName(name: String)
        fun enableContinueButton()
        fun disableContinueButton()
        fun clearError()
        fun hideKeyboard()
    }

    interface Navigators {
        fun back(): Navigator
        fun confirm(boxAccessModel: BoxAccessModel): Navigator
    }
}
