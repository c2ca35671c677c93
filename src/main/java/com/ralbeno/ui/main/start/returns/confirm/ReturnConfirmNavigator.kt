/*
 * Opens the return confirmation screen with a box model stored as a parcelable intent extra, and
 * gives that activity a property that reads the model back.
 */
package com.ralbeno.ui.main.start.returns.confirm

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.navigator.Navigator

class ReturnConfirmNavigator(
    private val activity: Activity,
    val box: BoxViewModel
) : Navigator {

    override fun navigate() {
        val intent = Intent(activity, ReturnConfirmActivity::class.java)

        intent.setBoxProcessesModel(box)

        activity.startActivity(intent)
    }

    companion object {
        const val EXTRA_BOX_PROCESSES_MODEL = "EXTRA_BOX_PROCESSES_MODEL"
    }
}

internal fun Intent.setBoxProcessesModel(value: BoxViewModel) {
    putExtra(ReturnConfirmNavigator.EXTRA_BOX_PROCESSES_MODEL, value)
}

/**
 * A missing extra yields BoxViewModel.EMPTY instead of null.
 */
private fun Intent.getBoxProcessesModel(): BoxViewModel =
    getParcelableExtra(ReturnConfirmNavigator.EXTRA_BOX_PROCESSES_MODEL) ?: BoxViewModel.EMPTY

/**
 * Reads the intent extra again on every access.
 */
val ReturnConfirmActivity.boxProcessesModel: BoxViewModel get() = intent.getBoxProcessesModel()
