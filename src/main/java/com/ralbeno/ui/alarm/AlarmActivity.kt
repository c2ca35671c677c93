/*
 * Full-screen visitor alarm screen that passes its clicks and resume events to a presenter and
 * carries out the presenter's commands. A Dagger component assembles the presenter, using this
 * activity as the view and as the navigator host. Action buttons report to the presenter, "more"
 * asks it to open the snooze sheet, and the sheet's snooze minutes and forward taps also go back
 * to it. Back presses are ignored, and moveToFront shows the screen over the lock screen and turns
 * the display on.
 */
package com.ralbeno.ui.alarm

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityAlarmBinding
import com.ralbeno.extensions.replaceName
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.alarm.di.AlarmActivityModule
import com.ralbeno.ui.alarm.di.DaggerAlarmActivityComponent
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.view.SnoozeBottomSheet

class AlarmActivity : BaseActivity(), Alarm.View {

    private lateinit var binding: ActivityAlarmBinding
    private lateinit var presenter: Alarm.Presenter
    private lateinit var bottomSheet: SnoozeBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // onViewAttached runs before bottomSheet and the click listeners are set, so the presenter
        // must not show or hide the sheet during attach, because reading the lateinit field would
        // throw.
        presenter = DaggerAlarmActivityComponent.builder()
            .appGraph(App.container)
            .alarmActivityModule(AlarmActivityModule(view = this))
            .navigatorModule(NavigatorModule(activity = this))
            .build()
            .presenter()
            .apply { onViewAttached() }

        bottomSheet = SnoozeBottomSheet()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onBackPressed() {
        /** Back navigation is disabled on this screen. */
    }

    private fun initViews() {
        binding.btnOnmyway.setOnClickListener { presenter.onActionButtonClick() }
        binding.btnMore.setOnClickListener { presenter.onMoreButtonClick() }
    }

    override fun showVisitorName(name: String) {
        binding.visitorTitle.apply {
            text = resources.getString(R.string.visitor_alarm_title).replaceName(name)
        }
    }

    override fun disableActionButtons() {
        with(binding) {
            btnOnmyway.isEnabled = false
            btnMore.isEnabled = false
        }
    }

    override fun enableActionButtons() {
        with(binding) {
            btnOnmyway.isEnabled = true
            btnMore.isEnabled = true
        }
    }

    override fun moveToFront() {

        // These calls exist only from API 27; the window flags below are added on every version.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }

        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun showSnoozeBottomSheet() {
        // The same sheet instance is reused on every call, and its listeners are registered again
        // each time.
        if (bottomSheet.isAdded) return
        // showNow commits the fragment synchronously, so isAdded is already true if the presenter
        // asks to show it again; the listeners are registered after it is on screen.
        bottomSheet.showNow(supportFragmentManager, bottomSheet.tag)
        bottomSheet.setOnClickListener {
            presenter.onSnoozeClicked(it)
        }
        bottomSheet.setOnForwardListener {
            presenter.onForwardClicked()
        }
    }

    override fun hideSnoozeBottomSheet() {
        bottomSheet.dismiss()
    }
}
