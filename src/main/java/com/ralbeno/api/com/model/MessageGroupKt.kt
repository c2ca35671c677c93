/*
 * Size checks on MessageGroup: with 2 items it is a group but not expandable; with 3 or more it is
 * both.
 */
@file:JvmName("MessageGroupKt")

package com.ralbeno.api.com.model

fun MessageGroup.isExpandable(): Boolean = this.items.size > MessageGroup.EXPANDABLE_THRESHOLD
fun MessageGroup.isGroup(): Boolean = this.items.size >= 2
