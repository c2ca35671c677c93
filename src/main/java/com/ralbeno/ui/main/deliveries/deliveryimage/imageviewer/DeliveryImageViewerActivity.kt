/*
 * Shows a single delivery image. The launching Intent carries the image location as a string under
 * DELIVERY_IMAGE, and onCreate parses it into a Uri for the bound image view.
 */
package com.ralbeno.ui.main.deliveries.deliveryimage.imageviewer

import android.net.Uri
import android.os.Bundle

import com.ralbeno.databinding.DeliveryImageViewerBinding
import com.ralbeno.ui.BaseActivity

internal class DeliveryImageViewerActivity : BaseActivity() {

    private lateinit var binding: DeliveryImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeliveryImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(0)

        val imageUrl = intent.getStringExtra(DELIVERY_IMAGE)
        binding.image.setImageURI(Uri.parse(imageUrl))
    }


    companion object {
        /**
         * Senders must put the image string under exactly this key for onCreate to find it.
         */
        const val DELIVERY_IMAGE = "ImageViewer.DeliveryImage"
    }
}
