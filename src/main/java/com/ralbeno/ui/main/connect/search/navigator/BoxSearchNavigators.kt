/*
 * Supplies the presenter's navigation for this screen: each box click gets a new
 * BoxDetailsNavigator built from the activity and the clicked box.
 */
package com.ralbeno.ui.main.connect.search.navigator

import android.app.Activity
import com.ralbeno.ui.main.connect.search.presenter.BoxSearchPresenter
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.navigator.BoxDetailsNavigator
import com.ralbeno.ui.navigator.Navigator

class BoxSearchNavigators(private val activity: Activity) : BoxSearchPresenter.Navigators {
    override fun boxDetails(boxViewModel: BoxViewModel): Navigator {
        return BoxDetailsNavigator(activity, boxViewModel)
    }
}
