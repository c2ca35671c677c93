/*
 * Lists compartment shapes: None, Standard through ExtraExtraLarge, and Service, Document,
 * Letterbox.
 */
package com.ralbeno.api.model.box.compartment

/**
 * Defines shape of compartment.
 */
enum class CompartmentShape {
    None,
    Standard,
    Medium,
    Large,
    ExtraLarge,
    ExtraExtraLarge,
    Service,
    Document,
    Letterbox
}
