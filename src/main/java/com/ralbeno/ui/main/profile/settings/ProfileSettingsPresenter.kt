/*
 * Drives the profile settings screen. On attach it fills the view from the user and notification
 * settings cached in userRepo, then fetches fresh notification settings from comApi and caches
 * them. Edits live only in the view: each change check compares the view's getters with the cached
 * user and with oldNotificationSettings, which updateViewModel sets. Saving sends the notification
 * settings first and the profile second, so the profile call starts only after the first
 * completes, and then navigates back with a snackbar. Subscriptions go into one
 * CompositeDisposable, which is cleared when the view detaches.
 */
package com.ralbeno.ui.main.profile.settings

import com.ralbeno.R
import com.ralbeno.api.com.ComApi
import com.ralbeno.api.model.NotificationSettingsRepresentation
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.ui.utils.progress.LoadingAnimation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProfileSettingsPresenter(
    private val view: ProfileSettings.View,
    private val userRepo: UserRepo,
    private val userProfileApiPutInteractor: UserProfileApiPutInteractor,
    private val changeLanguageInteractor: ChangeLanguageInteractor,
    private val comApi: ComApi,
    private val backNavigator: Navigator,
    private val backWithSnackbarNavigator: Navigator,
    private val executionThreads: ExecutionThreads,
    private val loadingAnimation: LoadingAnimation,
    private val errorMap: ErrorMap
) : ProfileSettings.Presenter {

    /**
     * Holds the save and refresh subscriptions so onViewDetached can dispose them; clear, unlike
     * dispose, leaves the container usable if the view attaches again.
     */
    private val requests = CompositeDisposable()

    /**
     * Read from userRepo once, on first access, and never reassigned, so after a successful
     * profile save the change checks still compare against the values from before the save.
     */
    private val user: UserRepresentation by lazy { userRepo.get().user }
    /**
     * Also read once; it is only used on attach to show cached values before the network refresh
     * returns.
     */
    private val notificationSettings: NotificationSettingsRepresentation by lazy { userRepo.get().notificationSettings }
    /**
     * Baseline for areNotificationSettingsChanged; it stays NULL_OBJECT until updateViewModel
     * runs, so until then the view's toggles are compared with NULL_OBJECT's flags.
     */
    private var oldNotificationSettings: NotificationSettingsRepresentation = NotificationSettingsRepresentation.NULL_OBJECT

    override fun onViewAttached() {
        view.setLanguageOption(user.language)
        view.setLetterboxDeliveries(user.allowsParcelDeliveriesInHybridCompartments)
        // When the repo holds no settings, nothing is shown yet and the content fades in only once
        // refreshNotificationSettings finishes.
        if (notificationSettings != NotificationSettingsRepresentation.NULL_OBJECT) {
            notificationSettings.run {
                updateViewModel(this)
                view.fadeContentIn()
            }
        }
        if (user.hasHybridCompartments) {
            view.showLetterboxPreferences()
        }
        refreshNotificationSettings()
    }

    /**
     * The view has already flipped the toggle. If turning push off leaves both channels off, push
     * is switched back on so one channel stays enabled: with email off and push on, tapping push
     * gives false and false, so push is reset to true.
     */
    override fun onPushClicked() {
        if (!hasNotificationChannel()) {
            view.showMessage(R.string.profile_notifications_error_invalid)
            view.setPushNotifications(true)
        }
    }

    /**
     * Same rule for email: turning it off while push is already off switches email back on and
     * shows the error message.
     */
    override fun onEmailClicked() {
        if (!hasNotificationChannel()) {
            view.showMessage(R.string.profile_notifications_error_invalid)
            view.setEmailNotifications(true)
        }
    }

    override fun onSaveClicked() {
        // Nothing is sent when language, letterbox choice and both notification toggles all match
        // their baselines.
        if (areSettingsChanged()) {
            // An error from either call skips navigation and is passed to errorMap. doFinally
            // stops the loading animation after success, error or disposal.
            saveNotificationSettings()
                .andThen(updateUserSettings())
                .doOnSubscribe { requests.add(it) }
                .doOnSubscribe { loadingAnimation.start() }
                .doFinally { loadingAnimation.stop() }
                .doOnError { errorMap.getResolution(it).execute() }
                .doOnSuccess { backWithSnackbarNavigator.navigate() }
                .subscribeEmpty()
        }
    }

    override fun onBackPressed() {
        // Unsaved changes ask for confirmation instead of leaving the screen.
        if (areSettingsChanged()) {
            view.askSaveConfirmation()
        } else {
            backNavigator.navigate()
        }
    }

    override fun onViewDetached() {
        requests.clear()
    }

    /**
     * Builds the new settings from the view's toggles and writes them to the repo only after the
     * server call completes; when they are unchanged, it completes at once.
     */
    private fun saveNotificationSettings(): Completable =
        if (areNotificationSettingsChanged()) {
            NotificationSettingsRepresentation(
                isEmailAllowed = view.getEmailNotifications(),
                isPushNotificationAllowed = view.getPushNotifications()
            ).run {
                comApi.setNotificationSettings(user.id, this)
                    .subscribeOn(executionThreads.io())
                    .observeOn(executionThreads.ui())
                    .doOnComplete { userRepo.setNotificationSettings(this) }
            }
        } else {
            Completable.complete()
        }

    /**
     * Sends a copy of the cached user with the view's language and letterbox choice, then applies
     * the language the server returned. When neither changed, it emits the cached user, so
     * onSaveClicked still reaches navigation.
     */
    private fun updateUserSettings(): Single<UserRepresentation> =
        if (isLanguageChanged() || isLetterboxDeliveriesChanged()) {
            userProfileApiPutInteractor.execute(user.copy(
                language = view.getLanguageOption(),
                allowsParcelDeliveriesInHybridCompartments = view.getLetterboxDeliveries()
            ))
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .doOnSuccess { changeLanguageInteractor.execute(it.language) }
        } else {
            Single.just(user)
        }

    private fun hasNotificationChannel() = view.getEmailNotifications() || view.getPushNotifications()
    private fun isLanguageChanged() = view.getLanguageOption() != user.language
    private fun isLetterboxDeliveriesChanged() = view.getLetterboxDeliveries() != user.allowsParcelDeliveriesInHybridCompartments
    private fun areNotificationSettingsChanged() = view.getEmailNotifications() != oldNotificationSettings.isEmailAllowed
        || view.getPushNotifications() != oldNotificationSettings.isPushNotificationAllowed
    private fun areSettingsChanged() = isLanguageChanged() || areNotificationSettingsChanged() || isLetterboxDeliveriesChanged()

    /**
     * On success the server values become both the new baseline and the cached copy. doFinally
     * fades the content in on success or error, so the screen is shown even if the fetch fails.
     */
    private fun refreshNotificationSettings() {
        comApi.getNotificationSettings(user.id)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { requests.add(it) }
            .doOnSuccess {
                updateViewModel(it)
                userRepo.setNotificationSettings(it)
            }
            .doFinally {
                view.fadeContentIn()
            }
            .subscribeEmpty()
    }

    /**
     * Sets the baseline together with the toggles, so right after loading,
     * areNotificationSettingsChanged reports false.
     */
    private fun updateViewModel(notificationSettings: NotificationSettingsRepresentation) {
        oldNotificationSettings = notificationSettings
        view.setPushNotifications(notificationSettings.isPushNotificationAllowed)
        view.setEmailNotifications(notificationSettings.isEmailAllowed)
    }
}
