/*
 * Maps a tapped learn card to one of four detail activities by position. The clicked card's
 * cardView becomes a shared element named "bg" in the transition. get only builds a Navigator, and
 * nothing starts until navigate is called.
 */
package com.ralbeno.ui.main.profile.learn.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.ralbeno.R
import com.ralbeno.ui.main.learn.detail.view.LearnCollectActivity
import com.ralbeno.ui.main.learn.detail.view.LearnHandoverActivity
import com.ralbeno.ui.main.learn.detail.view.LearnOrderActivity
import com.ralbeno.ui.main.learn.detail.view.LearnRetourActivity
import com.ralbeno.ui.main.profile.learn.Learn
import com.ralbeno.ui.navigator.Navigator

class LearnCardNavigators constructor(
    private val activity: AppCompatActivity
) : Learn.CardNavigators {

    /**
     * List order sets the mapping: 0 order, 1 collect, 2 retour, 3 handover.
     */
    private val activities = listOf(
        LearnOrderActivity::class.java,
        LearnCollectActivity::class.java,
        LearnRetourActivity::class.java,
        LearnHandoverActivity::class.java
    )

    override fun get(fromView: View, position: Int): Navigator {
        return Navigator {
            // The lookup runs inside the lambda, so a position outside 0..3 throws
            // IndexOutOfBoundsException when navigating, not when get is called.
            startActivityAnimated(fromView, activities[position])
        }
    }

    private fun startActivityAnimated(fromView: View, toActivity: Class<out Activity>) {
        // findViewById searches only inside fromView, so fromView must contain R.id.cardView. The
        // destination needs a view with transition name "bg" for the animation to pair.
        val options: Bundle? = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            Pair<View?, String?>(fromView.findViewById(R.id.cardView), "bg")
        ).toBundle()
        val intent = Intent(activity, toActivity)
        ActivityCompat.startActivity(activity, intent, options)
    }

}
