package com.ralbeno

import android.app.Application

import com.ralbeno.di.AppGraph
import com.ralbeno.di.AppModule
import com.ralbeno.di.DaggerAppGraph
import io.branch.referral.Branch

/**
 * The Application: builds the app-wide graph that every screen, service and receiver reaches
 * through [container].
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        container = DaggerAppGraph.builder()
            .appModule(AppModule(this))
            .build()
        // The launcher hands links without magic-link parameters to Branch.
        Branch.getAutoInstance(this)
    }

    companion object {
        lateinit var container: AppGraph
    }
}
