/*
 * Contract between the image viewer screen and its presenter, which pushes photo, icon, name and
 * timestamp into the view.
 */
package com.ralbeno.ui.main.home.photo

import org.threeten.bp.LocalDateTime

interface ImageViewer {

    interface View {

        fun setPhoto(url: String)

        fun setIcon (url: String)

        fun setName(name: String)

        fun setTimestamp (date: LocalDateTime)

    }

    interface Presenter {

        fun onViewAttached()
    }
}
