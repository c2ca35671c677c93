/*
 * Shows the confirm screen, builds its presenter through Dagger and forwards the continue and
 * send-again taps to it, while the presenter reports back through displayMessage. The box access
 * model is read from the launching intent, so the screen expects to be started by
 * BoxAccessConfirmNavigator and otherwise works with BoxAccessModel.EMPTY.
 */
package com.ralbeno.ui.main.connect.access.confirm

import android.os.Bundle
import android.widget.Toast
import com.ralbeno.App
import com.ralbeno.databinding.ActivityBoxAccessConfirmBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.makeCustomText
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.connect.access.confirm.di.BoxAccessConfirmModule
import com.ralbeno.ui.main.connect.access.confirm.di.DaggerBoxAccessConfirmComponent
import com.ralbeno.ui.main.connect.access.confirm.navigator.getAccessModel

class BoxAccessConfirmActivity : BaseActivity(), BoxAccessConfirm.View {

    private lateinit var binding: ActivityBoxAccessConfirmBinding
    private lateinit var presenter: BoxAccessConfirm.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoxAccessConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity is passed both as the Activity and as the View, so the navigator, the
        // progress dialog and the messages all act on this screen.
        presenter = DaggerBoxAccessConfirmComponent.builder()
            .appGraph(App.container)
            .boxAccessConfirmModule(BoxAccessConfirmModule(this, this, getAccessModel()))
            .errorModule(ErrorModule(this))
            .build()
            .presenter()

        initViews()
    }

    /**
     * message is a string resource id, which getString resolves before the toast is shown.
     */
    override fun displayMessage(message: Int) {
        Toast(this).makeCustomText(this, getString(message), Toast.LENGTH_LONG).show()
    }

    fun initViews() {
        binding.continueBtn.setOnClickListener {
            presenter.onOkClicked()
        }

        binding.sendAgainBtn.setOnClickListener {
            presenter.onSendAgainClicked()
        }
    }
}
