/*
 * Bottom sheet that lets the user pick a DeliveriesFilter and passes the choice to
 * DeliveriesPresenter. onCreateDialog checks and tints the button for the presenter's current
 * filter and wires the clicks. Choosing another filter tints the buttons at once, then posts the
 * presenter call at 200 ms and the close at 500 ms on the main handler from ExecutionThreads.
 * filterIsChanging blocks further picks until show() clears it.
 */
package com.ralbeno.ui.main.deliveries.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.ralbeno.R
import com.ralbeno.api.ops.model.DeliveriesFilter
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.databinding.ViewDeliveriesFilterSettingsBinding
import com.ralbeno.ui.main.deliveries.DeliveriesPresenter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Both parameters default to null so that Android can recreate the fragment with no arguments.
 * create passes both.
 */
class FilterSettings(
    private val presenter: DeliveriesPresenter? = null,
    private val executionThreads: ExecutionThreads? = null
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "FilterSettings"
        /**
         * Color resource ids, turned into tint lists in updateRadioButtonColors: activeTint for
         * the selected option and inactiveTint for every other one.
         */
        const val activeTint = R.color.Orange_1
        const val inactiveTint = R.color.Grey_4
        fun create(presenter: DeliveriesPresenter, executionThreads: ExecutionThreads) =
            FilterSettings(presenter, executionThreads)
    }

    private var filterIsChanging: Boolean = false
    private lateinit var binding: ViewDeliveriesFilterSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android rebuilds a shown sheet after a restart without its presenter: that copy closes,
        // and the screen's own sheet opens on the next tap.
        if (presenter == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, R.layout.view_deliveries_filter_settings, null)
        bottomSheetDialog.setContentView(view)
        binding = ViewDeliveriesFilterSettingsBinding.bind(view)

        getRadioButton(presenter!!.selectedFilter).isChecked = true
        updateRadioButtonColors(presenter!!.selectedFilter)

        binding.run {
            filterAll.setOnClickListener {
                changeFilter(DeliveriesFilter.All)
            }
            filterActive.setOnClickListener {
                changeFilter(DeliveriesFilter.Active)
            }
            filterSettingsClose.setOnClickListener {
                dismiss()
            }
        }
        return bottomSheetDialog
    }

    private fun changeFilter(filter: DeliveriesFilter) {
        // Picking the filter that is already active only closes the sheet, and the presenter is
        // not called.
        if (presenter!!.selectedFilter == filter) {
            dismiss()
            return
        }
        // Ignore a repeated call while the filter is already changing.
        if (filterIsChanging) {
            return
        }

        filterIsChanging = true

        // Delay of a visual feedback to a radioButton selection
        updateRadioButtonColors(filter)

        // Because of the 200 ms and 500 ms delays, the presenter gets the new filter before the
        // sheet closes.
        executionThreads!!.main().postDelayed({
            presenter!!.changeFilter(filter)
        }, 200)

        executionThreads!!.main().postDelayed({ closeFilterView() }, 500)
    }

    private fun closeFilterView() {
        // Passing null drops every pending callback and message on the main handler from
        // ExecutionThreads, not only the ones this sheet posted.
        executionThreads!!.main().removeCallbacksAndMessages(null)
        dismiss()
    }

    private fun updateRadioButtonColors(selectedFilter: DeliveriesFilter) {
        for (filterOption in DeliveriesFilter.values()) {
            val styledColor = if (filterOption == selectedFilter) activeTint else inactiveTint
            getRadioButton(filterOption).setButtonTintList(
                ContextCompat.getColorStateList(requireContext(), styledColor)
            )
        }
    }

    /**
     * This when is exhaustive, so a new DeliveriesFilter value will not compile until it has a
     * radio button here.
     */
    private fun getRadioButton(filter: DeliveriesFilter): RadioButton = when (filter) {
        DeliveriesFilter.All -> binding.filterAll
        DeliveriesFilter.Active -> binding.filterActive
    }

    /**
     * filterIsChanging is cleared only here, so a sheet reused after a change accepts a new choice
     * again.
     */
    fun show(fragmentManager: FragmentManager) {
        if (isAdded) return
        filterIsChanging = false
        show(fragmentManager, TAG)
    }

}
