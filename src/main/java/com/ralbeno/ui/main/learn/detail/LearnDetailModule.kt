/*
 * Supplies the detail presenter, using the activity given at construction as the presenter's view,
 * together with an injected supported-processes repository.
 */
package com.ralbeno.ui.main.learn.detail

import com.ralbeno.domain.SupportedProcessesRepo
import com.ralbeno.ui.main.learn.detail.view.LearnDetailActivity

import dagger.Module
import dagger.Provides

@Module
class LearnDetailModule(private val activity: LearnDetailActivity) {

    @Provides
    fun providePresenter(supportedProcessesRepo: SupportedProcessesRepo): LearnDetail.Presenter =
        LearnDetailPresenterImpl(activity, supportedProcessesRepo)
}
