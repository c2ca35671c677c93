/*
 * Builds the profile page as a coordinator layout that inflates its own binding, wires its click
 * handlers into the layout, and hands each user action to a presenter created in onCreate. The
 * presenter pushes data back through the ProfileView setters, which fill the header, the user
 * item, the version label and two avatar images. Scrolling the app bar cross-fades the toolbar
 * against the headline. onCreate must run before any other lifecycle or click method, since they
 * all use the lateinit presenter.
 */
package com.ralbeno.ui.main.profile.view

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ViewProfileBinding
import com.ralbeno.databinding.ViewUserItemBinding
import com.ralbeno.extensions.addTopInsets
import com.ralbeno.extensions.replaceUserName
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.profile.DaggerProfileComponent
import com.ralbeno.ui.main.profile.ProfileModule
import com.ralbeno.ui.main.profile.presenter.ProfilePresenter
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.utils.ActivityTransitions
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import kotlin.math.abs

class ProfileScreen(private val activity: BaseActivity) : CoordinatorLayout(activity), ProfileView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Set only in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ProfilePresenter
    /**
     * Inflated with attachToParent true, so the layout's views become children of this coordinator
     * as soon as it is constructed.
     */
    private val binding: ViewProfileBinding = ViewProfileBinding.inflate(LayoutInflater.from(activity), this, true)
    private val viewUserItem: ViewUserItemBinding = binding.itemUser
    private val toolbar: Toolbar = binding.toolbar

    init {
        // Gives the layout's bindings a reference to this object, so they can call the on...Click
        // methods below.
        binding.handler = this
        binding.appBarLayout.addOnOffsetChangedListener(this)
        toolbar.addTopInsets()
    }

    override fun onCreate() {
        // The component gets the activity and this view, so the presenter it returns already holds
        // both; attachment is reported only after it is built.
        presenter = DaggerProfileComponent.builder()
            .appGraph(App.container)
            .profileModule(ProfileModule(activity, this))
            .navigatorModule(NavigatorModule(activity))
            .build()
            .presenter()
        presenter.onViewAttached()
    }

    override fun onDestroy() {
        presenter.onViewDetached()
    }

    override fun onDisplayed() {
        presenter.onViewDisplayed()
    }

    /**
     * Runs on each attach, so the activity's action bar points at this screen's toolbar again,
     * with the up arrow turned off.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        activity.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            ActivityTransitions(this)
                .slide()
        }
    }

    /**
     * Each item handler ignores the clicked view and passes a fixed menu id to presenter.navigate.
     */
    fun onProfileItemClick(view: View) {
        presenter.navigate(R.id.item_account)
    }

    fun onKeyItemClick(view: View) {
        presenter.navigate(R.id.item_key_ralbeno)
    }

    fun onSettingsItemClick(view: View) {
        presenter.navigate(R.id.item_settings)
    }

    fun onLearnItemClick(view: View) {
        presenter.navigate(R.id.item_learn)
    }

    fun onHelpItemClick(view: View) {
        presenter.navigate(R.id.item_help)
    }

    fun onFeedbackItemClick(view: View) {
        presenter.navigate(R.id.item_feedback)
    }

    fun onTermsItemClick(view: View) {
        presenter.navigate(R.id.item_terms)
    }

    fun onPrivacyItemClick(view: View) {
        presenter.navigate(R.id.item_privacy)
    }

    fun onLogoutClick(view: View) {
        presenter.onLogoutClick()
    }

    fun onAppVersionClick(view: View) {
        presenter.onAppVersionClick()
    }

    override fun setHeadline(text: String) {
        binding.collapsingToolbar.title = text
    }

    override fun setUserName(fullName: String) {
        binding.title.text = fullName
        viewUserItem.userName.text = fullName
    }

    /**
     * The first name is placed into the headline string resource rather than shown on its own.
     */
    override fun setFirstName(firstName: String) {
        binding.headline.apply {
            text = resources.getString(R.string.profile_main_headline).replaceUserName(firstName)
        }
    }

    override fun setAppVersion(appVersion: String) {
        binding.appVersion.text = appVersion
    }

    override fun setEmail(email: String) {
        viewUserItem.userEmail.text = email
    }

    override fun setAvatar(avatarImage: String) {
        when {
            // A blank URL skips both loads, so the two image views keep whatever they already
            // show.
            avatarImage.isNotBlank() -> {

                Picasso.get()
                    .load(avatarImage)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .into(viewUserItem.imageCircular)

                // The same image is loaded again as the cover, with a cover background shown while
                // it loads.
                Picasso.get()
                    .load(avatarImage)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.background_profile_cover)
                    .into(binding.topImage)
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The collapse ratio is the absolute offset over the scrollable range. For example, an app
        // bar of 600, a toolbar of 150 and an offset of -225 give 225/450 = 0.5, so both views are
        // half visible. Full collapse at -450 gives 1, which shows the toolbar fully and hides the
        // headline.
        abs(verticalOffset.toFloat()).div((appBarLayout.height - toolbar.height)).apply {
            toolbar.alpha = this
            binding.headline.alpha = (1f - this)
        }
    }
}
