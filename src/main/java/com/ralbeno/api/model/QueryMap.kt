/*
 * Builder collects query pairs, skipping blank values; build returns its own live map, not a copy.
 */
package com.ralbeno.api.model

import java.util.HashMap

class QueryMap {

    class Builder {

        private val queryMap = HashMap<String, String>()

        fun addQuery(key: String, value: String): Builder {
            if (!value.isBlank()) queryMap[key] = value
            return this
        }

        fun build(): HashMap<String, String> = queryMap
    }
}
