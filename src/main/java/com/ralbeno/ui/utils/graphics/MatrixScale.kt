package com.ralbeno.ui.utils.graphics

import android.graphics.Matrix
import android.widget.ImageView

class MatrixScale {

    // Scales the image to the screen width; the matrix is anchored at the top
    fun createTopCropMatrix(imageView: ImageView): Matrix {
        val matrix: Matrix = imageView.imageMatrix
        val width: Int = imageView.drawable.intrinsicWidth
        // The drawable must be set and have a positive intrinsic width. A 1080 px screen and a 540
        // px image give scale 2.
        val scale: Float = imageView.resources.displayMetrics.widthPixels / width.toFloat()
        matrix.postScale(scale, scale)
        return matrix
    }
}
