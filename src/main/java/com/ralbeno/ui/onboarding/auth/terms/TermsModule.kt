/*
 * Supplies the terms screen's Dagger bindings from three values given at construction: the view,
 * the hosting activity and a progress bar animation. The presenter is put together from these plus
 * the navigators, interactor, threads, task and token repo that Dagger resolves through the other
 * modules of the component. None of the methods is scoped, so each request gets a new instance.
 */
package com.ralbeno.ui.onboarding.auth.terms

import android.app.Activity
import com.ralbeno.R
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.TokenRepo
import com.ralbeno.ui.onboarding.auth.terms.interactor.AcceptTermsInteractor
import com.ralbeno.ui.onboarding.auth.terms.interactor.GetTermsAndPrivacyTask
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigators
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigatorsImpl
import com.ralbeno.ui.onboarding.auth.terms.presenter.TermsPresenter
import com.ralbeno.ui.onboarding.auth.terms.presenter.TermsPresenterImpl
import com.ralbeno.ui.onboarding.auth.terms.view.TermsView
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.ui.utils.progress.ProgressBarAnimation
import com.ralbeno.ui.utils.progress.ProgressDialogAnimation
import dagger.Module
import dagger.Provides

@Module
class TermsModule(
    private val view: TermsView,
    private val activity: Activity,
    private val progressBarAnimation: ProgressBarAnimation
) {

    /**
     * Backed by a dialog on the activity, which is separate from the progressBarAnimation given to
     * the presenter.
     */
    @Provides
    fun provideLoadingAnimation(): LoadingAnimation {
        return ProgressDialogAnimation(activity)
    }

    /**
     * Binds the interface to its implementation, which Dagger builds through the implementation's
     * own injectable constructor.
     */
    @Provides
    fun provideTermsNavigators(termsNavigators: TermsNavigatorsImpl): TermsNavigators {
        return termsNavigators
    }

    @Provides
    fun providePresenter(
        termsNavigators: TermsNavigators,
        acceptTermsInteractor: AcceptTermsInteractor,
        executionThreads: ExecutionThreads,
        getTermsAndPrivacyTask: GetTermsAndPrivacyTask,
        tokenRepo: TokenRepo
    ): TermsPresenter {

        // The error text is read from resources once here, so the presenter gets a ready string
        // and not a resource id.
        return TermsPresenterImpl(
            view = view,
            termsErrorText = activity.getString(R.string.auth_terms_error_fetch),
            progressBarAnimation = progressBarAnimation,
            navigators = termsNavigators,
            executionThreads = executionThreads,
            acceptTermsInteractor = acceptTermsInteractor,
            getTermsAndPrivacyTask = getTermsAndPrivacyTask,
            tokenRepo = tokenRepo
        )
    }
}
