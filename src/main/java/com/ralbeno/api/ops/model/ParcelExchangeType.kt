/*
 * Lists two kinds of parcel exchange: an initial exchange and a return.
 */
package com.ralbeno.api.ops.model

enum class ParcelExchangeType {
    Initial,

    Return
}
