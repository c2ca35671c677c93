/*
 * Helpers that write and read the box access model under EXTRA_BOX_ACCESS; JvmName fixes the name
 * of the Java class that holds these top-level functions.
 */
@file:JvmName("BoxAccessConfirmNavigatorKt")

package com.ralbeno.ui.main.connect.access.confirm.navigator

import android.content.Intent
import com.ralbeno.ui.main.connect.access.BoxAccessModel
import com.ralbeno.ui.main.connect.access.confirm.BoxAccessConfirmActivity

fun BoxAccessConfirmActivity.getAccessModel(): BoxAccessModel {
    return intent.getAccessModel()
}

private fun Intent.getAccessModel(): BoxAccessModel {
    // A missing extra yields null here, which falls back to BoxAccessModel.EMPTY instead of
    // failing.
    return getParcelableExtra(BoxAccessConfirmNavigator.EXTRA_BOX_ACCESS)
        ?: BoxAccessModel.EMPTY
}

internal fun Intent.setAccessModel(model: BoxAccessModel) {
    putExtra(BoxAccessConfirmNavigator.EXTRA_BOX_ACCESS, model)
}
