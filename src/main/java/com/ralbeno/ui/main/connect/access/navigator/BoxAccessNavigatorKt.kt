/*
 * Reads and writes the box-access model in an intent's extras; getAccessModel exposes it for a
 * BoxAccessActivity's own intent.
 */
@file:JvmName("BoxAccessNavigatorKt")

package com.ralbeno.ui.main.connect.access.navigator

import android.content.Intent

import com.ralbeno.ui.main.connect.access.BoxAccessActivity
import com.ralbeno.ui.main.connect.access.BoxAccessModel

/**
 * A missing extra yields BoxAccessModel.EMPTY, never null.
 */
internal var Intent.accessModel get() = getParcelableExtra<BoxAccessModel>(BoxAccessNavigator.EXTRA_BOX_ACCESS) ?: BoxAccessModel.EMPTY
    set(value) {
        putExtra(BoxAccessNavigator.EXTRA_BOX_ACCESS, value)
    }

fun getAccessModel(activity: BoxAccessActivity) = activity.intent.accessModel
