package com.ralbeno.api.ops.model

/**
 * None is the default for DeliveryResult; the pickup warnings differ only in which party sees
 * them.
 */
enum class DeliveryWarningStatus {
    None,
    NotYetDeposited, //depositor has not yet deposited to box
    NotYetPickedUpToReceiver, //recipient has not yet picked up from box, warning for recipient
    NotYetPickedUpToDepositor //recipient has not yet picked up from box, warning for depositor
}
