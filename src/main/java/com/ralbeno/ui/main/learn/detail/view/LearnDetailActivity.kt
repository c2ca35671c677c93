/*
 * Base activity for the learn detail screens, where each subclass supplies a layout id and decides
 * what to do with supported-process data. onCreate inflates that layout, binds it, builds the
 * presenter through Dagger with this activity as its view, sets up the toolbar and the fade-in,
 * and only then lets the presenter push data. Back presses and finish both end with a
 * shrink-and-fade exit animation.
 */
package com.ralbeno.ui.main.learn.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat

import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityLearnDetailCollectBinding
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.learn.detail.DaggerLearnDetailComponent
import com.ralbeno.ui.main.learn.detail.LearnDetail
import com.ralbeno.ui.main.learn.detail.LearnDetailModule

abstract class LearnDetailActivity : BaseActivity(), LearnDetail.View {

    private lateinit var presenter: LearnDetail.Presenter

    lateinit var content: View

    lateinit var binding: ActivityLearnDetailCollectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collect layout's binding class is applied to whichever layout the subclass returns,
        // so each layout must contain the views this binding requires or bind throws.
        binding = ActivityLearnDetailCollectBinding.bind(
            LayoutInflater.from(this).inflate(getContentView(), null)
        )
        content = binding.learnContent

        setContentView(binding.root)

        // LearnDetailModule(this) makes this activity the view that the presenter writes to.
        presenter = DaggerLearnDetailComponent.builder()
            .appGraph(App.container)
            .learnDetailModule(LearnDetailModule(this))
            .build()
            .presenter()

        initViews()

        // Called last because the presenter synchronously calls setSupportedProcesses, which may
        // call setSubtitle and so needs binding.
        presenter.onViewAttached()
    }

    /**
     * Routes back through finish so that the exit animation also plays here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun finish() {
        super.finish()
        // Zero gives the revealed screen no enter animation, while this screen shrinks and fades
        // out.
        overridePendingTransition(0, R.anim.shrink_fade_out)
    }

    private fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Animates content to full opacity, starting after 250 ms and running for 400 ms.
        content.animate()
            .alpha(1f)
            .setStartDelay(250)
            .setDuration(400)
            .setInterpolator(
                AnimationUtils.loadInterpolator(
                    this, android.R.interpolator.accelerate_quad
                )
            )
            .start()
    }

    protected fun setSubtitle(@StringRes resourceId: Int) {
        val text = getString(resourceId)
        // Compact HTML parsing renders markup in the string resource as styled text.
        val processedText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.learnSubtitle.text = processedText
    }
}
