/*
 * Carries one hasMail flag, false by default and in the shared EMPTY.
 */
package com.ralbeno.api.ops.model

data class MailStatusRepresentation(
        val hasMail: Boolean = false
) {
    companion object {
        val EMPTY = MailStatusRepresentation()
    }
}
