/*
 * Supplies the box detail screen's objects that need that screen's activity, view or box. The
 * Geocoder uses the user's language tag, and StaticMapInteractor receives it by injection. The
 * BoxPresenter receives the injected interactors and two CacheStateRepo bindings, told apart by
 * the names "Box" and "Main". It also receives the ErrorMap with both disconnect resolutions
 * added, and a navigator set and a progress animation, each built on the module's activity.
 */
package com.ralbeno.ui.main.connect.box.di

import android.app.Activity
import android.location.Geocoder
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.error.resolutions.DisconnectBoxMayorErrorResolution
import com.ralbeno.error.resolutions.DisconnectBoxPendingReservationsErrorResolution
import com.ralbeno.ui.main.connect.box.ConnectBox
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl
import com.ralbeno.ui.main.connect.box.interactor.FavoriteBoxInteractorImpl
import com.ralbeno.ui.main.connect.box.interactor.StaticMapInteractor
import com.ralbeno.ui.main.connect.box.navigator.BoxPresenterNavigators
import com.ralbeno.ui.main.connect.box.presenter.BoxPresenter
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Named

/**
 * Holds the screen's activity, view and the box it shows, which Dagger cannot create.
 */
@Module
class BoxModule(
    private val activity: Activity,
    private val view: ConnectBox.View,
    private val boxViewModel: BoxViewModel
) {

    /**
     * Addresses are looked up in the user's language.
     */
    @Provides
    fun provideGeocoder(languageProvider: ChangeLanguageInteractor): Geocoder =
        Geocoder(activity, Locale.forLanguageTag(languageProvider.getUserLanguageTag()))

    /**
     * The two disconnect errors are registered on the injected ErrorMap before the presenter gets
     * it.
     */
    @Provides
    fun providePresenter(
        boxInteractorImpl: BoxInteractorImpl,
        staticMapInteractor: StaticMapInteractor,
        favoriteBoxInteractorImpl: FavoriteBoxInteractorImpl,
        @Named("Box") boxCacheStateRepo: CacheStateRepo,
        @Named("Main") messageCacheStateRepo: CacheStateRepo,
        executionThreads: ExecutionThreads,
        disconnectBoxMayorErrorResolution: DisconnectBoxMayorErrorResolution,
        disconnectBoxPendingReservationsErrorResolution: DisconnectBoxPendingReservationsErrorResolution,
        errorMap: ErrorMap
    ): ConnectBox.Presenter {
        // These two puts run each time a presenter is provided. They run before the presenter
        // receives the map, so the map already holds both resolutions when the presenter first
        // uses it.
        errorMap.put(ErrorSpec.DisconnectBoxMayor, disconnectBoxMayorErrorResolution)
        errorMap.put(ErrorSpec.DisconnectBoxHasTransactions, disconnectBoxPendingReservationsErrorResolution)

        // BoxPresenterNavigators and ProgressDialogAnimation are created here instead of injected,
        // each on the activity given to the module. The arguments must follow BoxPresenter's
        // constructor order, because the two CacheStateRepo values share a type.
        return BoxPresenter(
            view,
            boxViewModel,
            boxInteractorImpl,
            favoriteBoxInteractorImpl,
            boxCacheStateRepo,
            messageCacheStateRepo,
            staticMapInteractor,
            executionThreads,
            BoxPresenterNavigators(activity),
            ProgressDialogAnimation(activity),
            errorMap
        )
    }
}
