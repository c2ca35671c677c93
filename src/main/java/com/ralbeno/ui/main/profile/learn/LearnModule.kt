/*
 * Dagger module holding one LearnActivity. It builds the card navigators with that activity and
 * injects them into the presenter together with the interactor, repository, threads and error map.
 */
package com.ralbeno.ui.main.profile.learn

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.di.ActivityScope
import com.ralbeno.domain.SupportedProcessesRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.ui.main.connect.interactor.GetUserBoxesInteractor
import com.ralbeno.ui.main.profile.learn.navigator.LearnCardNavigators
import com.ralbeno.ui.main.profile.learn.presenter.LearnPresenterImpl
import com.ralbeno.ui.main.profile.learn.view.LearnActivity
import dagger.Module
import dagger.Provides

@Module
class LearnModule(private val activity: LearnActivity) {

    /**
     * Scoped, so the navigators given to the presenter are the only instance for this component.
     */
    @ActivityScope
    @Provides
    fun provideNavigators(): Learn.CardNavigators {
        return LearnCardNavigators(activity)
    }

    @ActivityScope
    @Provides
    fun providePresenter(
        getUserBoxesInteractor: GetUserBoxesInteractor,
        supportedProcessesRepo: SupportedProcessesRepo,
        executionThreads: ExecutionThreads,
        navigators: Learn.CardNavigators,
        errorMap: ErrorMap
    ): Learn.Presenter {
        // The arguments are passed by position in this order, which is not the order of this
        // method's parameters.
        return LearnPresenterImpl(
            executionThreads,
            getUserBoxesInteractor,
            supportedProcessesRepo,
            navigators,
            errorMap
        )
    }


}
