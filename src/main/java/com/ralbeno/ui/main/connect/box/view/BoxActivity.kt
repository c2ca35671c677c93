/*
 * Shows a box's detail screen as the passive view of a presenter: it renders the text, images, map
 * and button states the presenter pushes, and hands clicks and dialog confirmations back to it.
 * onCreate builds the presenter through a Dagger component, giving it this activity and a box view
 * model, then wires up the views. The presenter is attached in onStart and detached in onStop. Two
 * confirmation dialogs are built once and reused. Scrolling the collapsing app bar cross-fades the
 * title and headline and fades the back icon's white tint.
 */
package com.ralbeno.ui.main.connect.box.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.core.config.StringValues
import com.ralbeno.databinding.ActivityBoxBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.connect.box.ConnectBox
import com.ralbeno.ui.main.connect.box.di.BoxModule
import com.ralbeno.ui.main.connect.box.di.DaggerBoxComponent
import com.ralbeno.ui.navigator.getBoxViewModel
import com.ralbeno.ui.utils.ActivityTransitions
import com.ralbeno.ui.utils.dialog.DialogStyler
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import kotlin.math.abs

/**
 * Activity with box detail view
 */
class BoxActivity : BaseActivity(), ConnectBox.View, AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: ActivityBoxBinding

    private lateinit var presenter: ConnectBox.Presenter
    /**
     * Built in initViews with no message; askFavoriteConfirmation fills in the message before each
     * showing.
     */
    private lateinit var favoriteConfirm: AlertDialog
    private lateinit var disconnectConfirm: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The module receives this activity twice plus the view model. The click listeners and
        // dialog buttons set up in initViews call this presenter when used.
        presenter = DaggerBoxComponent.builder()
                .appGraph(App.container)
                .boxModule(BoxModule(this, this, getBoxViewModel(this)))
                .errorModule(ErrorModule(this))
                .build().presenter()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewAttached()
    }

    override fun onStop() {
        super.onStop()
        // Both dialogs are closed before the presenter is detached, so neither stays open after
        // the screen stops. This relies on initViews having set both fields during onCreate.
        favoriteConfirm.dismiss()
        disconnectConfirm.dismiss()
        presenter.onViewDetached()
    }

    override fun setHeadline(resId: Int, arg: String) {
        // String.format fills the resource's placeholder with arg.
        binding.headline.text = String.format(getString(resId), arg)
    }

    override fun setBoxName(name: String) {
        // The action bar title is set to StringValues.space, while the name goes to the collapsing
        // toolbar, the fading title view and the body label.
        supportActionBar?.title = StringValues.space
        binding.collapsingToolbar.title = name
        binding.titleView.text = name
        binding.boxName.text = name
    }

    override fun setBoxInfo(resId: Int) {
        binding.boxDescription.setText(resId)
    }

    override fun setCoverImage(boxImage: String) {
        // A blank URL skips loading, so the image view keeps whatever it already shows.
        if (boxImage.isNotBlank())
            Picasso.get().load(boxImage)
                    .fit().centerCrop()
                    .placeholder(R.color.colorTransparent)
                    .into(binding.imageCover)
    }

    override fun setAvatar(boxImage: String) {
        if (boxImage.isNotBlank())
            Picasso.get().load(boxImage)
                    .fit().centerCrop()
                    .placeholder(R.color.image_null)
                    .into(binding.imageCircularAvatar)
    }

    override fun setStreetAndNumber(streetAndNumber: String) {
        binding.boxStreetAndNumber.text = streetAndNumber
    }

    override fun setCity(city: String) {
        binding.boxCity.text = city
    }

    override fun setCountry(country: String) {
        binding.boxCountry.text = country
    }

    override fun showAccessInfo(resId: Int, arg: String) {
        binding.boxAccessInfo.apply {
            text = String.format(getString(resId), arg)
            visibility = View.VISIBLE
        }
    }

    override fun hideAccessInfo() {
        binding.boxAccessInfo.visibility = View.GONE
    }

    /**
     * GONE removes the button from the layout rather than only hiding it.
     */
    override fun setConnectButtonVisibility(isVisible: Boolean) {
        binding.btnConnect.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setDisconnectButtonVisibility(isVisible: Boolean) {
        binding.btnDisconnect.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setFavoriteIconVisibility(isVisible: Boolean) {
        binding.boxFavorite.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showAsFavorite(isFavorite: Boolean) {
        // Only the icon changes here; whether the icon is shown at all is set by
        // setFavoriteIconVisibility.
        binding.boxFavorite.setImageDrawable(ContextCompat.getDrawable(this,
                if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_unselected))
    }

    override fun askFavoriteConfirmation(textRes: Int, oldFavoriteBox: String, newFavoriteBox: String) {
        favoriteConfirm.setMessage(String.format(getString(textRes), oldFavoriteBox, newFavoriteBox))
        favoriteConfirm.show()
    }

    override fun askDisconnectConfirmation() {
        disconnectConfirm.show()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is the scrolled distance divided by the collapse range. For example, with an
        // app bar height of 600, a toolbar height of 150 and a verticalOffset of -225, the offset
        // is 225 / 450 = 0.5. When fully collapsed at -450 it reaches 1.
        val offset: Float = (abs(verticalOffset.toFloat()) / (appBarLayout.height - binding.toolbar.height).toFloat())
        binding.titleView.alpha = offset
        binding.headline.alpha = 1 - offset
        // The tint alpha follows 1 - offset, so at 0.5 it is 127, and it falls to 0 when the bar
        // is fully collapsed.
        binding.iconBack.setColorFilter(Color.argb(((1 - offset) * 255).toInt(), 255, 255, 255))
    }

    override fun displayConnectedConfirmation() {
        // The snackbar uses the connect button only as its anchor view.
        Snackbar.make(binding.btnConnect, R.string.connect_box_confirm_connected, Snackbar.LENGTH_LONG).show()
    }

    override fun displayDisconnectedConfirmation() {
        Snackbar.make(binding.btnConnect, R.string.connect_box_confirm_disconnected, Snackbar.LENGTH_LONG).show()
    }

    override fun loadMap(mapUri: String) {
        // Loading does not make the map visible; showMap has to be called separately for that.
        if (mapUri.isNotBlank())
            Picasso.get().load(mapUri)
                    .fit().centerCrop()
                    .into(binding.mapImageView)
    }

    override fun showMap() {
        binding.mapImageView.visibility = View.VISIBLE
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setTitle(0)
        ActivityTransitions(this).slide()

        // Registers this activity so onOffsetChanged runs on every app bar offset change.
        binding.appBarLayout.addOnOffsetChangedListener(this)

        val styler = DialogStyler(this)
        // OK forwards the confirmation to the presenter, while Cancel only closes the dialog. The
        // field holds whatever styleNewDesign returns.
        disconnectConfirm = AlertDialog.Builder(this)
                .setTitle(R.string.connect_box_disconnect_confirm_title)
                .setMessage(R.string.connect_box_disconnect_confirm_message)
                .setPositiveButton(R.string.btn_ok) { _, _ -> presenter.onDisconnectConfirmed() }
                .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
                .create().run { styler.styleNewDesign(this) }

        val favoriteStyler = DialogStyler(this)
        // The title is fixed here, but the message is left empty until askFavoriteConfirmation
        // supplies the old and new box names.
        favoriteConfirm = AlertDialog.Builder(this)
                .setTitle(R.string.connect_box_favorite_popup_title)
                .setPositiveButton(R.string.btn_ok) { _, _ -> presenter.onMarkAsFavoriteConfirmed() }
                .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
                .create().run { favoriteStyler.styleNewDesign(this) }

        // Each click is passed to the presenter unchanged, and the presenter decides what happens
        // next.
        binding.iconBack.setOnClickListener { onBackPressed() }
        binding.boxFavorite.setOnClickListener { presenter.onFavoriteClick() }
        binding.btnConnect.setOnClickListener { presenter.onConnectClick() }
        binding.btnDisconnect.setOnClickListener { presenter.onDisconnectClick() }
        binding.mapImageView.setOnClickListener { presenter.onStaticMapClick() }
    }
}
