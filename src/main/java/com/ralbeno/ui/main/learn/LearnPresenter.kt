/*
 * Forwards learn-screen card clicks to Learn.Navigators, which opens the detail screen for the
 * clicked position.
 */
package com.ralbeno.ui.main.learn

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

class LearnPresenter(private val navigators: Learn.Navigators) : Learn.Presenter {

    private var disposable = Disposable.disposed()

    override fun onViewAttached() {
        super.onViewAttached()
    }

    /**
     * Calling dispose on a Disposable that is already disposed has no effect, so detaching before
     * any work has started does not fail.
     */
    override fun onViewDetached() {
        disposable.dispose()
    }

    override fun onViewDisplayed() {
        super.onViewDisplayed()
    }

    override fun onCardClicked(card: View, position: Int) {
        navigators.get(card, position).navigate()
    }
}
