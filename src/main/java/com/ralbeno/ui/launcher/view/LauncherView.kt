/*
 * Marker interface with no members, implemented by LauncherActivity as the launcher view.
 */
package com.ralbeno.ui.launcher.view

interface LauncherView
