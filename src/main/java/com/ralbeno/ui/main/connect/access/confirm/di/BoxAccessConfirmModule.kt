/*
 * Supplies the confirm presenter by combining values tied to the activity, which are passed in by
 * hand, with dependencies that Dagger resolves from the graph. The activity supplies the
 * navigator, the progress dialog and the redirect URL resource, and the user supplies the URL's
 * language.
 */
package com.ralbeno.ui.main.connect.access.confirm.di

import android.app.Activity
import com.ralbeno.R
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.access.confirm.BoxAccessConfirm
import com.ralbeno.ui.main.connect.access.confirm.BoxAccessConfirmPresenter
import com.ralbeno.ui.main.connect.box.interactor.BoxInteractorImpl
import com.ralbeno.ui.navigator.BackWithRequestCodeNavigator
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import com.ralbeno.utils.formatters.localizeUrl
import dagger.Module
import dagger.Provides

@Module
class BoxAccessConfirmModule(
    private val activity: Activity,
    private val view: BoxAccessConfirm.View,
    private val boxAccessModel: BoxAccessModel
) {

    /**
     * This method has no scope annotation, so each call to the component's presenter() builds a
     * fresh presenter with its own dialog and navigator.
     */
    @Provides
    fun provideRequestBoxAccessConfirmationPresenter(
        boxInteractor: BoxInteractorImpl,
        executionThreads: ExecutionThreads,
        user: UserRepresentation,
        errorMap: ErrorMap
    ): BoxAccessConfirmPresenter {
        val successNavigator = BackWithRequestCodeNavigator(
            activity,
            42
        )

        // The URL is localized with the language from UserRepresentation and then sent with every
        // repeated request.
        val redirectUrl =
            activity.getString(R.string.confirm_connect_url).localizeUrl(user.language)

        val loadingAnimation = ProgressDialogAnimation(activity)

        return BoxAccessConfirmPresenter(
            view,
            boxInteractor,
            boxAccessModel,
            successNavigator,
            redirectUrl,
            executionThreads,
            loadingAnimation,
            errorMap
        )
    }
}
