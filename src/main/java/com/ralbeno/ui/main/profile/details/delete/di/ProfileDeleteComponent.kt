/*
 * Dagger component, limited to one activity scope, that builds the profile-delete presenter from
 * app-wide bindings plus the delete and navigator modules.
 */
package com.ralbeno.ui.main.profile.details.delete.di

import com.ralbeno.di.ActivityScope
import com.ralbeno.di.AppGraph
import com.ralbeno.ui.main.profile.details.delete.ProfileDelete
import com.ralbeno.ui.navigator.NavigatorModule

import dagger.Component

@ActivityScope
@Component(
        dependencies = [(AppGraph::class)],
        modules = [(ProfileDeleteModule::class), (NavigatorModule::class)]
)
interface ProfileDeleteComponent {

    fun presenter(): ProfileDelete.Presenter

}
