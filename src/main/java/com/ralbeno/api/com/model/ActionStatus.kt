/*
 * Two-state status carried by each MessageGroupAction, which defaults to Inactive.
 */
package com.ralbeno.api.com.model

enum class ActionStatus {
    Active,
    Inactive
}
