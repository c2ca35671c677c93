/*
 * Start screen view built on a CoordinatorLayout. It inflates its layout into itself, creates its
 * presenter through a Dagger component in onCreate, and forwards lifecycle events and button
 * clicks to that presenter. Because presenter is lateinit, onCreate must run before onDisplayed,
 * onDestroy or any click. Every draw pass also makes the start layout's children the same height.
 */
package com.ralbeno.ui.main.start

import android.graphics.Canvas
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ralbeno.App
import com.ralbeno.databinding.ViewStartBinding
import com.ralbeno.extensions.addTopInsets
import com.ralbeno.extensions.setChildViewsHeightEqual
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.start.di.DaggerStartComponent
import com.ralbeno.ui.main.start.di.StartModule

class StartScreen @JvmOverloads constructor(
    private val activity: BaseActivity
) : CoordinatorLayout(activity), Start.View {

    /**
     * attachToRoot is true, so the inflated views become direct children of this layout, not of a
     * separate root.
     */
    private var binding = ViewStartBinding.inflate(LayoutInflater.from(activity), this, true)
    lateinit var presenter: Start.Presenter

    init {
        setWillNotDraw(false) // needed to call [onDraw]
        binding.layoutAppbar.toolbar.addTopInsets()
    }

    override fun onCreate() {
        // The module receives this screen as Start.View, so the presenter it builds reports back
        // to this instance.
        presenter = DaggerStartComponent.builder()
            .appGraph(App.container)
            .startModule(StartModule(activity, this))
            .build()
            .presenter()
        initViews()
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        // Runs on each draw rather than once, so the heights are recalculated after later layout
        // changes.
        binding.startLayout.setChildViewsHeightEqual()
    }

    override fun onDisplayed() = presenter.onViewDisplayed()
    override fun onDestroy() = presenter.onViewDetached()

    override fun onCollectClick() = presenter.onCollectClicked()
    override fun onReturnClick() = presenter.onReturnClicked()
    override fun onHandoverClick() = presenter.onHandoverClicked()

    private fun initViews() {
        with(binding) {
            // Clicks go through the Start.View callbacks, so a click and a direct call to
            // onCollectClick and the others reach the same presenter method.
            collectButton.setOnClickListener { onCollectClick() }
            returnButton.setOnClickListener { onReturnClick() }
            handoverButton.setOnClickListener { onHandoverClick() }
        }
    }
}
