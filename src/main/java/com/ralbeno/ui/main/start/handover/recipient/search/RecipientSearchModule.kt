/*
 * Supplies the recipient search presenter from the activity, view and SearchView given to the
 * module, combined with the injected interactor, repository, threads and error map.
 */
package com.ralbeno.ui.main.start.handover.recipient.search

import android.app.Activity
import androidx.appcompat.widget.SearchView
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.start.handover.recipient.navigator.RecipientNavigatorsImpl
import com.ralbeno.ui.main.start.handover.recipient.search.presenter.RecipientSearchPresenter
import com.ralbeno.ui.main.start.handover.recipient.search.presenter.RecipientSearchPresenterImpl
import com.ralbeno.ui.main.start.handover.recipient.search.view.RecipientSearchView
import com.ralbeno.ui.utils.search.LiveSearchHandler
import dagger.Module
import dagger.Provides

@Module
class RecipientSearchModule(
    private val activity: Activity,
    private val view: RecipientSearchView,
    private val searchView: SearchView,
) {
    @Provides
    fun providePresenter(
        recipientSearchInteractor: RecipientSearchInteractorImpl,
        handoverRepo: HandoverRepo,
        executionThreads: ExecutionThreads,
        errorMap: ErrorMap
    ): RecipientSearchPresenter = RecipientSearchPresenterImpl(
        view = view,
        interactor = recipientSearchInteractor,
        navigators = RecipientNavigatorsImpl(activity),
        liveSearchHandler = LiveSearchHandler(
            searchView = searchView,
            executionThreads = executionThreads,
        ),
        errorMap = errorMap,
        repo = handoverRepo,
    )
}
