/*
 * Contract between the profile details view and its presenter: the view reports lifecycle, clicks
 * and field edits, and the presenter reacts and also receives permission results as a
 * PermissionsInteractor.Callback. State comes in through onViewAttached and goes out through
 * saveState, and navigation goes through the Navigators indirection.
 */
package com.ralbeno.ui.main.profile.details.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.permission.interactor.PermissionsInteractor
import com.ralbeno.ui.navigator.Navigator

import org.threeten.bp.LocalDate

interface ProfileDetailsPresenter : PermissionsInteractor.Callback {

  /**
   * With no saved state the view passes Uri.EMPTY and UserRepresentation.EMPTY.
   */
  fun onViewAttached(storedAvatarUri: Uri, storedUserProfile: UserRepresentation)

  fun onViewDetached()

  fun saveState(outState: Bundle)

  fun onBirthdayClicked()

  fun onAvatarClicked()

  /**
   * Nullable because an Android activity result may arrive with no data intent.
   */
  fun onAvatarCropped(data: Intent?)

  fun onAvatarSelected(data: Intent?)

  fun onError(throwable: Throwable)

  fun onSettingsClicked()

  fun onBackPressed()

  fun updateUserProfile()

  fun onSaveClicked()

  fun onDeleteClicked()

  fun onGenderSelected(gender: String)

  fun onBirthdaySelected(date: LocalDate)

  fun onFirstNameChanged(firstName: String)

  fun onLastNameChanged(lastName: String)

  fun onEmailChanged(email: String)

  /**
   * Unlike the other field-change callbacks, this one receives no value.
   */
  fun onPhoneNumberChanged()

  /**
   * Lets the presenter pick navigation targets without depending on concrete navigator classes;
   * ProfileDetailsNavigators implements it.
   */
  interface Navigators {

    fun camera(): Navigator

    fun settings(): Navigator

    fun delete(): Navigator

    fun back(): Navigator

    fun backWithSnackbar(): Navigator

  }

  companion object {
    const val ACTION_UPDATE = "updateUserProfile"
  }

}
