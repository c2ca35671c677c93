package com.ralbeno.api.model.box

import com.ralbeno.api.model.box.compartment.CompartmentShape
import com.ralbeno.api.model.box.compartment.CompartmentType

/**
 * Data class representing the size of a compartment in the app.
 *
 * The class contains information about the configuration of the compartment, including its shape, type,
 *  as well as whether or not it's available.
 */

data class CompartmentSize(
    val configuration: CompartmentConfigurations = CompartmentConfigurations.EMPTY,
    val isAvailable: Boolean = false
) {
    /**
     * isEmpty compares against EMPTY by data-class equality. So a size counts as empty only when
     * every field, including isAvailable and each nested configuration value, is at its default.
     */
    companion object {
        val EMPTY = CompartmentSize()
    }
    data class CompartmentConfigurations(
        val shape: CompartmentShape = CompartmentShape.None,
        val type: CompartmentType = CompartmentType.None,
        val height: Int = 0,
        val width: Int = 0,
        val depth: Int = 0,
        val selectionRank: Int = 0
    )   {
        companion object {
            val EMPTY = CompartmentConfigurations()
        }
    }
}
