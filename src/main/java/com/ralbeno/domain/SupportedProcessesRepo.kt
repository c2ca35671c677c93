/*
 * Stores one supported-process record, or none, for later reads.
 */
package com.ralbeno.domain

import com.ralbeno.api.model.SupportedProcessRepresentation

interface SupportedProcessesRepo {

    /**
     * Returns null when nothing is stored.
     */
    fun get(): SupportedProcessRepresentation?

    fun set(data: SupportedProcessRepresentation)
}
