/*
 * Builds a shareable pickup-code image and records that the code was shared. A QR bitmap is
 * generated and, if there is an image URL, a product bitmap is downloaded on the io thread. Then,
 * on the ui thread, the QR code, description and manual code are drawn onto a fixed-size canvas.
 * The results are saved as JPEG files and handed to the share navigator. Both subscriptions are
 * held in one CompositeDisposable that dispose clears, and onResume re-enables the button that
 * sharing disables.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode

import android.graphics.Bitmap
import android.graphics.Color
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.downloadBitmap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.deliveries.delivery.share.ShareDeliveryNavigatorFactory
import com.ralbeno.ui.main.deliveries.delivery.share.domain.ShareDeliveryInteractor
import com.ralbeno.ui.main.profile.interactor.QrCodeGenerator
import com.ralbeno.ui.utils.graphics.BitmapDrawer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.io.File
import javax.inject.Inject

class SharePickupCodePresenter @Inject constructor(
    private val view: SharePickupCode.View,
    private val shareDeliveryInteractor: ShareDeliveryInteractor,
    private val shareDeliveryNavigatorFactory: ShareDeliveryNavigatorFactory,
    private val shareNavigatorFactory: PickupCodeShareNavigatorFactory,
    private val qrCodeGenerator: QrCodeGenerator,
    private val executionThreads: ExecutionThreads,
    private val errorMap: ErrorMap
) {
    /**
     * Collects the share-marking and image-building subscriptions; clear() cancels them while
     * leaving the container usable for later shares.
     */
    private var pendingRequests = CompositeDisposable()

    fun onShareWithColleague(data: DeliverySharingData) {
        shareDeliveryNavigatorFactory.create(data)
            .navigate()
    }

    fun onShareWithAnyone(data: DeliverySharingData) {
        // Stays disabled until onResume calls enableShareButton.
        view.disableShareButton()
        // Positional destructuring, so this depends on the component order of DeliverySharingData.
        val (imageUrl, description, qrCodeContent, manualPickupCode, processId) = data
        // Subscribed separately, so marking as shared does not wait for or depend on image
        // generation succeeding.
        setPickupCodeShared(processId)
        pendingRequests += qrCodeGenerator.generate(qrCodeContent)
                .map { qrCodeBitmap: Bitmap ->
                    val productBitmap =
                        if (!imageUrl.isNullOrBlank()) downloadBitmap(imageUrl) else null
                    // Runs on the io thread because of subscribeOn; a null or blank imageUrl gives
                    // a null product bitmap and later no delivery file.
                    return@map Pair(qrCodeBitmap, productBitmap)
                }
                .subscribeOn(executionThreads.io())
                .observeOn(executionThreads.ui())
                .map { (qrCodeBitmap: Bitmap, productBitmap: Bitmap?) ->
                    val pickupCodeBitmap = drawDescriptionAndManualCode(
                            qrCodeBitmap,
                            description,
                            manualPickupCode
                    )

                    // This drawing step and the file writes after it run on the ui thread, since
                    // observeOn precedes them.
                    return@map Pair(pickupCodeBitmap, productBitmap)
                }
                .map { (pickupCodeBitmap: Bitmap, productBitmap: Bitmap?) ->
                    val pickupCodeFile = saveImageFile(pickupCodeBitmap, "pickupcode")
                    val productFile = if(productBitmap != null) saveImageFile(productBitmap, "delivery") else null

                    // Any failure in generation, download, drawing or saving ends in doOnError,
                    // which executes the resolution mapped under the GenerateQrCode key.
                    return@map SharePickupCode.ImageFiles(pickupCodeFile, productFile)
                }
                .doOnSuccess { imageFiles ->
                    shareNavigatorFactory.create(imageFiles).navigate()
                }
                .doOnError { errorMap.getResolution(it, "GenerateQrCode").execute() }
                .subscribeEmpty()
    }

    fun onResume() {
        view.enableShareButton()
    }

    fun dispose() {
        pendingRequests.clear()
    }

    private fun setPickupCodeShared(processId: String) {
        // Errors here use the resolution chosen without an extra key.
        pendingRequests += shareDeliveryInteractor.shareViaQRCode(processId)
            .doOnError { errorMap.getResolution(it).execute() }
            .subscribeEmpty()
    }

    private fun saveImageFile(bitmap: Bitmap, prefix: String): File {
        // An exception while writing is rethrown by trySaveImage as an Error.
        return trySaveImage(bitmap) {
            fun compressAndCacheToFile(): File {
                // Each call creates a new uniquely named temp file with the given prefix in the
                // pickupcodes subfolder of the cache directory, writing JPEG at quality 90.
                return view.cacheDir
                        .let { File(it, "pickupcodes").apply { mkdirs() } }
                        .let { dir -> File.createTempFile(prefix, ".jpeg", dir) }
                        .also { file ->
                            file.outputStream().use { out ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                            }
                        }
            }

            val saved = compressAndCacheToFile()
            // Returns the canonical form of the saved path.
            File(saved.canonicalPath)
        }
    }

    private fun drawDescriptionAndManualCode(qrCodeBitmap: Bitmap, description: String, manualPickupCode: String): Bitmap {
        // Canvas size is fixed by imageWidth and imageHeight, reusing the QR bitmap's config.
        val finalBitmap =
            Bitmap.createBitmap(SharePickupCode.imageWidth, SharePickupCode.imageHeight, qrCodeBitmap.config)
        val drawer = BitmapDrawer(view.screenDensity, finalBitmap)

        // Background
        drawer.fill(Color.WHITE)

        // QR Code
        drawer.drawBitmap(qrCodeBitmap, 45f)

        // Text
        drawer.drawMultilineText(description, 30f)
        drawer.drawText(manualPickupCode, 552.5f)

        return finalBitmap
    }
}
