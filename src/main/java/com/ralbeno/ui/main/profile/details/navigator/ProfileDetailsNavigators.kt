/*
 * Adapts five separately injected navigators to the presenter's Navigators interface, so the
 * details presenter asks for a destination by action instead of holding each navigator itself.
 * Each method returns the same stored instance on every call, and nothing navigates until the
 * caller invokes navigate() on the result.
 */
package com.ralbeno.ui.main.profile.details.navigator

import com.ralbeno.ui.main.home.navigator.BackWithSnackbarNavigator
import com.ralbeno.ui.main.profile.details.delete.ProfileDeleteNavigator
import com.ralbeno.ui.main.profile.details.presenter.ProfileDetailsPresenter
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.navigator.SettingsNavigator

class ProfileDetailsNavigators(
    private val cameraOrLibraryNavigator: CameraOrLibraryNavigator,
    private val settingsNavigator: SettingsNavigator,
    private val deleteNavigator: ProfileDeleteNavigator,
    private val backNavigator: BackNavigator,
    private val backWithSnackbarNavigator: BackWithSnackbarNavigator
) : ProfileDetailsPresenter.Navigators {

  override fun camera(): Navigator = cameraOrLibraryNavigator

  override fun settings(): Navigator = settingsNavigator

  override fun delete(): Navigator = deleteNavigator

  override fun back(): Navigator = backNavigator

  override fun backWithSnackbar(): Navigator = backWithSnackbarNavigator

}
