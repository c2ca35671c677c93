package com.ralbeno.ui.utils.graphics

/**
 * A width and height in pixels; equal when both are.
 */
data class Size(val width: Int, val height: Int)
