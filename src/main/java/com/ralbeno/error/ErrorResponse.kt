/*
 * Parsed error-body fields; the all-default NULL instance means nothing parsed.
 */
package com.ralbeno.error

data class ErrorResponse @JvmOverloads constructor(val code: Int = 0, val message: String? = null, val reason: String? = null) {
	companion object {
		val NULL = ErrorResponse()
	}
}
