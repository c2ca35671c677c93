/*
 * Carries the compartment id used to start a local exchange process.
 */
package com.ralbeno.api.ops.model

data class StartLocalExchangeProcessRepresentation(var compartmentId: String = "") {
    companion object {
        val EMPTY = StartLocalExchangeProcessRepresentation()
    }
}
