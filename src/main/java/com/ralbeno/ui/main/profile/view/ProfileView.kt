/*
 * Setters the profile presenter uses to push the user's name, email, avatar, headline and app
 * version onto the page.
 */
package com.ralbeno.ui.main.profile.view

import com.ralbeno.ui.main.view.MainPageView

interface ProfileView : MainPageView {
    fun setHeadline(text: String)
    fun setUserName(fullName: String)
    fun setFirstName(firstName: String)
    fun setAppVersion(appVersion: String)
    fun setEmail(email: String)
    fun setAvatar(avatarImage: String)
}
