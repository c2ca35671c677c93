/*
 * Wraps an inflated text input with a hint layout, a clear button and an error line. Listeners
 * show the clear button only while the field is focused and non-empty, and hide the error line on
 * any edit. Setting error also switches the underline tint. Text and error are saved by this view
 * through SavedState, not by the inner views.
 */
package com.ralbeno.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.ralbeno.R
import com.ralbeno.databinding.ViewClearableEditTextBinding
import com.ralbeno.extensions.setAfterTextChangedListener

class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Declared above the init block so the layout is already inflated and attached when
     * initAttributes and initViews touch it.
     */
    private val binding = ViewClearableEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Keeps the parent from dispatching save and restore into the inflated children;
        // onSaveInstanceState and onRestoreInstanceState carry the text and error instead.
        binding.inputWrapper.isSaveFromParentEnabled = false

        initAttributes(attrs)
        initViews()
    }

    // Initialized after the init block, so the attribute lookup uses the constant default.
    private var inputType: Int = INPUT_TYPE_TEXT
        set(value) {
            // Maps the attribute constant to platform flags, e.g. INPUT_TYPE_EMAIL (2) gives the
            // text class with the email variation; any unmatched value falls back to plain text.
            binding.textInput.inputType = when (value) {
                INPUT_TYPE_TEXT_NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS

                INPUT_TYPE_PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE

                INPUT_TYPE_EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                else -> InputType.TYPE_CLASS_TEXT
            }
            field = value
        }

    private var hint: CharSequence?
        get() = binding.inputLayout.hint
        set(value) {
            binding.inputLayout.hint = value
        }

    val textInput: EditText
        get() = binding.textInput

    /**
     * Setting text fires the after-text-changed listener from initViews, which hides the error
     * line.
     */
    var text: String
        get() = binding.textInput.text.toString()
        set(value) {
            binding.textInput.setText(value)
        }

    var error: CharSequence?
        get() = binding.errorView.text
        set(value) {
            with(binding.errorView) {
                text = value
                isVisible = !value.isNullOrEmpty()
                updateTextColor(!value.isNullOrEmpty())
            }
        }

    /**
     * Holds a color resource id, not a color int; the setter resolves it and tints the input
     * background.
     */
    var underlineColor: Int = defaultColor
        set(value) {
            val lineColor = ContextCompat.getColor(context, value)
            ViewCompat.setBackgroundTintList(binding.textInput, ColorStateList.valueOf(lineColor))
            field = value
        }

    private val defaultColor: Int
        @ColorRes
        get() = R.color.Grey_5

    fun setAfterTextChangedListener(block: (String) -> Unit) {
        binding.textInput.setAfterTextChangedListener {
            block(it)
        }
    }

    /**
     * Reads only XML or theme attributes, with no default style; recycle sits in finally so the
     * TypedArray is returned even if a read throws.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        val styleAttr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ClearableEditText, 0, 0)
        try {
            hint = styleAttr.getText(R.styleable.ClearableEditText_hint)
            inputType = styleAttr.getInt(R.styleable.ClearableEditText_inputType, INPUT_TYPE_TEXT)
        } finally {
            styleAttr.recycle()
        }
    }

    private fun initViews() {
        // Clearing fires the text listener below, which then hides both the clear button and the
        // error line.
        binding.clearInput.setOnClickListener {
            binding.textInput.text.clear()
        }
        binding.textInput.setOnFocusChangeListener { _, focused ->
            binding.clearInput.isVisible = focused && binding.textInput.text.isNotEmpty()
        }
        // Edits only hide the error line; the underline tint stays as the error setter left it.
        binding.textInput.setAfterTextChangedListener {
            binding.errorView.isVisible = false
            binding.clearInput.isVisible = it.isNotEmpty() && binding.textInput.hasFocus()
        }
        updateTextColor()
    }

    /**
     * Only the underline switches with isError; the text color is always resolved from
     * defaultColor.
     */
    private fun updateTextColor(isError: Boolean = false) {
        underlineColor = if (isError) R.color.errorText else defaultColor
        binding.textInput.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, defaultColor)))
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
            // Text is restored before error because setting text triggers the listener that hides
            // the error line.
            text = state.text
            error = state.error
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    companion object {
        const val INPUT_TYPE_TEXT_NAME = 0
        const val INPUT_TYPE_PHONE_NUMBER = 1
        const val INPUT_TYPE_EMAIL = 2
        const val INPUT_TYPE_TEXT = 3
    }

    /**
     * Parcels the parent state with text and error; writeToParcel and createFromParcel must keep
     * the same field order.
     */
    private data class SavedState(val parent: Parcelable?, val text: String, val error: String): Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(parent, flags)
            parcel.writeString(text)
            parcel.writeString(error)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            /**
             * Reads fields in the order written; a null string falls back to empty.
             */
            override fun createFromParcel(parcel: Parcel): SavedState =
                SavedState(parcel.readParcelable(SavedState::class.java.classLoader), parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls<SavedState>(size)
        }
    }

}
