/*
 * Shows an icon or a URL image in an ImageView. Remote images load through Picasso, fitted and
 * centered inside the view over a placeholder color.
 */
package com.ralbeno.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.ralbeno.R
import com.ralbeno.core.IconResource
import com.squareup.picasso.Picasso

fun ImageView.setImage(resource: IconResource) {
    when (resource) {
        is IconResource.EmbeddedResource -> setImageResource(resource.resourceId)
        is IconResource.CloudResource -> Picasso.get()
            .loadIfNotBlank(resource.url)
            .fit()
            .centerInside()
            .placeholder(R.color.image_null)
            .into(this)
        // No icon: clears what a recycled view showed before.
        IconResource.EMPTY -> setImageDrawable(null)
    }
}

fun ImageView.setImageFromUrl(url: String?, @DrawableRes placeholderResId: Int = R.color.image_null) {
    // A null URL leaves the view's current image in place, unlike EMPTY in setImage, which clears
    // it.
    url?.let {
        Picasso.get()
            .loadIfNotBlank(url)
            .fit()
            .centerInside()
            .placeholder(placeholderResId)
            .into(this)
    }
}
