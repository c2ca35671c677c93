/*
 * Presents compartment sizes in a bottom sheet whose RecyclerView uses an adapter supplied from
 * outside. setAdapter has to be called before the dialog is set up, because init attaches the
 * lateinit adapter, and setItems and setSelectedItem also use it. setupDialog inflates the layout,
 * takes the sheet behavior from the inflated view, then dims the background and skips the
 * collapsed state.
 */
package com.ralbeno.ui.main.start.view.compartment

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbeno.R
import com.ralbeno.api.model.box.CompartmentSize
import com.ralbeno.databinding.FragmentBottomsheetCompartmentSelectBinding
import com.ralbeno.ui.utils.BottomSheetUtils
import com.ralbeno.ui.view.InitiallyExpandedBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class CompartmentSelectBottomSheet : InitiallyExpandedBottomSheet() {

    lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CompartmentListAdapter
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val inflated = inflate(dialog)
        // The behavior must be read before init, which sets skipCollapsed on it, and before hide,
        // which sets its state.
        behavior = BottomSheetUtils.getBehavior(inflated)
        init(dialog)
    }

    fun setAdapter(adapter: CompartmentListAdapter) {
        this.adapter = adapter
    }

    fun setItems(items: List<CompartmentSize>) {
        adapter.setItems(items)
    }

    fun setSelectedItem(compartmentSize: CompartmentSize) {
        adapter.setSelected(compartmentSize)
    }

    /**
     * Moving the sheet to STATE_HIDDEN before dismiss lets it slide away rather than close
     * abruptly.
     */
    fun hide() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        dismiss()
    }

    private fun inflate(dialog: Dialog): View {
        val view = View.inflate(context, R.layout.fragment_bottomsheet_compartment_select, null)
        val binding = FragmentBottomsheetCompartmentSelectBinding.bind(view)
        recyclerView = binding.list
        dialog.setContentView(view)
        return view
    }

    private fun init(dialog: Dialog) {
        BottomSheetUtils.setDimAmount(dialog, 0.4f)
        behavior.skipCollapsed = true
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

}
