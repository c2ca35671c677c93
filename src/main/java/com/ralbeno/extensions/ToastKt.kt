package com.ralbeno.extensions

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.ralbeno.databinding.CustomToastLayoutBinding

/**
 * Shows [text] in the custom toast layout; the caller still calls show().
 */
fun Toast.makeCustomText(context: Context, text: CharSequence, duration: Int): Toast {
    val binding = CustomToastLayoutBinding.inflate(LayoutInflater.from(context))
    binding.toastText.text = text
    view = binding.root
    this.duration = duration
    return this
}
