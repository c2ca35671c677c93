/*
 * Shows the account-deletion screen, injects its presenter through a Dagger component and routes
 * the delete and give-feedback buttons to it.
 */
package com.ralbeno.ui.main.profile.details.delete

import android.os.Bundle

import com.ralbeno.App
import com.ralbeno.databinding.ActivityProfileDeleteBinding
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.profile.details.delete.di.DaggerProfileDeleteComponent
import com.ralbeno.ui.main.profile.details.delete.di.ProfileDeleteModule
import com.ralbeno.ui.navigator.NavigatorModule

class ProfileDeleteActivity : BaseActivity(), ProfileDelete.View {

    private lateinit var presenter: ProfileDelete.Presenter
    private lateinit var binding: ActivityProfileDeleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // App.container supplies the AppGraph dependency, and the activity itself fills both
        // ProfileDeleteModule arguments.
        presenter = DaggerProfileDeleteComponent
            .builder()
            .appGraph(App.container)
            .navigatorModule(NavigatorModule(this))
            .profileDeleteModule(ProfileDeleteModule(this, this))
            .build()
            .presenter()

        // Runs after the presenter is assigned, so the lateinit field is set before any click
        // listener can fire.
        initViews()
    }

    /**
     * Back only calls finish, closing this screen without any other handling.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(0)
        }

        binding.btnDelete.setOnClickListener { presenter.onDeleteClicked() }
        binding.giveFeedbackBtn.setOnClickListener { presenter.onGiveFeedbackClicked() }
    }
}
