/*
 * Turns start-page clicks into navigation, building a fresh navigator from StartNavigators on
 * every click.
 */
package com.ralbeno.ui.main.start

import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import io.reactivex.rxjava3.disposables.Disposable

class StartPresenter(
    private val view: Start.View,
    private val navigators: StartNavigators,
    private val userRepo: UserRepo,
    private val executionThreads: ExecutionThreads
) : Start.Presenter {
    /**
     * Starts out already disposed, so disposing it in onViewDetached does nothing when no
     * subscription was made.
     */
    private var disposable: Disposable = Disposable.disposed()
    /**
     * Nothing is refreshed when the page is shown.
     */
    override fun onViewDisplayed() {}

    override fun onViewDetached() = disposable.dispose()

    override fun onReturnClicked() {
        navigators.retour().navigate()
    }

    override fun onHandoverClicked() {
        navigators.handover().navigate()
    }

    override fun onCollectClicked() {
        navigators.collect().navigate()
    }
}
