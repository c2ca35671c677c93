/*
 * Wraps one feedback text as a request body, held in a private field.
 */
package com.ralbeno.api.model

data class SendFeedbackRequest(
    private val feedback: String
)
