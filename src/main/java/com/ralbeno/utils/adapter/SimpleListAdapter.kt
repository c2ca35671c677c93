/*
 * ArrayAdapter over any items that shows them with the platform spinner dropdown row layout unless
 * another layout is given.
 */
package com.ralbeno.utils.adapter

import android.content.Context
import android.widget.ArrayAdapter

class SimpleListAdapter(context:Context, items: List<Any> = emptyList(), itemLayout: Int = android.R.layout.simple_spinner_dropdown_item):
        ArrayAdapter<Any>(context, itemLayout, items)
