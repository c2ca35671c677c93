/*
 * A variant of the clearable input with the same clear-button, error-line and SavedState
 * behaviour, but with no XML attributes, no input-type mapping and no underline tint changes;
 * setting error only shows or hides the error line.
 */
package com.ralbeno.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralbeno.databinding.ViewClearableEditTextNewDesignBinding
import com.ralbeno.extensions.setAfterTextChangedListener
import kotlinx.parcelize.Parcelize

class ClearableEditTextNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Declared before init so initViews can reach the inflated children.
     */
    private val binding = ViewClearableEditTextNewDesignBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String
        get() = binding.clearableTextInput.text.toString()
        set(value) {
            binding.clearableTextInput.setText(value)
        }

    var error: CharSequence?
        get() = binding.errorView.text
        set(value) {
            with(binding.errorView) {
                text = value
                isVisible = !value.isNullOrEmpty()
            }
        }

    /**
     * Has no initializer, so the value assigned in init is not overwritten later; reading it
     * before initAttributes runs throws.
     */
    private lateinit var errorColor: ColorStateList

    init {
        // Inner views are left out of the parent's save and restore; this view's own SavedState
        // covers text and error.
        binding.inputWrapper.isSaveFromParentEnabled = false
        initAttributes(attrs)
        initViews()
    }

    fun setAfterTextChangedListener(textListener: (String) -> Unit) {
        binding.clearableTextInput.setAfterTextChangedListener {
            textListener(it)
        }
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Resolves the platform dark red to a color int and wraps it as a single-color list.
        val redColor = ContextCompat.getColor(context, android.R.color.holo_red_dark)

        errorColor = ColorStateList.valueOf(redColor)
    }

    private fun initViews() {

        binding.clearInput.setOnClickListener {
            binding.clearableTextInput.text.clear()
        }
        binding.clearableTextInput.setOnFocusChangeListener { _, focused ->
            binding.clearInput.isVisible = focused && binding.clearableTextInput.text.isNotEmpty()
        }
        // Any edit hides the error line, including clearing via the clear button.
        binding.clearableTextInput.setAfterTextChangedListener {
            binding.errorView.isVisible = false
            binding.clearInput.isVisible = it.isNotEmpty() && binding.clearableTextInput.hasFocus()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            parent = super.onSaveInstanceState(),
            text = text,
            error = error.toString()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.parent)
            // Text goes before error, since setting text fires the listener that hides the error
            // line.
            text = state.text
            error = state.error
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Parcelize generates the Parcelable code, writing fields in constructor-parameter order.
     */
    @Parcelize
    data class SavedState(val parent: Parcelable?, val text: String, val error: String): Parcelable

}
