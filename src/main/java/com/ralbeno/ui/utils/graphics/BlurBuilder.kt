/*
 * Blurs a bitmap or drawable by shrinking it, running RenderScript's intrinsic Gaussian blur on
 * the small copy, and returning that blurred copy at the reduced size. Drawables are first
 * rendered to a bitmap. A new RenderScript context is created and destroyed on every call.
 */
package com.ralbeno.ui.utils.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

class BlurBuilder @JvmOverloads constructor(
        private val blurRadius: Float = 15f,

        // Factor by which the image is downscaled before it is blurred
        private val bitmapScale: Float = 0.25f
) {

    fun blur(context: Context, image: Bitmap): Bitmap {
        var width = Math.round(image.width * bitmapScale)
        var height = Math.round(image.height * bitmapScale)

        // A tiny image can round to zero, which createScaledBitmap rejects, so both sides then
        // become 1; for example, a 1x100 image at 0.25 gives a 1x1 bitmap.
        if (width == 0 || height == 0) {
            width = 1
            height = 1
        }

        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        val renderScript = RenderScript.create(context)

        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
                renderScript, Element.U8_4(renderScript)
        )
        val foregroundRegion = Allocation.createFromBitmap(
                renderScript, inputBitmap
        )
        val blurredRegion = Allocation.createFromBitmap(
                renderScript, outputBitmap
        )

        scriptIntrinsicBlur.apply {
            // The radius shrinks with the image so it covers the same share of the picture as
            // blurRadius would on the full-size image: 15 x 0.25 gives 3.75.
            setRadius(blurRadius * bitmapScale)
            setInput(foregroundRegion)
            forEach(blurredRegion)
        }

        blurredRegion.copyTo(outputBitmap)

        // The native allocations are released after the result has been copied back; outputBitmap
        // remains usable.
        foregroundRegion.destroy()
        blurredRegion.destroy()
        scriptIntrinsicBlur.destroy()
        renderScript.destroy()

        return outputBitmap
    }

    fun blur(context: Context, drawable: Drawable): Drawable {
        val bitmap = toBitmap(drawable)
        val blurredBitmap = blur(context, bitmap)
        return BitmapDrawable(context.resources, blurredBitmap)
    }

    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // Drawables without a fixed size report -1 here, so a 1x1 bitmap is used instead;
        // setBounds below also changes the bounds of the caller's drawable.
        val width = if (drawable.intrinsicWidth <= 0) 1 else drawable.intrinsicWidth
        val height = if (drawable.intrinsicHeight <= 0) 1 else drawable.intrinsicHeight

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
