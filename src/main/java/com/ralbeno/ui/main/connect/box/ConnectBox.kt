/*
 * The box detail screen is split three ways. View receives ready values: strings, resource ids,
 * visibility flags and requests to ask for confirmation. Presenter receives lifecycle events and
 * every click or confirmation from the view. Navigators builds the Navigator that either requests
 * access to a box from a BoxAccessModel or opens Google Maps at given coordinates with a label.
 */
package com.ralbeno.ui.main.connect.box

import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.interactor.LatLng
import com.ralbeno.ui.navigator.Navigator

/**
 * Contract between the box detail screen, its presenter and the screens it opens.
 */
interface ConnectBox {

    /**
     * Text arrives either as a plain string or as a string resource id, so the view never formats
     * box data itself.
     */
    interface View {
        /**
         * resId is a format string; arg fills its placeholder. The same holds for showAccessInfo.
         */
        fun setHeadline(resId: Int, arg: String)
        fun setBoxName(name: String)
        fun setBoxInfo(resId: Int)
        fun setCoverImage(boxImage: String)
        fun setAvatar(boxImage: String)
        fun setStreetAndNumber(streetAndNumber: String)
        fun setCity(city: String)
        fun setCountry(country: String)
        fun showAccessInfo(resId: Int, arg: String)
        fun hideAccessInfo()
        fun setConnectButtonVisibility(isVisible: Boolean)
        fun setDisconnectButtonVisibility(isVisible: Boolean)
        fun setFavoriteIconVisibility(isVisible: Boolean)
        fun showAsFavorite(isFavorite: Boolean)
        fun askFavoriteConfirmation(textRes: Int, oldFavoriteBox: String, newFavoriteBox: String)
        fun askDisconnectConfirmation()
        fun displayConnectedConfirmation()
        fun displayDisconnectedConfirmation()
        fun loadMap(mapUri: String)
        fun showMap()
    }

    /**
     * Each method is one screen event, and none returns a value. Results go back only through View
     * calls.
     */
    interface Presenter {
        fun onViewAttached()
        fun onViewDetached()
        fun onFavoriteClick()
        fun onConnectClick()
        fun onDisconnectClick()
        fun onStaticMapClick()
        fun onMarkAsFavoriteConfirmed()
        fun onDisconnectConfirmed()
    }

    interface Navigators {
        fun requestAccess(boxAccessModel: BoxAccessModel): Navigator
        fun openGoogleMaps(coordinates: LatLng, label: String): Navigator
    }
}
