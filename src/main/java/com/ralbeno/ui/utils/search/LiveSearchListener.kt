/*
 * Both listener methods return true only when onSearch was called. Submission skips the length
 * threshold that text changes must pass.
 */
package com.ralbeno.ui.utils.search

import androidx.appcompat.widget.SearchView

/**
 * SearchView listener that forwards trimmed, non-blank queries to [callback];
 * text changes shorter than [AUTO_SEARCH_THRESHOLD] are reported as ignored.
 */
class LiveSearchListener(private val callback: Callback) : SearchView.OnQueryTextListener {

    interface Callback {
        fun onSearch(query: String)
        fun onSearchIgnored()
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Blank input returns false without calling the callback at all.
        if (isWhitespaces(query)) return false
        callback.onSearch(query.trim())
        return true
    }

    override fun onQueryTextChange(query: String): Boolean {
        if (isWhitespaces(query)) return false
        // Example: "  ab " trims to length 2, below 3, so onSearchIgnored fires, while "abc"
        // reaches onSearch.
        if (isThresholdNotReached(query)) {
            callback.onSearchIgnored()
            return false
        }
        callback.onSearch(query.trim())
        return true
    }

    fun isThresholdNotReached(query: String) = query.trim().length < Companion.AUTO_SEARCH_THRESHOLD

    private fun isWhitespaces(query: String) = query.trim().isEmpty()

    companion object {
        const val AUTO_SEARCH_THRESHOLD = 3
        // Milliseconds, used by LiveSearchHandler as the debounce window.
        const val AUTO_QUERY_READ_DELAY = 750L
    }
}
