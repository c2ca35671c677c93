/*
 * Implements EmptyContentView on a LinearLayout holding an inflated icon, title and info view; the
 * setters fill these, and setStyle recolors the text.
 */
package com.ralbeno.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralbeno.R
import com.ralbeno.databinding.ContentEmptyViewBinding

class ErrorEmptyContentView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), EmptyContentView {

    /**
     * attachToRoot is true, so the children go straight into this layout.
     */
    private val binding = ContentEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setIcon(drawable: Int) {
        with(binding.errorIconView) {
            setImageResource(drawable)
            // The icon is shown on every call, whatever resource is passed.
            isVisible = true
        }
    }

    override fun setTitle(title: String) {
        with(binding.errorTitleView) {
            text = title
            // An empty title hides the view so it takes no space.
            isVisible = title.isNotEmpty()
        }
    }

    override fun setInfo(info: String) {
        with(binding.errorInfoView) {
            text = info
            isVisible = info.isNotEmpty()
        }
    }

    override fun setStyle(style: EmptyContentView.Style) {
        // Both styles recolor title and info alike, to the text color or to red; the icon keeps
        // its own look.
        when(style) {
            EmptyContentView.Style.Default -> {
                binding.errorTitleView.setTextColor(ContextCompat.getColor(context, R.color.text))
                binding.errorInfoView.setTextColor(ContextCompat.getColor(context, R.color.text))
            }
            EmptyContentView.Style.Error -> {
                binding.errorTitleView.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                binding.errorInfoView.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
            }
        }
    }

}
