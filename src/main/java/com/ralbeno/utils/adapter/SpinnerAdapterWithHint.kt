/*
 * Spinner adapter whose last string serves as a hint and is never offered as a choice.
 */
package com.ralbeno.utils.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerAdapterWithHint @JvmOverloads constructor(context: Context, spinnerLayout: Int, itemResource: Int = android.R.id.text1, items: List<String>) : ArrayAdapter<String>(context, spinnerLayout, itemResource, items) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // Because getCount hides the last item, position == count is that hint item. For ["A",
        // "B", "Pick one"], count is 2, and position 2 shows blank text with "Pick one" as the
        // hint.
        if (position == count) {
            view.findViewById<TextView>(android.R.id.text1).text = ""
            view.findViewById<TextView>(android.R.id.text1).hint = getItem(count)
        }
        return view
    }

    override fun getCount(): Int {
        // Reporting one fewer than the real size keeps the hint out of the dropdown list.
        return super.getCount() - 1
    }
}
