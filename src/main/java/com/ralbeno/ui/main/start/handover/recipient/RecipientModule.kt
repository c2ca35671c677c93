/*
 * Dagger module that ties the recipient list presenter to the activity and view passed to its
 * constructor. The component injects the presenter's other dependencies from AppGraph and its
 * other modules.
 */
package com.ralbeno.ui.main.start.handover.recipient

import android.app.Activity
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.start.handover.recipient.navigator.RecipientNavigatorsImpl
import com.ralbeno.ui.main.start.handover.recipient.presenter.RecipientPresenter
import com.ralbeno.ui.main.start.handover.recipient.presenter.RecipientPresenterImpl
import com.ralbeno.ui.main.start.handover.recipient.view.RecipientListView
import com.ralbeno.utils.formatters.UserImageUri
import dagger.Module
import dagger.Provides

@Module
class RecipientModule(private val activity: Activity, private val view: RecipientListView) {

    /**
     * The provider is unscoped, so each presenter() call on the component builds a new
     * RecipientPresenterImpl with a new RecipientNavigatorsImpl bound to the same activity.
     */
    @Provides
    fun providePresenter(
        user: UserRepresentation,
        handoverRepo: HandoverRepo,
        opsApi: OpsApi,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap,
        userImageUri: UserImageUri
    ): RecipientPresenter {
        return RecipientPresenterImpl(
            view,
            RecipientNavigatorsImpl(activity),
            user,
            handoverRepo,
            opsApi,
            executionThreads,
            errorMap,
            userImageUri
        )
    }
}
