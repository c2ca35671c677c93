/*
 * Full-screen viewer for one image. It reads an ImageViewerModel from its launch intent, builds a
 * presenter through a Dagger component with itself as the view, and lets the presenter fill the
 * photo, icon, name and timestamp.
 */
package com.ralbeno.ui.main.home.photo

import android.os.Bundle
import android.view.View
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityMessagePhotoViewerBinding
import com.ralbeno.extensions.toTimestampMilli
import com.ralbeno.ui.BaseActivity
import com.squareup.picasso.Picasso
import org.threeten.bp.LocalDateTime

class ImageViewerActivity : BaseActivity(), ImageViewer.View {
    private lateinit var binding: ActivityMessagePhotoViewerBinding

    lateinit var presenter: ImageViewer.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the presenter runs, since every view setter writes
        // through it.
        binding = ActivityMessagePhotoViewerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        DaggerImageViewerComponent.builder()
            .appGraph(App.container) // App-wide dependencies
            .imageViewerModule(
                ImageViewerModule(this, getImageViewerModel())
            )
            .build()
            .presenter()
            .let { presenter = it }

        initViews()
        // Called after initViews so the toolbar and zoom limits are set before content arrives.
        presenter.onViewAttached()
    }

    override fun setPhoto(url: String) {
        Picasso.get().load(url).into(binding.image)
    }

    override fun setIcon(url: String) {
        Picasso.get()
            .load(url)
            .fit()
            .centerCrop()
            .placeholder(R.color.image_null)
            .into(binding.icon)
    }

    override fun setName(name: String) {
        binding.nameView.text = name
    }

    override fun setTimestamp(date: LocalDateTime) {
        // A date in the future is shown as "now"
        val timestamp = when {
            // Example: a date one minute ahead gives the current clock millis, while any past or
            // present date is converted as is.
            date.isAfter(LocalDateTime.now()) -> System.currentTimeMillis()
            else -> date.toTimestampMilli()
        }
        binding.timestamp.visibility = View.VISIBLE
        binding.timestamp.setReferenceTime(timestamp)
    }

    /**
     * Without the extra, the defaults give empty strings and a timestamp of the moment the model
     * is built.
     */
    private fun getImageViewerModel() : ImageViewerModel {
        return intent.getParcelableExtra<ImageViewerModel>(imageExtraKey)
            ?: ImageViewerModel() // Empty model
    }

    private fun initViews () {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(0)
        // Pinch zoom stays between original size and five times.
        binding.image.maximumScale = 5f
        binding.image.minimumScale = 1f
    }

    companion object {
        const val imageExtraKey = "ImageViewer.image"
    }
}
