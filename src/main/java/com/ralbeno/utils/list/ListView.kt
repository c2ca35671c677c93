/*
 * Contract a screen implements so callers can toggle progress, list and empty views.
 */
package com.ralbeno.utils.list

interface ListView {

    fun showProgress()

    fun hideProgress()

    fun showListView()

    fun hideListView()

    fun showEmptyView()

    fun hideEmptyView()

    fun isEmpty(): Boolean
}
