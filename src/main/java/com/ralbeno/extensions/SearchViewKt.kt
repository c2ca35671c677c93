/*
 * Replaces all input filters on a SearchView's query field with the single Searchable filter.
 */
package com.ralbeno.extensions

import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.ralbeno.R
import com.ralbeno.utils.input.filters.InputFilters

fun SearchView.applySearchFilters(): Unit = with(findViewById<EditText>(R.id.search_src_text)) {
    filters = arrayOf<InputFilter>(InputFilters.Searchable)
}
