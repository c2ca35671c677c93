/*
 * Empty marker interface for the splash view; it declares no members.
 */
package com.ralbeno.ui.launcher.splash.view;

public interface SplashView {

}
