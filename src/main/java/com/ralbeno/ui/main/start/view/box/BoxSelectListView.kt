/*
 * Custom LinearLayout that holds a box RecyclerView, a progress view, an empty view and a connect
 * button, and switches between the list and the empty view based on the adapter's content. The
 * empty view's texts come from XML attributes or from string defaults. setAdapter must run before
 * setListener, fill or replace, because they use the lateinit adapter. After invalidate, the next
 * fill replaces the content and adds a header at the top; otherwise fill appends a page.
 */
package com.ralbeno.ui.main.start.view.box

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbeno.R
import com.ralbeno.databinding.ViewBoxListBinding
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModel
import com.ralbeno.ui.view.EmptyContentView

class BoxSelectListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BoxSelectList {

    private var emptyTitle = context.getString(R.string.connect_list_empty_title)
    private var emptyMessage = context.getString(R.string.connect_list_empty_message)
    private var onLoadingStopped: () -> Unit = {}

    /**
     * Set by invalidate and cleared by fill or replace; it decides whether fill replaces the
     * content or appends to it.
     */
    private var isListInvalid = false
    /**
     * Only stored here; it is applied to the connect button the next time the empty view is shown.
     */
    private var connectButtonVisibility = VISIBLE

    private lateinit var binding: ViewBoxListBinding
    private lateinit var adapter: BoxListAdapter

    init {
        // Inflates first so that binding exists. The attributes are read before initViews so that
        // it shows the overridden texts.
        inflate()
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BoxSelectListView, defStyleAttr, 0)
        initAttributes(attributes)
        initViews()
    }

    override fun setAdapter(adapter: BoxListAdapter) {
        this.adapter = adapter
        binding.boxList.adapter = adapter
    }

    override fun setListener(listener: BoxListAdapter.Listener) {
        adapter.setListener(listener)
    }

    override fun fill(items: List<BoxViewModel>) {
        if (isListInvalid) {
            adapter.replace(items)
            // The header is added only for a non-empty first page, so an empty result shows the
            // empty view with no header.
            if (items.isNotEmpty()) {
                adapter.addHeader(R.string.send_box_list_header)
            }
            isListInvalid = false
        } else {
            adapter.append(items)
        }
        toggleEmptyView()
    }

    override fun replace(items: List<BoxViewModel>) {
        adapter.replace(items)
        toggleEmptyView()
        isListInvalid = false
    }

    override fun invalidate() {
        // Overrides View.invalidate, so any caller of invalidate() on this view also marks the
        // list for replacement.
        super.invalidate()
        isListInvalid = true
    }

    override fun startLoading() {
        binding.boxListProgressView.visibility = VISIBLE
        hideEmpty()
    }

    override fun stopLoading() {
        // Does not re-check the empty view; it only hides the progress view and runs the callback.
        binding.boxListProgressView.visibility = GONE
        onLoadingStopped()
    }

    override fun setConnectClickCallback(callback: () -> Unit) {
        binding.boxListConnectBtn.setOnClickListener { callback() }
    }

    override fun setOnLoadingStoppedCallback(callback: () -> Unit) {
        onLoadingStopped = callback
    }

    override fun setConnectButtonVisible(isVisible: Boolean) {
        connectButtonVisibility = if (isVisible) VISIBLE else GONE
    }

    override fun setEmptyViewMessage(message: String) {
        emptyMessage = message
        binding.emptyView.setInfo(message)
    }

    private fun toggleEmptyView() {
        if (adapter.itemCount == 0) {
            showEmpty()
        } else if (adapter.itemCount == 1 && adapter.hasMorePages) {
            showEmpty()
        } else {
            hideEmpty()
        }
    }

    private fun showEmpty() {
        binding.emptyView.visibility = VISIBLE
        binding.boxListConnectBtn.visibility = connectButtonVisibility
        binding.boxList.visibility = GONE
    }

    private fun hideEmpty() {
        binding.emptyView.visibility = GONE
        binding.boxListConnectBtn.visibility = GONE
        binding.boxList.visibility = VISIBLE
    }

    private fun inflate() {
        val inflater = LayoutInflater.from(context)
        binding = ViewBoxListBinding.inflate(inflater, this, true)
    }

    private fun initAttributes(attributes: TypedArray) {
        try {
            emptyTitle = attributes.getString(R.styleable.BoxSelectListView_emptyTitle) ?: emptyTitle
            emptyMessage = attributes.getString(R.styleable.BoxSelectListView_emptyMessage) ?: emptyMessage
        } finally {
            attributes.recycle()
        }
    }

    private fun initViews() {
        binding.emptyView.setStyle(EmptyContentView.Style.Default)
        binding.emptyView.setTitle(emptyTitle)
        binding.emptyView.setInfo(emptyMessage)
        binding.boxList.layoutManager = LinearLayoutManager(context)
    }


}
