/*
 * Maps a compartment's shape to the name string, the description string and the image shown in the
 * drop-off overview, and also offers an emptiness check. All three lookups look only at
 * configuration.shape, so size, type and availability play no part. Shapes that are not listed,
 * such as None, fall back to the standard name and the standard description.
 */
@file:JvmName("CompartmentSizeKt")

package com.ralbeno.api.model.box

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralbeno.R
import com.ralbeno.api.model.box.compartment.CompartmentShape

/**
 * For example, a Medium shape yields the medium name, while a None shape reaches else and yields
 * the standard name, so by name alone it looks like a real Standard compartment.
 */
@StringRes
fun CompartmentSize.getName(): Int {
    return when (configuration.shape) {
        CompartmentShape.Standard -> R.string.dropoff_overview_compartments_name_standard
        CompartmentShape.Medium -> R.string.dropoff_overview_compartments_name_medium
        CompartmentShape.Large -> R.string.dropoff_overview_compartments_name_large
        CompartmentShape.ExtraLarge -> R.string.dropoff_overview_compartments_name_extralarge
        CompartmentShape.ExtraExtraLarge -> R.string.dropoff_overview_compartments_name_extraextralarge
        CompartmentShape.Service -> R.string.dropoff_overview_compartments_name_service
        CompartmentShape.Document -> R.string.dropoff_overview_compartments_name_document
        CompartmentShape.Letterbox -> R.string.dropoff_overview_compartments_name_letterbox
        else -> R.string.dropoff_overview_compartments_name_standard
    }
}

/**
 * Uses the same branches and the same fallback as getName. A new shape needs a branch in all three
 * lookups to get its own text and image.
 */
@StringRes
fun CompartmentSize.getInfo(): Int {
    return when (configuration.shape) {
        CompartmentShape.Standard -> R.string.dropoff_overview_compartments_description_standard
        CompartmentShape.Medium -> R.string.dropoff_overview_compartments_description_medium
        CompartmentShape.Large -> R.string.dropoff_overview_compartments_description_large
        CompartmentShape.ExtraLarge -> R.string.dropoff_overview_compartments_description_extralarge
        CompartmentShape.ExtraExtraLarge -> R.string.dropoff_overview_compartments_description_extraextralarge
        CompartmentShape.Service -> R.string.dropoff_overview_compartments_description_service
        CompartmentShape.Document -> R.string.dropoff_overview_compartments_description_document
        CompartmentShape.Letterbox -> R.string.dropoff_overview_compartments_description_letterbox
        else -> R.string.dropoff_overview_compartments_description_standard
    }
}

/**
 * For unlisted shapes the else branch returns the color resource image_null rather than a shape
 * drawable.
 */
@DrawableRes
fun CompartmentSize.getImage(): Int {
    return when (configuration.shape) {
        CompartmentShape.Standard -> R.drawable.ic_compartment_shape_standard
        CompartmentShape.Medium -> R.drawable.ic_compartment_shape_medium
        CompartmentShape.Large -> R.drawable.ic_compartment_shape_large
        CompartmentShape.ExtraLarge -> R.drawable.ic_compartment_shape_extra_large
        CompartmentShape.ExtraExtraLarge -> R.drawable.ic_compartment_shape_extra_extra_large
        CompartmentShape.Service -> R.drawable.ic_compartment_shape_service
        CompartmentShape.Document -> R.drawable.ic_compartment_shape_document
        CompartmentShape.Letterbox -> R.drawable.ic_compartment_shape_letterbox
        else -> R.color.image_null
    }
}

/**
 * Uses data-class equality, so the result is true only when every field, including the nested
 * configuration values, equals the defaults. A default compartment whose isAvailable is true is
 * therefore not empty.
 */
val CompartmentSize.isEmpty: Boolean
    get() = this == CompartmentSize.EMPTY
