/*
 * Callbacks that HomeMessageAdapter raises while its list is bound and scrolled.
 */
package com.ralbeno.ui.main.home.adapter

interface MessageAdapterListener {
    fun onMarkAsReadThresholdReached()

    fun onBottomReached()
}
