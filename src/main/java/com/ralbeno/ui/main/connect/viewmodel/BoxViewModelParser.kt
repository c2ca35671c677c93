/*
 * Turns box search results from the API into BoxViewModel objects for the connect screens. fromBox
 * does the mapping for one box, using the injected formatter for the distance text and the
 * converter for the image path. The list methods map each box through fromBox, and the return and
 * local-exchange variants then set isDisabled from the box's supported processes. The parser keeps
 * no state between calls.
 */
package com.ralbeno.ui.main.connect.viewmodel

import com.ralbeno.api.model.BoxSearchRepresentation
import com.ralbeno.api.model.SupportedProcessRepresentation
import com.ralbeno.utils.DistanceFormatter
import com.ralbeno.utils.formatters.BoxImageUri
import javax.inject.Inject

class BoxViewModelParser @Inject constructor(
        private val distanceFormatter: DistanceFormatter,
        private val boxImageConverter: BoxImageUri
) {

    /**
     * The four availability flags each compare publicAvailability with a different constant, so at
     * most one of them is true for a box.
     */
    fun fromBox(box: BoxSearchRepresentation) =
            BoxViewModel(
                    id = box.id,
                    image = boxImageConverter.convert(box.resourcePath),
                    name = box.name,
                    address = box.address,
                    isFavorite = box.isFavorite,
                    isUserConnected = box.isUserConnected,
                    isResidential = isResidential(box.publicAvailability),
                    isCorporate = isCorporate(box.publicAvailability),
                    isCorporatePrivate = isCorporatePrivate(box.publicAvailability),
                    isPublic = isPublic(box.publicAvailability),
                    allowedDomainNames = box.allowedDomainNames,
                    distance = distanceFormatter.formatDistance(box.distance.toDouble()),
                    carriers = getReturnCarriersList(box))

    fun fromBoxList(boxes: List<BoxSearchRepresentation>): List<BoxViewModel> =
            boxes.map { fromBox(it) }

    fun toReturnBoxList(boxes: List<BoxSearchRepresentation>): List<BoxViewModel> =
            boxes.map { item ->
                fromBox(item).apply { isDisabled = !isReturnSupported(item) }
            }

    fun toLocalExchangeBoxList(boxes: List<BoxSearchRepresentation>): List<BoxViewModel> =
            boxes.map { item ->
                fromBox(item).apply { isDisabled = !isLocalExchangeSupported(item) }
            }

    private fun isResidential(publicAvailability: BoxSearchRepresentation.Type) =
            publicAvailability == BoxSearchRepresentation.Type.Residential

    private fun isCorporate(publicAvailability: BoxSearchRepresentation.Type) =
            publicAvailability == BoxSearchRepresentation.Type.Corporate

    private fun isCorporatePrivate(publicAvailability: BoxSearchRepresentation.Type) =
            publicAvailability == BoxSearchRepresentation.Type.CorporatePrivate

    private fun isPublic(publicAvailability: BoxSearchRepresentation.Type) =
            publicAvailability == BoxSearchRepresentation.Type.Public

    /**
     * A process counts only when its nullable isReturnViaCollectSupported is exactly true, and a
     * null carriers list adds nothing. For processes [A: flag true, carriers x and y; B: flag
     * null], the result is [x, y].
     */
    private fun getReturnCarriersList(box: BoxSearchRepresentation) =
            box.supportedProcesses
                    .filter { it.isReturnViaCollectSupported == true }
                    .flatMap {
                        it.carriers.orEmpty()
                                .map { ReturnCarrierViewModel(it.name, it.resourcePath) }
                    }

    /**
     * Only the first Collect process is consulted. With no Collect process, or with a null flag on
     * it, the result is false, which disables the box in toReturnBoxList.
     */
    private fun isReturnSupported(item: BoxSearchRepresentation) =
            item.supportedProcesses.firstOrNull { it.processType == SupportedProcessRepresentation.ProcessType.Collect }?.isReturnViaCollectSupported
                    ?: false

    /**
     * Any LocalExchange process is enough here, whatever its flags.
     */
    private fun isLocalExchangeSupported(
        item: BoxSearchRepresentation) =
            item.supportedProcesses.any { it.processType == SupportedProcessRepresentation.ProcessType.LocalExchange }
}
