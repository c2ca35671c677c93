/*
 * Builds the navigators the box-access presenter asks for, each bound to the one activity. Every
 * call creates a new navigator; confirm carries the model it is given.
 */
package com.ralbeno.ui.main.connect.access.navigator

import android.app.Activity

import com.ralbeno.ui.main.connect.access.BoxAccess
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.access.confirm.navigator.BoxAccessConfirmNavigator
import com.ralbeno.ui.navigator.BackNavigator

class BoxAccessNavigators(
    private val activity: Activity
) : BoxAccess.Navigators {

    override fun back() = BackNavigator(activity)

    override fun confirm(boxAccessModel: BoxAccessModel) = BoxAccessConfirmNavigator(
        activity,
        boxAccessModel
    )
}
