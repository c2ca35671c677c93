/*
 * One delivery event: its type, its creation time without a time zone, and who executed it.
 */
package com.ralbeno.api.ops.model

import com.ralbeno.ui.main.deliveries.delivery.view.DeliveryEventType
import org.threeten.bp.LocalDateTime

data class DeliveryEventResult(
    val type: DeliveryEventType,
    val createdAt: LocalDateTime,
    val executor: DeliveryEventExecutor
)
