/*
 * Maps a card position to a Navigator that opens one of five detail screens, using a
 * shared-element transition from the clicked card.
 */
package com.ralbeno.ui.main.learn

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.ralbeno.R
import com.ralbeno.ui.main.learn.detail.view.LearnCollectActivity
import com.ralbeno.ui.main.learn.detail.view.LearnDetailActivity
import com.ralbeno.ui.main.learn.detail.view.LearnHandoverActivity
import com.ralbeno.ui.main.learn.detail.view.LearnOrderActivity
import com.ralbeno.ui.main.learn.detail.view.LearnRetourActivity
import com.ralbeno.ui.main.learn.detail.view.LearnStoreActivity
import com.ralbeno.ui.navigator.Navigator

class LearnNavigators(private val activity: AppCompatActivity) : Learn.Navigators {

    /**
     * List order matches card positions: position 0 opens LearnOrderActivity and position 4 opens
     * LearnStoreActivity. A position outside 0..4 throws IndexOutOfBoundsException when the
     * Navigator runs.
     */
    private val activities: List<Class<out LearnDetailActivity>> = listOf(
        LearnOrderActivity::class.java,
        LearnCollectActivity::class.java,
        LearnRetourActivity::class.java,
        LearnHandoverActivity::class.java,
        LearnStoreActivity::class.java
    )

    override fun get(fromView: View, position: Int): Navigator {
        // The activity class is looked up inside the lambda, so a bad position fails at navigate
        // time, not when get is called.
        return Navigator {
            startActivityAnimated(fromView, activities[position])
        }
    }

    private fun startActivityAnimated(fromView: View, toActivity: Class<out Activity>) {
        // The card's R.id.cardView child is the shared element under the name "bg". The transition
        // pairs it with the view in the target screen that carries that name.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            Pair.create(fromView.findViewById<View>(R.id.cardView), "bg")
        )
        val intent = Intent(activity, toActivity)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }
}
