/*
 * Applies a brightness level; MAX_BRIGHTNESS is the full value.
 */
package com.ralbeno.ui.main.home.qrkey.interactor

interface SetBrightnessInteractor {
    fun execute(value: Float)

    companion object {
        val MAX_BRIGHTNESS = 1f
    }
}
