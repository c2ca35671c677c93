/*
 * Contract through which the presenter reads the query and result count, and changes the result
 * list and the progress, empty and results views.
 */
package com.ralbeno.ui.main.connect.search.view

import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel

interface BoxSearchView {

    fun getSearchTerm(): String
    fun getCount(): Int

    fun updateResults(boxes: List<BoxViewModel>)
    fun replaceResults(boxes: List<BoxViewModel>)
    fun clearResults()

    fun showProgress()
    fun hideProgress()

    fun showEmptyView()
    fun hideEmptyView()

    fun showResultsView()
    fun hideResultsView()
}
