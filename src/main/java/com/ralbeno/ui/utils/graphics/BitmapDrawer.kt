/*
 * Draws text, colour fills and other bitmaps directly onto the one bitmap passed in at
 * construction, centring text by default. Every method opens a new Canvas on that bitmap, changes
 * it in place and returns it, so calls can be chained. The bitmap must be mutable, or Canvas will
 * not accept it.
 */
package com.ralbeno.ui.utils.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

class BitmapDrawer(
        private val scale: Float,
        private val bitmap: Bitmap
) {
    var padding: Int = 16
    var fontSize: Int = 10

    /**
     * textSize is computed once here from fontSize and scale, so assigning fontSize later does not
     * change the paint.
     */
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = fontSize * scale
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    fun drawMultilineText(text: String, top: Float? = null): Bitmap {
        val canvas = Canvas(bitmap)
        // padding is the total horizontal margin: with scale 2 and padding 16 on a 200-pixel-wide
        // bitmap, textWidth is 168 and x below is 16.
        val textWidth = canvas.width - (padding * scale).toInt()
        val textLayout = StaticLayout(
                text,
                paint,
                textWidth,
                Layout.Alignment.ALIGN_CENTER,
                1f,
                0f,
                false
        )

        val textHeight = textLayout.height
        val x = ((bitmap.width - textWidth) / 2).toFloat()
        val y = top ?: ((bitmap.height - textHeight) / 2).toFloat()

        canvas.save()
        canvas.translate(x, y)
        textLayout.draw(canvas)
        canvas.restore()

        return bitmap
    }

    fun drawText(text: String, top: Float? = null): Bitmap {
        val canvas = Canvas(bitmap)
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
                text,
                ((bitmap.width - textBounds.width()) / 2).toFloat(),
                top ?: ((bitmap.height + textBounds.height()) / 2).toFloat(),
                paint
        )
        return bitmap
    }

    fun fill(bgColor: Int): Bitmap {
        val canvas = Canvas(bitmap)
        canvas.drawPaint(
                Paint().apply {
                    color = bgColor
                    style = Paint.Style.FILL
                }
        )
        return bitmap
    }

    fun drawBitmap(bitmap: Bitmap, top: Float = 0f, left: Float = 0f): Bitmap {
        Canvas(this.bitmap).drawBitmap(bitmap, left, top, null)
        return this.bitmap
    }
}
