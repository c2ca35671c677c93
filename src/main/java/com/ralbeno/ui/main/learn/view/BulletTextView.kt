/*
 * After each layout, shifts the left compound drawable vertically by an offset computed from the
 * view height, the font metrics and the measured bounds of the text.
 */
package com.ralbeno.ui.main.learn.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView subclass that positions the bullet compound drawable according to the text bounds.
 */
class BulletTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private lateinit var fontMetricsInt: Paint.FontMetricsInt
    private val textBounds = Rect()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Cached once after inflation so that onLayout can read it.
        fontMetricsInt = paint.fontMetricsInt
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val bulletDrawable = compoundDrawables[0]
        // There is nothing to position without text or a left drawable.
        if (text.isNullOrEmpty() || bulletDrawable == null) {
            return
        }

        // The whole text is measured as one run, and textBounds.top is negative above the
        // baseline.
        paint.getTextBounds(text.toString(), 0, length(), textBounds)

        // With height 100, descent 8, top -30 and textBounds.top -22, integer division gives -50 +
        // 19 + 11 = -20 as the top of the bounds.
        var offset = -height / 2
        offset += (fontMetricsInt.descent - fontMetricsInt.top) / 2 - textBounds.top / 2
        bulletDrawable.setBounds(
            0, offset, bulletDrawable.intrinsicWidth, bulletDrawable.intrinsicHeight + offset
        )
    }
}
