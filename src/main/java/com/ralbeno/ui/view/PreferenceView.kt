/*
 * Preference row with a title, a subtitle and an optional switch. init inflates the layout,
 * applies the XML attributes and then installs a click handler. The lazy view lookups only work
 * because inflation runs first. Each click on the row flips the switch before calling any listener
 * set by the caller.
 */
package com.ralbeno.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralbeno.R
import android.widget.LinearLayout

class PreferenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so findViewById runs on first access, which is after inflation in init; an earlier
     * access would find no view.
     */
    private val preferenceTitle by lazy {
        findViewById<TextView>(R.id.preferenceTitle)
    }

    private val preferenceToggle by lazy {
        findViewById<SwitchCompat>(R.id.preferenceToggle)
    }

    private val preferenceSubtitle by lazy {
        findViewById<TextView>(R.id.PreferenceSubtitle)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_preference, this, true)
        initAttributes(attrs, defStyleAttr)
        initViews()
    }

    /**
     * The getter never returns null because it calls toString on the text, even though the type
     * allows null.
     */
    var title: String?
        get() = preferenceTitle.text.toString()
        set(value) {
            preferenceTitle.text = value
        }

    var subtitle: String?
        get() = preferenceSubtitle.text.toString()
        set(value) {
            preferenceSubtitle.apply {
                text = value
            }
        }

    /**
     * Reads as true only when the switch is VISIBLE, so INVISIBLE also gives false.
     */
    var hasToggle: Boolean
        get() = preferenceToggle.visibility == VISIBLE
        set(value) {
            preferenceToggle.apply {
                visibility = if (value) {
                    VISIBLE
                } else {
                    GONE
                }
            }
        }

    var isChecked: Boolean
        get() = preferenceToggle.isChecked
        set(value) {
            preferenceToggle.isChecked = value
        }

    /**
     * Wraps every listener, so the switch flips on each row click even when hasToggle is false and
     * the switch is hidden.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener {
            preferenceToggle.toggle()
            l?.onClick(it)
        }
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs, R.styleable.PreferenceView, defStyleAttr, 0
        ).apply {
            try {
                title = getString(R.styleable.PreferenceView_preferenceTitle) ?: ""
                subtitle = getString(R.styleable.PreferenceView_preferenceSubtitle) ?: ""
                // The default is the switch's current visibility from the inflated layout.
                hasToggle = getBoolean(R.styleable.PreferenceView_hasToggle, hasToggle)
            } finally {
                recycle()
            }
        }
    }

    private fun initViews() {
        // Installs an empty listener so that row clicks flip the switch even if no caller ever
        // sets a listener.
        setOnClickListener { }
    }
}
