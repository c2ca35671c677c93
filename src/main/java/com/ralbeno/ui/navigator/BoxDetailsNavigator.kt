/*
 * Passes a BoxViewModel to BoxActivity as a Parcelable intent extra, and the activity reads it
 * back through getBoxViewModel. Both sides go through the private Intent.boxViewModel property, so
 * they share the EXTRA_BOX key.
 */
package com.ralbeno.ui.navigator

import android.app.Activity
import android.content.Intent
import com.ralbeno.ui.main.connect.box.view.BoxActivity
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel

class BoxDetailsNavigator(
    private val activity: Activity,
    private val boxViewModel: BoxViewModel
): Navigator {

    override fun navigate() {
        activity.run {
            Intent(activity, BoxActivity::class.java).apply {
                boxViewModel = this@BoxDetailsNavigator.boxViewModel
            }.also(::startActivity)
        }
    }

    companion object {
        const val EXTRA_BOX = "EXTRA_BOX"
    }
}

fun getBoxViewModel(activity: BoxActivity): BoxViewModel =
    activity.intent.boxViewModel

/**
 * A missing extra reads as BoxViewModel.EMPTY, so getBoxViewModel never returns null.
 */
private var Intent.boxViewModel: BoxViewModel
    get() = getParcelableExtra(BoxDetailsNavigator.EXTRA_BOX) ?: BoxViewModel.EMPTY
    set(value) {
        putExtra(BoxDetailsNavigator.EXTRA_BOX, value)
    }
