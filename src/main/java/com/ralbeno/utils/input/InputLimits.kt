/*
 * Length bounds in characters, read by the name validators and by the full-name length filter.
 */
package com.ralbeno.utils.input

object InputLimits {

    object Name {
        val Min = 2
        val Max = 32
    }

    object FullName {
        val Min = 5
        val Max = 64
    }

    object Feedback {
        val Max = 200
    }

    object Cvc {
        val Min = 3
        val Max = 4
    }
}
