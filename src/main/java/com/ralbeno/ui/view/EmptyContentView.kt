/*
 * Contract for a placeholder view: icon, title, info text, and a default or error style.
 */
package com.ralbeno.ui.view

import androidx.annotation.DrawableRes

interface EmptyContentView {

    enum class Style { Default, Error }

    fun setIcon(@DrawableRes drawable: Int)

    fun setTitle(title: String)

    fun setInfo(info: String)

    fun setStyle(style: Style)
}
