/*
 * Compound view that pairs a title with a selector and maps between shown entries and stored
 * values by position. Construction inflates the binding, reads the title, entries and entryValues
 * from XML attributes, installs the adapter and selects the first value. Clicks and touches on the
 * whole row are passed on to the selector.
 */
package com.ralbeno.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.ralbeno.R
import com.ralbeno.databinding.ViewPreferenceSelectBinding
import com.ralbeno.utils.adapter.SimpleListAdapter

class PreferenceSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Parallel arrays where entries[i] is the label for entryValues[i]; they must hold the same
     * items in the same order.
     */
    var entries = emptyArray<CharSequence>()
    var entryValues = emptyArray<CharSequence>()

    private val binding = ViewPreferenceSelectBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        initAttributes(attrs, defStyleAttr)
        initViews()
    }

    var title: CharSequence
        get() = binding.preferenceTitle.text.toString()
        set(value) {
            binding.preferenceTitle.text = value
        }

    /**
     * The getter reads the shown label, finds its index in entries and returns the value at that
     * index. For example, with entries Light and Dark and values l and d, setting d shows Dark.
     */
    var value: CharSequence
        get() = getValueByEntry(binding.preferenceSpinner.text.toString())
        set(value) {
            binding.preferenceSpinner.text = getEntryByValue(value)
        }

    override fun onClick(v: View?) {
        binding.preferenceSpinner.performClick()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)

        // The row's own touch result is discarded, and the selector's result is returned.
        return binding.preferenceSpinner.onTouchEvent(event)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs, R.styleable.PreferenceSelectView, defStyleAttr, 0
        ).apply {
            try {
                title = getString(R.styleable.PreferenceSelectView_preferenceTitle) ?: ""
                entries = getTextArray(R.styleable.PreferenceSelectView_entries) ?: entries
                // If entryValues is not given, it falls back to entries, so each value equals its
                // label.
                entryValues =
                    getTextArray(R.styleable.PreferenceSelectView_entryValues) ?: entries
            } finally {
                recycle()
            }
        }
    }

    private fun initViews() {
        binding.preferenceSpinner.setPadding(0, 0, 0, 0)

        binding.preferenceSpinner.adapter = SimpleListAdapter(context, entries.toList())
        // first() throws if no entries were given, because entryValues is then empty.
        value = entryValues.first()
        setOnClickListener(this)
    }

    private fun getEntryByValue(entryValue: CharSequence): String {
        // indexOf returns -1 for an unknown value, so the array access then throws
        // ArrayIndexOutOfBoundsException.
        val index = this.entryValues.indexOf(entryValue)
        return this.entries[index].toString()
    }

    private fun getValueByEntry(entry: CharSequence): String {
        val index = this.entries.indexOf(entry)
        return this.entryValues[index].toString()
    }
}
