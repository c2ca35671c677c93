/*
 * Turns a SearchView's query-text events into a debounced stream that drives a LiveSearchListener
 * on the UI thread. Nothing runs until the caller subscribes to the returned Observable.
 */
package com.ralbeno.ui.utils.search

import androidx.appcompat.widget.SearchView
import com.ralbeno.core.ExecutionThreads
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LiveSearchHandler @Inject constructor(
    private val searchView: SearchView,
    private val executionThreads: ExecutionThreads
) {

    fun handleWithCallback(callback: LiveSearchListener.Callback): Observable<SearchViewQueryTextEvent> {
        val listener = LiveSearchListener(callback)
        // Debounce on the computation scheduler passes only the last event after 750 ms without
        // new input. observeOn then moves the callbacks to the UI thread.
        return searchView.queryTextChangeEvents()
            .debounce(LiveSearchListener.AUTO_QUERY_READ_DELAY, TimeUnit.MILLISECONDS, executionThreads.computation())
            .observeOn(executionThreads.ui())
            .doOnNext { event ->
                val query = event.queryText.toString()
                listener.onQueryTextChange(query)
                // A submitted query of three or more trimmed characters gets onSearch from both
                // calls, so the callback sees it twice.
                if (event.isSubmitted) listener.onQueryTextSubmit(query)
            }
    }
}
