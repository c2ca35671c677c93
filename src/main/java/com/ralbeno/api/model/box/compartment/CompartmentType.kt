package com.ralbeno.api.model.box.compartment

/**
 * Defines type of compartment.
 */
enum class CompartmentType {
    /**
     * None is a real constant, so an absent type needs no null.
     */
    None,
    Regular,
    Cooled,
    Mailbox
}
