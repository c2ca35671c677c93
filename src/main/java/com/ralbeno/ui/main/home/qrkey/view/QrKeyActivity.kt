/*
 * Displays a QR code and an alphanumeric code as the passive view of a presenter that a Dagger
 * component builds in onCreate. The presenter pushes images, text and loading state through the
 * QrKeyView callbacks, and toolbar and refresh-link taps go back to it. The presenter is attached
 * in onStart and detached in onStop.
 */
package com.ralbeno.ui.main.home.qrkey.view

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityQrkeyBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.home.qrkey.DaggerQrKeyComponent
import com.ralbeno.ui.main.home.qrkey.QrKeyModule
import com.ralbeno.ui.main.home.qrkey.presenter.QrKeyPresenter
import com.ralbeno.ui.navigator.NavigatorModule

class QrKeyActivity : BaseActivity(), QrKeyView {

    private lateinit var binding: ActivityQrkeyBinding
    private lateinit var presenter: QrKeyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQrkeyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after setContentView. The presenter field is lateinit, so any callback that
        // reaches it before this assignment would throw.
        presenter = DaggerQrKeyComponent.builder()
            .appGraph(App.container)
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(this))
            .qrKeyModule(QrKeyModule(this, this))
            .build()
            .presenter()

        initViews()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewAttached()
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewDetached()
    }

    override fun finish() {
        super.finish()
        // This is called after super.finish so the fade animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun onRefreshCodeClicked() {
        presenter.onRenewKeyClicked()
    }

    override fun setQrCodeImage(bitmap: Bitmap) {
        binding.qrCode.setImageBitmap(bitmap)
    }

    override fun clearQrCodeImage() {
        // Setting a color resource as the image blanks the QR area to white instead of leaving the
        // previous code on screen.
        binding.qrCode.setImageResource(R.color.colorWhite)
    }

    override fun setAlphanumericCode(code: String) {
        binding.alphanumericCode.text = code
    }

    /**
     * INVISIBLE rather than GONE keeps the layout size steady while the progress view shows, and
     * disabling the link blocks renew taps during loading.
     */
    override fun startLoading() {
        hideContent()
        binding.refreshCodeLink.isEnabled = false
    }

    override fun stopLoading() {
        showContent()
        binding.refreshCodeLink.isEnabled = true
    }

    private fun showContent() {
        binding.refreshCodeLink.visibility = View.VISIBLE
        binding.qrCode.visibility = View.VISIBLE
        binding.alphanumericCode.visibility = View.VISIBLE
        binding.progressView.visibility = View.INVISIBLE
    }

    private fun hideContent() {
        binding.refreshCodeLink.visibility = View.INVISIBLE
        binding.qrCode.visibility = View.INVISIBLE
        binding.alphanumericCode.visibility = View.INVISIBLE
        binding.progressView.visibility = View.VISIBLE
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            presenter.onCloseClicked()
        }
        binding.refreshCodeLink.apply {
            // The OR keeps the existing paint flags and only adds underlining.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                onRefreshCodeClicked()
            }
        }
    }
}
