/*
 * Screen for editing a delivery's description and image. onCreate builds the presenter through
 * Dagger, seeds it with the view model carried by the launching intent, then wires the description
 * input and image fragment to it. The presenter drives the screen back through EditDelivery.View
 * to render, enable saving, swap in a progress view and finish. Back and up prompt to save only
 * when the presenter reports unsaved changes, and saved instance state holds the save item's
 * enabled flag plus the presenter's own state.
 */
package com.ralbeno.ui.main.deliveries.delivery.edit

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityDeliveryEditBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.showPermissionDeniedSnackbar
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.delivery.navigator.editDeliveryViewModel
import com.ralbeno.ui.main.deliveries.deliveryimage.DeliveryImageActions
import com.ralbeno.ui.main.deliveries.deliveryimage.DeliveryImageActionsPresenter
import com.ralbeno.ui.main.deliveries.deliveryimage.DeliveryImageInputFragment
import com.ralbeno.ui.main.deliveries.deliveryimage.di.DeliveryImage
import com.ralbeno.ui.navigator.NavigatorModule
import com.ralbeno.ui.utils.dialog.DialogStyler
import java.io.File

class EditDeliveryActivity : BaseActivity(), EditDelivery.View, DeliveryImage.DeliveryImageListener {
    /**
     * Enabled flag for the save item that onCreateOptionsMenu applies; only onRestoreInstanceState
     * updates it, toggleSaveAction does not.
     */
    private var saveMenuEnabled: Boolean = false
    private lateinit var presenter: EditDeliveryPresenter
    private lateinit var deliveryImageActions: DeliveryImageActions
    private lateinit var askSaveChangesDialog: AlertDialog
    private lateinit var binding: ActivityDeliveryEditBinding
    /**
     * Current image bitmap, null when there is none; onChooseImageClick passes whether it is set
     * to the image actions.
     */
    private var thumbnail: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            this.setTitle(R.string.handover_anyone_edit_title)
        }

        // Built first because the dialog buttons, the text listener and the image actions set up
        // below all call into the presenter.
        presenter = DaggerEditDeliveryComponent.builder()
            .appGraph(App.container)
            .editDeliveryModule(EditDeliveryModule(this))
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(this))
            .build()
            .presenter()
        // Seeds the presenter with the view model read from the launching intent.
        presenter.init(intent.editDeliveryViewModel)
        // Built once and reused by onBackPressed; the positive button saves through the presenter,
        // the negative discards edits.
        askSaveChangesDialog =
            DialogStyler(this).styleOrangeConfirmButton(
                AlertDialog.Builder(this)
                    .setMessage(getString(R.string.handover_anyone_edit_popup_save_text))
                    .setTitle(getString(R.string.handover_anyone_edit_popup_save_title))
                    .setPositiveButton(
                        R.string.handover_anyone_edit_popup_save_button2
                    ) { _, _ -> presenter.onSave() }
                    .setNegativeButton(
                        R.string.handover_anyone_edit_popup_save_button1
                    ) { dialog: DialogInterface, _ ->
                        dialog.dismiss()
                        // Closes without saving, so the edits are dropped.
                        finish()
                    }
                    .create()
            )

        initView()
    }

    private fun initView() {
        // Caps the clearable text field at Deliveries.Limits.DescriptionInput characters.
        findViewById<EditText>(R.id.clearable_text_input).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(Deliveries.Limits.DescriptionInput))

        binding.descriptionInput.apply {
            // Each text change is forwarded to presenter.onChange.
            setAfterTextChangedListener(presenter::onChange)
            requestFocus()
        }
        // Adds the image fragment with the current thumbnail; refreshThumbnail repeats this call
        // whenever the bitmap changes.
        DeliveryImageInputFragment.addDeliveryImageFragment(
            supportFragmentManager,
            R.id.image_input_container,
            thumbnail
        )
        // The presenter is handed to DeliveryImageActionsPresenter, and the actions built from it
        // are kept for onChooseImageClick.
        DeliveryImageActionsPresenter(presenter, this)
            .also { deliveryImageActions = DeliveryImageActions.create(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        // A freshly inflated menu gets saveMenuEnabled, which starts false, so save stays disabled
        // unless restored state or a later toggleSaveAction enables it.
        binding.toolbar.menu.findItem(R.id.action_save).isEnabled = saveMenuEnabled
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is routed through onBackPressed so it prompts about unsaved changes as well.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_save -> {
                presenter.onSave()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (presenter.hasUnsavedChanges()) {
            askSaveChangesDialog.show()
        } else {
            finish()
        }
    }

    override fun render() {
        val viewModel = presenter.viewModel
        binding.descriptionInput.text = viewModel.title
        val imageCachePath = viewModel.imageCachePath
        // With no cache path the previous thumbnail is kept, not cleared; render only stores the
        // bitmap and does not re-add the image fragment.
        if (imageCachePath != null) {
            // component2 takes the second element of getImageFromFile's result, which is the
            // bitmap stored in thumbnail.
            thumbnail = DeliveryImageActionsPresenter.getImageFromFile(File(imageCachePath))
                .component2()
        }
    }

    override fun finishWithSuccess() {
        // RESULT_OK tells the launching screen the edit was saved.
        setResult(RESULT_OK)
        finish()
    }

    override fun toggleSaveAction(isOn: Boolean) {
        // Safe call: if the menu is not inflated yet the item is missing and the toggle has no
        // effect.
        binding.toolbar.menu.findItem(R.id.action_save)?.isEnabled = isOn
    }

    override fun refreshThumbnail(bitmap: Bitmap?) {
        thumbnail = bitmap
        // Re-adds the fragment so the image input shows the new bitmap; a null bitmap is passed
        // through as well.
        DeliveryImageInputFragment.addDeliveryImageFragment(
            supportFragmentManager,
            R.id.image_input_container,
            thumbnail
        )
    }

    override fun showProgress() {
        // While saving, the save item is hidden and the form is swapped for the progress view;
        // showForm reverses all three changes.
        binding.toolbar.menu.findItem(R.id.action_save)?.isVisible = false
        binding.saveProgress.visibility = View.VISIBLE
        binding.editForm.visibility = View.GONE
    }

    override fun showForm() {
        binding.toolbar.menu.findItem(R.id.action_save)?.isVisible = true
        binding.saveProgress.visibility = View.GONE
        binding.editForm.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the presenter once the activity is destroyed.
        presenter.dispose()
    }

    override fun onChooseImageClick() {
        // The second argument tells the actions whether an image is already set.
        deliveryImageActions.show(supportFragmentManager, thumbnail != null)
    }

    override fun onCameraPermissionsDenied() {
        showPermissionDeniedSnackbar(
            binding.activityDeliveryLayout,
            R.string.permissions_camera_description
        )
    }

    override fun onLibraryPermissionsDenied() {
        showPermissionDeniedSnackbar(
            binding.activityDeliveryLayout,
            R.string.permissions_library_description
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the save item's enabled state, or false when the menu item is not there.
        outState.putBoolean(
            SAVE_BUTTON_ENABLED,
            binding.toolbar.menu.findItem(R.id.action_save)?.isEnabled ?: false
        )
        // The presenter writes its state into the same bundle, and restoreState reads it back.
        presenter.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Kept in saveMenuEnabled so a menu inflated later still gets it, and applied at once to
        // any menu that already exists.
        saveMenuEnabled = savedInstanceState.getBoolean(SAVE_BUTTON_ENABLED)
        toggleSaveAction(saveMenuEnabled)
        presenter.restoreState(savedInstanceState)
    }

    companion object {
        /**
         * Bundle key for the save item's enabled flag.
         */
        const val SAVE_BUTTON_ENABLED = "SAVE_BUTTON_ENABLED"
    }
}
