/*
 * Kinds of MessageGroupAction; UNDEFINED is the default when no type is given.
 */
package com.ralbeno.api.com.model

enum class ActionType {
    UNDEFINED,
    VisitorSignOut,
    VisitorPickUp
}
