/*
 * Maps each start action to its navigator: return goes to the return box, handover to the handover
 * box, and collect to the QR key flow.
 */
package com.ralbeno.ui.main.start

import android.app.Activity
import com.ralbeno.ui.main.home.qrkey.QrKeyNavigator
import com.ralbeno.ui.main.start.handover.box.HandoverBoxNavigator
import com.ralbeno.ui.main.start.returns.box.navigator.ReturnBoxNavigator
import com.ralbeno.ui.navigator.Navigator

class StartNavigators(
    private val activity: Activity
) : Start.Navigators {
    /**
     * Each call builds a new navigator.
     */
    override fun retour(): Navigator {
        return ReturnBoxNavigator(activity)
    }

    override fun handover(): Navigator {
        return HandoverBoxNavigator(activity)
    }

    override fun collect(): Navigator {
        return QrKeyNavigator(activity)
    }
}
