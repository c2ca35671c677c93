/*
 * Shows whether the letterbox holds mail by switching between a full layout and an empty layout.
 * onCreate builds the Dagger component, takes the presenter from it and registers for FCM. User
 * actions, pull-to-refresh and foreground notifications all call the presenter's loadMailStatus.
 * The presenter answers through displayMailStatus and hideProgress. The first state comes from the
 * HAS_MAIL extra when it is present, and otherwise from a forced load.
 */
package com.ralbeno.ui.main.deliveries.letterbox.view

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ViewLetterboxDetailBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.notifications.receivers.Message
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.deliveries.letterbox.di.DaggerLetterboxComponent
import com.ralbeno.ui.main.deliveries.letterbox.di.Letterbox
import com.ralbeno.ui.main.deliveries.letterbox.di.LetterboxComponent
import com.ralbeno.ui.main.deliveries.letterbox.di.LetterboxModule
import com.ralbeno.ui.main.deliveries.letterbox.navigator.LetterboxNavigator
import com.ralbeno.ui.navigator.NavigatorModule

class LetterboxActivity : BaseActivity(),
    Letterbox.View,
    BaseActivity.FcmForegroundNotification,
    SwipeRefreshLayout.OnRefreshListener {

  private lateinit var binding: ViewLetterboxDetailBinding
  private lateinit var presenter: Letterbox.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Portrait is locked on every API level except Android 8.0 (API 26).
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    binding = ViewLetterboxDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val component = DaggerLetterboxComponent.builder()
        .appGraph(App.container)
        .letterboxModule(LetterboxModule(this))
        .navigatorModule(NavigatorModule(this))
        .errorModule(ErrorModule(this))
        .build()

    presenter = component.presenter()

    setSupportActionBar(binding.layoutAppbar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    binding.layoutAppbar.toolbar.title = getTranslated(R.string.deliveries_mailbox_toolbar_title)

    binding.btnShowQrCode.setOnClickListener {
      presenter.showQrCode()
    }

    binding.refreshLayout.setOnRefreshListener(this)

    //Init FCM notifications
    initFcmNotifications(component)

    // LetterboxNavigator always sets HAS_MAIL, so that launch path renders at once without a
    // request. Other launches request a forced load instead. onResume still calls loadMailStatus
    // afterwards in both cases.
    if(intent.hasExtra(LetterboxNavigator.HAS_MAIL)){
      displayMailStatus(intent.getBooleanExtra(LetterboxNavigator.HAS_MAIL, false))
    }else{
      presenter.loadMailStatus(true)
    }
  }

  override fun displayMailStatus(hasMail: Boolean) {
    if(hasMail){
      binding.letterboxLayoutFull.visibility = View.VISIBLE
      binding.letterboxLayoutEmpty.visibility = View.GONE
    }else if(!hasMail){
      binding.letterboxLayoutFull.visibility = View.GONE
      binding.letterboxLayoutEmpty.visibility = View.VISIBLE
    }
  }

  override fun hideProgress() {
    binding.refreshLayout.isRefreshing = false
  }

  override fun getTranslated(key: Int): String {
    return getString(key)
  }

  override fun onTargetNotification(msg: Message) {
    // The forced reload is posted to the main thread before the presenter is called, because the
    // presenter updates views through this activity.
    runOnUiThread {
      presenter.loadMailStatus(true)
    }
  }

  override fun onRefresh() {
    presenter.loadMailStatus(true)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.onViewDestroyed()
  }

  override fun onResume() {
    super.onResume()
    // Each resume reloads using the default argument, unlike the forced loads in onCreate,
    // onRefresh and onTargetNotification.
    presenter.loadMailStatus()
  }

  /**
   * Registers for FCM through the component's interactor. This runs in onCreate after the
   * presenter has been obtained.
   */
  private fun initFcmNotifications(letterboxComponent: LetterboxComponent) {
    letterboxComponent.fcmRegistrationInteractor().register()
  }
}
