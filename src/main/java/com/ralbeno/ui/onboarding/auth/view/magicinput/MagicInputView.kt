/*
 * A compound LinearLayout that inflates its binding, reads an optional hint attribute and wires
 * key, editor-action and text-change listeners, forwarding each to a MagicInputPresenter it owns.
 * The presenter reads the raw text and country code back through entry and countryCode, and drives
 * the view by toggling the prefix, icon, hint and inputType. value and isEmpty() just delegate to
 * it, and the binding must exist before the hint is applied.
 */
package com.ralbeno.ui.onboarding.auth.view.magicinput

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.ralbeno.R
import com.ralbeno.core.Command
import com.ralbeno.core.config.StringValues
import com.ralbeno.databinding.ViewInputMagicBinding
import com.ralbeno.extensions.setAfterTextChangedListener
import com.ralbeno.ui.onboarding.auth.interactor.AuthInput
import com.ralbeno.utils.PhoneUtils

class MagicInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MagicInput.View {

  /**
   * Created before init runs; the presenter's constructor only stores the reference, so the unset
   * binding is not touched yet.
   */
  private val presenter = MagicInputPresenter(this, PhoneUtils())

  private lateinit var binding: ViewInputMagicBinding

  /**
   * Resource id of the default hint; stays 0 unless the MagicInputView_hint attribute supplies
   * one, and reset() restores it.
   */
  @StringRes
  private var hint: Int = 0

  /**
   * Starts as None, so isEmpty() reports true until the presenter classifies the first edit.
   */
  override var inputType = AuthInput.Type.None
  override var onKeyboardDoneCommand: Command = Command.NULL

  override val value: String
    get() = presenter.getInput()

  /**
   * Order is required: inflate assigns binding, initAttributes fills hint, and initViews uses
   * both.
   */
  init {
    inflate(context)
    initAttributes(attrs)
    initViews()
  }

  override val entry get() = binding.input.text.toString()

  override val countryCode get() = binding.inputPrefix.text.toString()

  override fun isEmpty() = presenter.isInputEmpty()

  override fun setText(text: String?) {
    binding.input.setText(text)
  }

  override fun setHint(@StringRes stringRes: Int) {
    binding.inputLayout.hint = binding.inputLayout.context.getString(stringRes)
  }

  override fun setError(@StringRes stringRes: Int) {
    // A single space puts the prefix layout into its error state without a second message.
    binding.inputPrefixLayout.error = StringValues.space
    binding.inputLayout.error = context.getString(stringRes)
  }

  override fun clearError() {
    binding.inputPrefixLayout.error = null
    binding.inputLayout.error = null
  }

  override fun showCountryCode() {
    binding.inputPrefix.visibility = View.VISIBLE
    binding.inputIcon.visibility = View.GONE
  }

  override fun hideCountryCode() {
    // INVISIBLE keeps the prefix's space in the layout while the icon takes over.
    binding.inputPrefix.visibility = View.INVISIBLE
    binding.inputIcon.visibility = View.VISIBLE
  }

  override fun resetCountryCode() {
    binding.inputPrefix.setText(R.string.country_calling_code)
  }

  override fun showEmailIcon() {
    binding.inputIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mail_black))
  }

  override fun focusCountryCode() {
    binding.inputPrefix.requestFocus()
  }

  override fun reset() {
    setHint(hint)
    inputType = AuthInput.Type.None
    hideCountryCode()
    binding.inputIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user_black))
  }

  private fun inflate(context: Context) {
    val inflater = LayoutInflater.from(context)
    binding = ViewInputMagicBinding.inflate(inflater, this, true)
  }

  private fun initAttributes(attrs: AttributeSet?) {
    val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MagicInputView, 0, 0)
    try {
      // Falls back to the current hint, 0 at this point, when the attribute is absent.
      hint = typedArray.getResourceId(R.styleable.MagicInputView_hint, hint)
    } finally {
      typedArray.recycle()
    }
  }

  private fun initViews() {
    setHint(hint)

    binding.input.setOnKeyListener { _, keyCode, _ ->
      if (keyCode == KeyEvent.KEYCODE_DEL) presenter.onBackspaceKey()
      // Returning false leaves the event unconsumed, so the delete still reaches the field.
      false
    }

    binding.input.setOnEditorActionListener { _, actionId, _ -> onInputEditorAction(actionId) }

    binding.input.setAfterTextChangedListener { afterInputTextChanged() }

  }

  @VisibleForTesting
  fun onInputEditorAction(actionId: Int): Boolean {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      presenter.onKeyboardDone(onKeyboardDoneCommand)
    }

    // Always false, so the editor action is never consumed here.
    return false
  }

  @VisibleForTesting
  fun afterInputTextChanged() {
    presenter.onInputChanged()
  }
}
