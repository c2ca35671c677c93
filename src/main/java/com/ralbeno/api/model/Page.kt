/*
 * Identifies a results page by its number and its size.
 */
package com.ralbeno.api.model

data class Page(val number: Int, val size: Int)
