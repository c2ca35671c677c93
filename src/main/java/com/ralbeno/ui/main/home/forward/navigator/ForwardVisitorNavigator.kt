/*
 * Opens the forward-visitor activity with the visit id stored as an intent extra. The activity
 * reads the id back through a public extension that wraps the private key and accessors.
 */
package com.ralbeno.ui.main.home.forward.navigator

import android.content.Context
import android.content.Intent
import com.ralbeno.ui.main.home.forward.view.ForwardVisitorActivity
import com.ralbeno.ui.navigator.Navigator

class ForwardVisitorNavigator(
    private val context: Context,
    val visitId: String
) : Navigator {

    override fun navigate() {
        val intent = Intent(context, ForwardVisitorActivity::class.java)
        intent.setVisitId(visitId)
        context.startActivity(intent)
    }
}

private const val VISIT_ID = "visit_id_key"

private fun Intent.getVisitId(): String {
    // A missing extra yields an empty string instead of null.
    return getStringExtra(VISIT_ID).orEmpty()
}

private fun Intent.setVisitId(visitId: String) {
    putExtra(VISIT_ID, visitId)
}

fun ForwardVisitorActivity.getVisitId(): String {
    return intent.getVisitId()
}
