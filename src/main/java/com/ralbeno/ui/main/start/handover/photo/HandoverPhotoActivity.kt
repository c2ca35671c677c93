/*
 * Screen where the sender adds a package photo and a message before the handover summary. The
 * activity only renders and forwards events: clicks, text changes and camera, library or crop
 * results go to the presenter, which drives the view back through HandoverPhotoView. The current
 * photo lives in photoUri, where Uri.EMPTY means none, and survives recreation through the saved
 * instance state. The presenter must exist before initViews wires listeners to it, and it reloads
 * the repo's saved state on every onStart.
 */
package com.ralbeno.ui.main.start.handover.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityHandoverPhotoBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.setAfterTextChangedListener
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator
import com.ralbeno.ui.navigator.NavigatorModule
import com.yalantis.ucrop.UCrop

class HandoverPhotoActivity : BaseActivity(), HandoverPhotoView {

    companion object {
        /**
         * Bundle key under which photoUri is saved and restored.
         */
        private const val PHOTO_URI = "photoUri"
    }

    lateinit var binding: ActivityHandoverPhotoBinding
    private lateinit var presenter: HandoverPhotoPresenter
    /**
     * Uri.EMPTY marks "no photo"; the presenter compares view.photo against it to decide whether
     * continue may be enabled with a blank message.
     */
    @JvmField
    var photoUri: Uri = Uri.EMPTY

    override val photo: Uri
        get() = photoUri

    override val message: String
        get() = binding.messageView.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHandoverPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or empty saved string maps back to Uri.EMPTY, so a screen saved without a
        // photo restores without one.
        if (savedInstanceState != null) {
            val uri = savedInstanceState.getString(PHOTO_URI)
            photoUri = if (uri.isNullOrEmpty()) Uri.EMPTY else Uri.parse(uri)
        }

        // Built after setContentView because the module looks up android.R.id.content on this
        // activity while creating the presenter.
        presenter = DaggerHandoverPhotoComponent.builder()
            .appGraph(App.container)
            .handoverPhotoModule(HandoverPhotoModule(this, this))
            .navigatorModule(NavigatorModule(this))
            .errorModule(ErrorModule(this))
            .build()
            .presenter()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reapplies the recipient name and stored
        // photo from the repo.
        presenter.onViewAttached()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(PHOTO_URI, photoUri.toString())
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed camera, library and crop results are ignored, leaving the current
        // photo as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Anything the presenter throws while handling a result, such as a null photo URI or a
        // crop failure, goes to its error handling instead of crashing.
        try {
            when (requestCode) {
                // photo taken or picked
                CameraOrLibraryNavigator.REQUEST_CODE_URI -> {
                    presenter.onPhotoSelected(data)
                }
                // crop finished
                UCrop.REQUEST_CROP -> {
                    presenter.onPhotoCropped(data)
                }
            }
        } catch (throwable: Throwable) {
            presenter.onError(throwable)
        }
    }

    /**
     * Keeps photoUri in step with the displayed image and swaps the placeholder icon for the
     * photo.
     */
    override fun setPhoto(photoUri: Uri) {
        this.photoUri = photoUri
        binding.photoView.setImageURI(photoUri)
        binding.photoLayout.visibility = View.VISIBLE
        binding.photoIconLayout.visibility = View.GONE
    }

    override fun setRecipientName(name: String) {
        // Fills the {name} placeholder in the subtitle string with the recipient's name.
        binding.subtitleView.text = getString(R.string.dropoff_message_subtitle).replace("{name}", name)
    }

    /**
     * Clearing photoUri to Uri.EMPTY matters: afterwards a blank message alone makes the presenter
     * disable continue.
     */
    override fun removePhoto() {
        photoUri = Uri.EMPTY
        binding.photoView.setImageURI(null)
        binding.photoLayout.visibility = View.GONE
        binding.photoIconLayout.visibility = View.VISIBLE
    }

    override fun enableContinueButton() {
        binding.continueBtn.isEnabled = true
    }

    override fun disableContinueButton() {
        binding.continueBtn.isEnabled = false
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.dropoff_message_title)

        // Adds underlining to the skip link's existing paint flags without dropping the others.
        binding.skipLink.paintFlags = binding.skipLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.messageView.requestFocus()

        // Every edit re-checks whether continue may be enabled.
        binding.messageView.setAfterTextChangedListener {
            presenter.onMessageChanged(it)
        }
        // Tapping the placeholder or the existing photo both start the camera permission check.
        binding.photoIconLayout.setOnClickListener { presenter.onTakePhotoClicked() }
        binding.photoLayout.setOnClickListener { presenter.onTakePhotoClicked() }
        binding.continueBtn.setOnClickListener { presenter.onContinueClicked() }
        binding.btnPhotoDelete.setOnClickListener { presenter.onDeleteClicked() }
        binding.skipLink.setOnClickListener { presenter.onSkipClicked() }
    }
}
