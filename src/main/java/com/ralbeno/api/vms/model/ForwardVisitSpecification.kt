/*
 * Holds the id of the new host that a visit is forwarded to.
 */
package com.ralbeno.api.vms.model

data class ForwardVisitSpecification(val newHostId: String)
