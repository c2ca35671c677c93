/*
 * Names the image file that converters append to a remote image path.
 */
package com.ralbeno.utils.formatters

enum class ImageResource(val fileName: String) {
    DEFAULT_JPG("default.jpg"),
    DEFAULT_PNG("default.png"),
    FULL_PATH("")
}
