/*
 * Supplies the Connect presenter for the activity-scoped component, building it from injected
 * interactors, cache flags and error handling, plus helpers made from the activity this module
 * holds. After the presenter is built, it is wrapped in ConnectErrors and added to the error map,
 * so connect errors can reach it. The same error map is also handed to the presenter itself.
 */
package com.ralbeno.ui.main.connect.di

import androidx.fragment.app.FragmentActivity
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.di.ActivityScope
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.error.ErrorView
import com.ralbeno.ui.main.connect.Connect
import com.ralbeno.ui.main.connect.ConnectErrors
import com.ralbeno.ui.main.connect.ConnectPresenter
import com.ralbeno.ui.main.connect.addConnectErrors
import com.ralbeno.ui.main.connect.interactor.GetAllBoxesInteractor
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx
import com.ralbeno.ui.main.connect.navigator.BoxDetailsNavigatorFactory
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import com.ralbeno.ui.navigator.SearchResultNavigator
import com.ralbeno.utils.location.LocationGetter
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ConnectModule(private val activity: FragmentActivity, private val view: Connect.View) {

    @Provides
    @ActivityScope
    fun providePresenter(
        boxViewModelParser: BoxViewModelParser,
        locationInteractorRx: LocationInteractorRx,
        getAllBoxesInteractor: GetAllBoxesInteractor,
        getUserBoxesInteractor: GetUserBoxesInteractor,
        @Named("Box") boxCacheStateRepo: CacheStateRepo,
        @Named("NoUserBoxes") hideConnectToBoxMessageFlag: CacheStateRepo,
        executionThreads: ExecutionThreads,
        searchResultNavigator: SearchResultNavigator,
        errorMap: ErrorMap,
        errorView: ErrorView
    ): Connect.Presenter = ConnectPresenter(
        view,
        boxViewModelParser,
        LocationGetter(
            RxPermissions(activity),
            locationInteractorRx
        ),
        getAllBoxesInteractor,
        getUserBoxesInteractor,
        boxCacheStateRepo,
        hideConnectToBoxMessageFlag,
        BoxDetailsNavigatorFactory(activity),
        executionThreads,
        searchResultNavigator,
        errorMap
    ).also { presenter -> errorMap.addConnectErrors(ConnectErrors(errorView, presenter)) }
}
