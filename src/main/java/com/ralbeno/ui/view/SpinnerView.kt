package com.ralbeno.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SpinnerAdapter
import com.ralbeno.databinding.SpinnerViewBinding

/**
 * Drop-down field (spinner_view): [text] is the shown item, and a click opens the list.
 */
class SpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SpinnerViewBinding.inflate(LayoutInflater.from(context), this, true)

    var adapter: SpinnerAdapter?
        get() = binding.spinnerView.adapter
        set(value) {
            binding.spinnerView.adapter = value
        }

    /**
     * Setting it selects the adapter item whose text it is.
     */
    var text: CharSequence
        get() = binding.spinnerView.selectedItem?.toString() ?: ""
        set(value) {
            val items = adapter ?: return
            val position = (0 until items.count).indexOfFirst { items.getItem(it).toString() == value.toString() }
            if (position >= 0) binding.spinnerView.setSelection(position)
        }

    override fun performClick(): Boolean = binding.spinnerView.performClick()
}
