/*
 * Drives the profile screen: it loads the stored user into the view, routes menu item ids to
 * navigators, and runs the logout and version-copy actions. The user is read from the repository
 * whenever the view is attached or displayed, so the cached field is refreshed each time the page
 * comes back. Logout first clears push registration, then logs out and returns to onboarding.
 */
package com.ralbeno.ui.main.profile.presenter

import com.ralbeno.R
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.fullName
import com.ralbeno.core.config.ConfigValues
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.notifications.registrar.IFcmRegistrar
import com.ralbeno.ui.main.profile.interactor.CopyVersionAction
import com.ralbeno.ui.main.profile.navigator.ProfileNavigators
import com.ralbeno.ui.main.profile.view.ProfileView
import com.ralbeno.ui.onboarding.auth.interactor.LogoutInteractor
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.utils.formatters.ResourcePathConverter

class ProfilePresenterImpl(
    private val view: ProfileView,
    private val navigators: ProfileNavigators,
    private val userRepo: UserRepo,
    private val fcmRegistrar: IFcmRegistrar,
    private val logoutInteractor: LogoutInteractor,
    private val copyVersionAction: CopyVersionAction,
    private val loadingAnimation: LoadingAnimation,
    private val userImageUri: ResourcePathConverter
) : ProfilePresenter {

    // note: it is set in initUserInfo method
    private lateinit var user: UserRepresentation

    override fun onViewAttached() = initUserInfo()

    /**
     * Reloading on display as well as on attach means the headline and fields show what the
     * repository holds whenever the page is shown again, for example after returning from the
     * account screen.
     */
    override fun onViewDisplayed() = initUserInfo()

    override fun clearCachedUser() {
        user = UserRepresentation.EMPTY
    }

    override fun navigate(navItemId: Int) {
        // Any id not listed here falls through the when and does nothing.
        when (navItemId) {
            R.id.item_account -> {
                // clearing user data loaded initially
                clearCachedUser()
                navigators.userProfile().navigate()
            }
            R.id.item_feedback -> navigators.feedback().navigate()
            R.id.item_help -> navigators.userHelp().navigate()
            R.id.item_key_ralbeno -> navigators.ralbenoKey().navigate()
            R.id.item_learn -> navigators.learn().navigate()
            R.id.item_privacy -> navigators.privacy().navigate()
            R.id.item_settings -> navigators.settings().navigate()
            R.id.item_terms -> navigators.terms().navigate()
        }
    }

    override fun onLogoutClick() {
        // FCM registration is cleared before logging out
        fcmRegistrar.clear()
            .doOnSubscribe { loadingAnimation.start() }
            .doFinally {
                // doFinally runs after completion, error or disposal, so logout, the jump to
                // onboarding and stopping the animation happen even if clearing the FCM
                // registration fails.
                logoutInteractor.execute()
                navigators.onboarding().navigate()
                loadingAnimation.stop()
            }
            .subscribeEmpty()
    }

    override fun onAppVersionClick() {
        copyVersionAction.execute()
    }

    private fun initUserInfo() {
        // This assignment sets the lateinit field before any of the view setters below read it.
        user = userRepo.get().user

        view.setHeadline(user.fullName)
        view.setUserName(user.fullName)
        view.setFirstName(user.firstName)
        view.setEmail(user.email)
        view.setAvatar(userImageUri.convert(user.resourcePath))

        val version = ConfigValues.version()
        view.setAppVersion(version)
    }
}
