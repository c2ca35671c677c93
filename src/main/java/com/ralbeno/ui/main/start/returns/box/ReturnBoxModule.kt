/*
 * Supplies the return-box presenter by joining injected interactors, navigators, threads and the
 * error map with objects that need this module's activity or view, which are passed in through the
 * constructor instead of being injected.
 */
package com.ralbeno.ui.main.start.returns.box

import androidx.fragment.app.FragmentActivity
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser
import com.ralbeno.ui.main.start.returns.box.interactor.GetReturnBoxListInteractor
import com.ralbeno.ui.main.start.returns.box.presenter.ReturnBoxPresenter
import com.ralbeno.ui.main.start.returns.box.presenter.ReturnBoxPresenterImpl
import com.ralbeno.ui.main.start.returns.box.view.ReturnBoxView
import com.ralbeno.ui.main.start.returns.confirm.ReturnConfirmNavigators
import com.ralbeno.ui.navigator.BackNavigator
import com.ralbeno.utils.location.LocationGetter
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class ReturnBoxModule(private val activity: FragmentActivity, private val view: ReturnBoxView) {

	@Provides
	fun providePresenter(getBoxListInteractor: GetReturnBoxListInteractor, locationInteractorRx:
	LocationInteractorRx, boxViewModelParser: BoxViewModelParser,
						 backNavigator: BackNavigator, connectNavigator: ConnectNavigator,
						 executionThreads: ExecutionThreads, errorMap: ErrorMap): ReturnBoxPresenter {
		// LocationGetter and ReturnConfirmNavigators are built new on each call because they wrap
		// the module's activity. RxPermissions is bound to that same activity so that permission
		// requests go through it. The provider has no scope, so each request creates a new
		// presenter.
		return ReturnBoxPresenterImpl(view, getBoxListInteractor, LocationGetter(RxPermissions
		(activity), locationInteractorRx), boxViewModelParser, ReturnConfirmNavigators(activity),
				connectNavigator, backNavigator, executionThreads, errorMap)
	}
}
