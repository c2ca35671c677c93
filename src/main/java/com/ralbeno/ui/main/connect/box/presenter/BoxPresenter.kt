/*
 * Drives the box detail screen, filling the view from a BoxViewModel when it attaches and
 * geocoding the box address off the main thread for a static map. Connect and disconnect run as Rx
 * chains subscribed on the io scheduler and observed on ui. The loading animation spans each
 * request, and failures go to errorMap. Favorite changes go through favoriteBoxInteractor, which
 * reports back through the Callback methods after this presenter registers itself on attach. Each
 * confirmed state change replaces or mutates viewModel, refreshes the dependent views and
 * invalidates both cache state repos.
 */
package com.ralbeno.ui.main.connect.box.presenter

import com.ralbeno.R
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.box.ConnectBox
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractor
import com.ralbeno.ui.main.connect.box.interactor.FavoriteBoxInteractor
import com.ralbeno.ui.main.connect.box.interactor.StaticMapInteractor
import com.ralbeno.ui.main.connect.box.viewmodel.BoxAddressViewModel
import com.ralbeno.ui.main.connect.interactor.LatLng
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.utils.progress.LoadingAnimation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BoxPresenter(
    private val view: ConnectBox.View,
    viewModel: BoxViewModel,
    private val boxInteractor: BoxInteractor,
    private val favoriteBoxInteractor: FavoriteBoxInteractor,
    private val boxCacheStateRepo: CacheStateRepo,
    private val messageCacheStateRepo: CacheStateRepo,
    private val staticMapInteractor: StaticMapInteractor,
    private val executionThreads: ExecutionThreads,
    private val navigators: ConnectBox.Navigators,
    private val loadingAnimation: LoadingAnimation,
    private val errorMap: ErrorMap
) : ConnectBox.Presenter, FavoriteBoxInteractor.Callback {

    /**
     * Holds the connect, disconnect and map subscriptions, added in doOnSubscribe, so that
     * onViewDetached can cancel whichever are still running.
     */
    private val pendingRequests = CompositeDisposable()
    /**
     * Assigned in loadMap's success handler, even when the coordinates are not valid, and read by
     * onStaticMapClick.
     */
    private lateinit var boxMapCoordinates: LatLng
    /**
     * Starts as the constructor argument. updateViewModel replaces it, and the favorite callbacks
     * flip its isFavorite flag in place.
     */
    private var viewModel = viewModel

    override fun onViewAttached() {
        // Registered first so the favorite callbacks reach this presenter; onViewDetached removes
        // it again.
        favoriteBoxInteractor.setListener(this)

        view.setBoxName(viewModel.name)
        setHeadline(viewModel)
        // A blank image string leaves both the cover and the avatar unset.
        if (viewModel.image.isNotBlank()) {
            view.setCoverImage(viewModel.image)
            view.setAvatar(viewModel.image)
        }
        setBoxInfo(viewModel)
        setAccessInfo(viewModel)
        setConnectionButton(viewModel)
        setFavoriteState(viewModel)
        // The address and map are set only here; updateViewModel does not refresh them.
        setBoxAddress(BoxAddressViewModel(viewModel.address))
        loadMap(viewModel.getAddressString())
    }

    override fun onViewDetached() {
        // clear() disposes the tracked subscriptions but keeps the container usable for a later
        // attach.
        pendingRequests.clear()
        boxInteractor.dispose()
        favoriteBoxInteractor.removeListener()
        favoriteBoxInteractor.dispose()
    }

    override fun onFavoriteClick() {
        loadingAnimation.start()
        // An existing favorite is unmarked directly. Otherwise check() asks whether another
        // favorite exists, and the answer arrives in onFavoriteBoxFound or onFavoriteBoxNotFound.
        if (viewModel.isFavorite) {
            favoriteBoxInteractor.unmark(viewModel.id)
        } else {
            favoriteBoxInteractor.check()
        }
    }

    override fun onConnectClick() {
        // tryConnect yields true when the user is connected. True updates the state through
        // onConnected; false opens the access request for this box's id and name.
        val single = boxInteractor
            .tryConnect(viewModel)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe {
                // Tracking the subscription lets detaching cancel the request, and the animation
                // starts only once the request is actually subscribed.
                pendingRequests.add(it)
                loadingAnimation.start()
            }
            .doFinally { loadingAnimation.stop() }
            .doOnError(::onError)
            .doOnSuccess {
                if (it) {
                    onConnected()
                } else {
                    navigators.requestAccess(BoxAccessModel(viewModel.id, viewModel.name)).navigate()
                }
            }

        single.subscribeEmpty()
    }

    /**
     * Only asks the user; the request itself runs in onDisconnectConfirmed.
     */
    override fun onDisconnectClick() = view.askDisconnectConfirmation()

    override fun onStaticMapClick() = navigators.openGoogleMaps(boxMapCoordinates, viewModel.name).navigate()

    /**
     * Reached after the user accepts the dialog from onFavoriteBoxFound that names the current
     * favorite.
     */
    override fun onMarkAsFavoriteConfirmed() {
        loadingAnimation.start()
        favoriteBoxInteractor.mark(viewModel.id)
    }

    override fun onDisconnectConfirmed() {
        // Same shape as onConnectClick, except that completion calls onDisconnected, which sets
        // isUserConnected to false.
        val completable = boxInteractor
            .tryDisconnect(viewModel.id)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe {
                pendingRequests.add(it)
                loadingAnimation.start()
            }
            .doFinally { loadingAnimation.stop() }
            .doOnError(::onError)
            .doOnComplete(::onDisconnected)

        completable.subscribeEmpty()
    }

    override fun onFavoriteBoxFound(favoriteBoxName: String) {
        // Stops the animation started in onFavoriteClick before the dialog shows, passing the
        // existing favorite's name and this box's name.
        onSuccess()
        view.askFavoriteConfirmation(R.string.connect_box_favorite_popup_text, favoriteBoxName, viewModel.name)
    }

    /**
     * With no other favorite, the box is marked without asking, and the animation keeps running
     * until onFavoriteMarked or onError.
     */
    override fun onFavoriteBoxNotFound() = favoriteBoxInteractor.mark(viewModel.id)

    override fun onFavoriteMarked() {
        onSuccess()
        viewModel.isFavorite = true
        view.showAsFavorite(viewModel.isFavorite)
        invalidateCache()
    }

    override fun onFavoriteUnmarked() {
        onSuccess()
        viewModel.isFavorite = false
        view.showAsFavorite(viewModel.isFavorite)
        invalidateCache()
    }

    /**
     * Serves both as the Rx error handler and as the interactor callback. errorMap picks a
     * resolution, which is executed at once.
     */
    override fun onError(throwable: Throwable) {
        loadingAnimation.stop()
        errorMap.getResolution(throwable).execute()
    }

    internal fun onSuccess() = loadingAnimation.stop()

    internal fun updateViewModel(boxViewModel: BoxViewModel) {
        // A confirmation shows only when isConnectedLike reports a different connection state. For
        // example, an old state of false and a new state of true show the connected confirmation.
        if (!boxViewModel.isConnectedLike(viewModel)) {
            if (boxViewModel.isUserConnected) {
                view.displayConnectedConfirmation()
            } else {
                view.displayDisconnectedConfirmation()
            }
        }
        // Must come after the comparison above, which needs the old model.
        viewModel = boxViewModel

        setBoxInfo(boxViewModel)
        setAccessInfo(boxViewModel)
        setConnectionButton(boxViewModel)
        setFavoriteState(boxViewModel)

        invalidateCache()
    }

    private fun setHeadline(viewModel: BoxViewModel) {
        // Public boxes pass an empty second argument, while the other kinds pass the box name.
        if (viewModel.isPublic) {
            view.setHeadline(getHeadline(viewModel), "")
        } else {
            view.setHeadline(getHeadline(viewModel), viewModel.name)
        }
    }

    private fun getHeadline(viewModel: BoxViewModel) =
        when {
            viewModel.isPublic -> R.string.connect_box_headline_public
            viewModel.isResidential -> R.string.connect_box_headline_inhabitants
            viewModel.isCorporatePrivate -> R.string.connect_box_headline_corporateprivate
            else -> R.string.connect_box_headline_employees
        }

    private fun setBoxInfo(viewModel: BoxViewModel) =
        view.setBoxInfo(
            if (viewModel.isUserConnected) {
                R.string.connect_box_info_connected
            } else {
                R.string.connect_box_info_connected_not
            }
        )

    private fun setAccessInfo(viewModel: BoxViewModel) {
        // Connected users see no access info at all; otherwise the public and non-public split
        // matches setHeadline.
        if (viewModel.isUserConnected) {
            view.hideAccessInfo()
        } else {
            if (viewModel.isPublic) {
                view.showAccessInfo(getAccessInfo(viewModel), "")
            } else {
                view.showAccessInfo(getAccessInfo(viewModel), viewModel.name)
            }
        }
    }

    private fun getAccessInfo(viewModel: BoxViewModel) =
        when {
            viewModel.isPublic -> R.string.connect_box_info_access_public
            viewModel.isResidential -> R.string.connect_box_info_access_inhabitants
            viewModel.isCorporatePrivate -> R.string.connect_box_info_access_corporateprivate
            else -> R.string.connect_box_info_access_employees
        }

    private fun setConnectionButton(viewModel: BoxViewModel) {
        view.setConnectButtonVisibility(viewModel.isConnectable)
        // Disconnect appears only for connected boxes that are not corporate-private, while
        // connect simply follows isConnectable.
        view.setDisconnectButtonVisibility(!viewModel.isCorporatePrivate && viewModel.isUserConnected)
    }

    private fun setFavoriteState(viewModel: BoxViewModel) {
        // The favorite icon is shown only to connected users.
        view.setFavoriteIconVisibility(viewModel.isUserConnected)
        view.showAsFavorite(viewModel.isFavorite)
    }

    private fun setBoxAddress(addressViewModel: BoxAddressViewModel) = view.apply {
        setStreetAndNumber(addressViewModel.streetAndNumber)
        setCity(addressViewModel.cityAndPostalCode)
        setCountry(addressViewModel.country)
    }

    private fun loadMap(addressString: String) {
        // fromCallable runs the geocode lazily on the io scheduler once subscribed.
        val single = Single.fromCallable { staticMapInteractor.getLatLngFromAddress(addressString) }
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { pendingRequests.add(it) }
            .doOnSuccess {
                // Stored before the validity check, whereas the map view is shown and loaded only
                // for valid coordinates.
                boxMapCoordinates = it
                if (it.isValid()) {
                    view.showMap()
                    view.loadMap(staticMapInteractor.fromLatLng(it))
                }
            }

        single.subscribeEmpty()
    }

    private fun onConnected() {
        // copy keeps every other field, so updateViewModel sees only the connection change and
        // shows the connected confirmation.
        updateViewModel(viewModel.copy(isUserConnected = true))
    }

    private fun onDisconnected() {
        updateViewModel(viewModel.copy(isUserConnected = false))
    }

    /**
     * Both repos are invalidated on every favorite or connection change.
     */
    private fun invalidateCache() {
        boxCacheStateRepo.invalidate()
        messageCacheStateRepo.invalidate()
    }
}
