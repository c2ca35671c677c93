/*
 * Contract between the box search view and its logic. The presenter also observes each search
 * request and receives the live-search callbacks, so every result and error reaches it.
 */
package com.ralbeno.ui.main.connect.search.presenter

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.utils.search.LiveSearchListener
import io.reactivex.rxjava3.core.SingleObserver

interface BoxSearchPresenter :
    SingleObserver<List<BoxSearchRepresentation>>,
    LiveSearchListener.Callback {
    fun onViewAttached()
    fun onViewDetached()
    fun onBoxClick(boxViewModel: BoxViewModel)
    fun onLoadMore(criteria: String)

    interface Navigators {
        fun boxDetails(boxViewModel: BoxViewModel): Navigator
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
