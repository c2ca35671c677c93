/*
 * Wires up the box search screen. It builds the interactor that queries boxes near the user and
 * the presenter that drives the view from live search input. The module keeps the activity, view
 * and search widget it was created with, so one instance serves a single screen. Neither provider
 * is scoped, so each call creates new objects.
 */
package com.ralbeno.ui.main.connect.search

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractor
import com.ralbeno.ui.main.connect.search.interactor.BoxSearchInteractorImpl
import com.ralbeno.ui.main.connect.search.navigator.BoxSearchNavigators
import com.ralbeno.ui.main.connect.search.presenter.BoxSearchPresenter
import com.ralbeno.ui.main.connect.search.presenter.BoxSearchPresenterImpl
import com.ralbeno.ui.main.connect.search.view.BoxSearchView
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import com.ralbeno.ui.utils.search.LiveSearchHandler
import com.ralbeno.utils.location.LocationGetter
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class BoxSearchModule(
    private val activity: FragmentActivity,
    private val view: BoxSearchView,
    private val searchView: SearchView
) {

    /**
     * Only the user's id is taken from UserRepresentation, and the location helper gets an
     * RxPermissions instance bound to this activity for permission requests.
     */
    @Provides
    fun provideInteractor(
        opsApi: OpsApi,
        executionThreads: ExecutionThreads,
        locationInteractorRx: LocationInteractorRx,
        user: UserRepresentation
    ): BoxSearchInteractor = BoxSearchInteractorImpl(
        opsApi = opsApi,
        userId = user.id,
        executionThreads = executionThreads,
        locationGetter = LocationGetter(
            RxPermissions(activity),
            locationInteractorRx
        )
    )

    /**
     * The presenter gets the interactor from provideInteractor, a LiveSearchHandler wrapped around
     * the stored search widget, and navigators bound to the same activity.
     */
    @Provides
    fun providePresenter(
        boxSearchInteractor: BoxSearchInteractor,
        errorMap: ErrorMap,
        boxViewModelParser: BoxViewModelParser,
        executionThreads: ExecutionThreads
    ): BoxSearchPresenter = BoxSearchPresenterImpl(
        view = view,
        liveSearchHandler = LiveSearchHandler(searchView, executionThreads),
        interactor = boxSearchInteractor,
        navigators = BoxSearchNavigators(activity),
        boxViewModelParser = boxViewModelParser,
        errorMap = errorMap
    )
}
