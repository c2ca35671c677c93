/*
 * Holds one random number from 1 to 999, picked when the object is first loaded.
 */
package com.ralbeno.utils

import java.util.Random

object NumberUtils {
    @JvmStatic
    val randomNumber: Int = Random().nextInt(999) + 1

}
