/*
 * Supplies the box-access presenter to Dagger, combining injected services with the activity, view
 * and model given to the module's constructor. The provider first adds box-access error handlers
 * to the injected ErrorMap, then hands that same map to the presenter.
 */
package com.ralbeno.ui.main.connect.access.di

import android.app.Activity

import com.ralbeno.R
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.error.ErrorSpec
import com.ralbeno.ui.main.connect.access.BoxAccess
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.access.BoxAccessPresenter
import com.ralbeno.ui.main.connect.access.navigator.BoxAccessNavigators
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.formatters.localizeUrl
import com.ralbeno.validator.ValidatorFactory

import dagger.Module
import dagger.Provides

@Module
class BoxAccessModule(
    private val activity: Activity,
    private val view: BoxAccess.View,
    private val boxAccessModel: BoxAccessModel
) {

    /**
     * Not scoped, so each request builds a new presenter and repeats the put calls on the map it
     * receives.
     */
    @Provides
    fun provideRequestBoxAccessPresenter(
        boxInteractor: BoxInteractorImpl,
        user: UserRepresentation,
        validatorFactory: ValidatorFactory,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap
    ): BoxAccess.Presenter {

        // Both email errors become a validation message on the view, each with its own string
        // resource.
        with(errorMap) {
            put(ErrorSpec.BoxAccessEmailAlreadyUsed, {
                view.setValidationError(R.string.connect_box_request_access_email_conflict)
            })
            put(ErrorSpec.BoxAccessEmailNotSupported, {
                view.setValidationError(R.string.connect_box_request_access_email_not_supported)
            })
        }

        // The redirect URL is the confirm_connect_url string localized for the user's language.
        return BoxAccessPresenter(
            view = view,
            boxInteractor = boxInteractor,
            boxAccessModel = boxAccessModel,
            navigators = BoxAccessNavigators(activity),
            redirectUrl = activity
                .getString(R.string.confirm_connect_url)
                .localizeUrl(user.language),
            executionThreads = executionThreads,
            loadingAnimation = ProgressDialogAnimation(activity),
            errorMap = errorMap,
            validatorFactory = validatorFactory
        )
    }
}
