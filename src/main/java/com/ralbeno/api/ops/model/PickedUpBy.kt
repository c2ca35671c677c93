package com.ralbeno.api.ops.model

/**
 * Represents who is picking up the parcels.
 */
enum class PickedUpBy {
    /**
     * None is an explicit value for no picker, used instead of null.
     */
    None,
    IntendedReceiver,
    IntendedDepositor,
    BoxMayor,
    Technician,
    Support,
    OtherParty
}
