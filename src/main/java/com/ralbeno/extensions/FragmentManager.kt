/*
 * Removes the fragment with the given tag, doing nothing when no fragment or more than one
 * fragment matches.
 */
package com.ralbeno.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.removeFragmentByTag(tag: String) {

    fragments.asSequence()
        .singleOrNull {
            it.tag == tag
        }?.let {
            beginTransaction()
                .remove(it)
                .commit()
        }
}
