/*
 * Shows the delivery image input area: a placeholder layout when no thumbnail was passed, or the
 * thumbnail when one was. addDeliveryImageFragment puts a new instance in the container, with the
 * thumbnail stored as bytes in its arguments, and onCreateView decodes those bytes back into a
 * bitmap. Taps on the image button go to the host activity, which must implement
 * DeliveryImage.DeliveryImageListener.
 */
package com.ralbeno.ui.main.deliveries.deliveryimage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralbeno.R
import com.ralbeno.databinding.FragmentImageInputBinding
import com.ralbeno.extensions.toByteArray
import com.ralbeno.ui.main.deliveries.deliveryimage.di.DeliveryImage

class DeliveryImageInputFragment : Fragment(), DeliveryImage.View {

    companion object {
        const val ARG_THUMBNAIL = "thumbnail"

        /**
         * The fragment reads its arguments only when its view is created, so calling this again
         * with a new thumbnail is how the shown image gets refreshed.
         */
        fun addDeliveryImageFragment(fragmentManager: FragmentManager, containerId: Int, thumbnail: Bitmap?) {
            val args = Bundle().apply {
                putByteArray(ARG_THUMBNAIL, thumbnail.toByteArray())
            }

            // Passing the class and bundle lets the FragmentManager create the instance itself and
            // keep the arguments when the fragment is recreated.
            fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, DeliveryImageInputFragment::class.java, args)
                .commit()
        }
    }


    lateinit var binding: FragmentImageInputBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_image_input, container,false)
        binding = FragmentImageInputBinding.bind(view)

        binding.imageBtn.setOnClickListener {
            onImageBtnClick()
        }


        /**
         * If an image was selected, display it in a thumbnail
         */
        arguments?.let { bundle ->

            bundle.getByteArray(ARG_THUMBNAIL)?.let { thumbnail ->
                if (thumbnail.isNotEmpty()) {
                    // Reset images
                    val defaultImg = view.findViewById<RelativeLayout>(R.id.no_picture_selected)
                    // Swaps the placeholder layout for the picture layout; this runs only for a
                    // non-empty byte array, so an empty array keeps the placeholder.
                    defaultImg.visibility = View.GONE
                    val imageLayout = view.findViewById<RelativeLayout>(R.id.yes_picture_selected)
                    imageLayout.visibility = View.VISIBLE

                    // Set bitmap
                    val bitmap = BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.size)

                    val output = BitmapDrawable(resources, bitmap)
                    val imageView = view.findViewById<AppCompatImageView>(R.id.delivery_image_thumbnail)
                    // The bitmap is set as the view's background drawable, so it is stretched to
                    // the view's bounds rather than placed like an image source.
                    imageView.background = output
                }
            }

        }

        return view
    }


    /**
     * The cast throws ClassCastException if the host activity does not implement
     * DeliveryImage.DeliveryImageListener.
     */
    fun onImageBtnClick() {
        (activity as DeliveryImage.DeliveryImageListener).onChooseImageClick()
    }


}
