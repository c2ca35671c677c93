/*
 * Defines the contract that ties the sharing screen's view to its navigator factory and error
 * action name, plus shared constants for image sizes, a directory name and file prefixes.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode

import com.ralbeno.ui.navigator.Navigator
import java.io.File

interface SharePickupCode {

    companion object {
        const val imageHeight = 590
        const val imageWidth = 500
        const val qrCodeSize = 500
        const val imageDir = "pickupcodes"
        const val imagePickupCodePrefix = "pickupcode"
        const val imageDeliveryImagePrefix = "delivery"
    }

    /**
     * delivery is nullable, so every consumer must handle a share that holds only the pickup code
     * image.
     */
    data class ImageFiles(val pickupCode: File, val delivery: File?)

    object Actions {
        const val GenerateQrCode = "GenerateQrCode"
    }

    interface View {

        val screenDensity: Float

        val cacheDir: File

        fun enableShareButton()

        fun disableShareButton()
    }

    interface NavigatorFactory {

        fun create(imageFiles: ImageFiles): Navigator
    }
}
