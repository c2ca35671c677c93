/*
 * Image view that blurs drawables and bitmaps passed to setImageDrawable or setImageBitmap through
 * BlurBuilder before handing them to the base class. Each call builds a fresh BlurBuilder with the
 * fixed radius and scale from the companion.
 */
package com.ralbeno.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ralbeno.ui.utils.graphics.BlurBuilder

class BlurImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setImageDrawable(drawable: Drawable?) {
        // A null drawable is ignored, so the current image stays instead of being cleared.
        drawable?.let {
            val blurBuilder = BlurBuilder(BLUR_RADIUS, BITMAP_SCALE)
            super.setImageDrawable(blurBuilder.blur(context, it))
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bm?.let {
            val blurBuilder = BlurBuilder(BLUR_RADIUS, BITMAP_SCALE)
            // The blurred bitmap is wrapped and passed to super.setImageDrawable directly,
            // bypassing this class's override so it is not blurred a second time. A null bitmap is
            // ignored like a null drawable.
            super.setImageDrawable(BitmapDrawable(resources, blurBuilder.blur(context, it)))
        }
    }

    companion object {
        val BLUR_RADIUS = 25f
        val BITMAP_SCALE = 0.15f
    }
}
