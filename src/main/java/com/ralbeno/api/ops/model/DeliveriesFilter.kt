package com.ralbeno.api.ops.model

/**
 * Defines which user deliveries should be collected.
 */
enum class DeliveriesFilter {
    /**
     * Only two choices exist, so exhaustive `when` branches must be updated if constants are
     * added.
     */
    Active, All
}
