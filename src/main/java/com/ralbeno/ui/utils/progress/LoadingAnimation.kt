/*
 * Shared contract for loading indicators that can be started, stopped and asked whether they are
 * showing.
 */
package com.ralbeno.ui.utils.progress

interface LoadingAnimation {
    fun isActive(): Boolean
    fun start()
    fun stop()
}
