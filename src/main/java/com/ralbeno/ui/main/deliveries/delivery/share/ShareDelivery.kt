/*
 * Declares the contract between the share screen and its presenter: the view exposes the typed
 * search text and renders one of three states, and list taps come back through ListItemListener.
 */
package com.ralbeno.ui.main.deliveries.delivery.share

import com.ralbeno.ui.main.deliveries.delivery.share.view.ColleagueViewModel

interface ShareDelivery {

    interface View {
        val searchQuery: String

        fun render()
        fun finish()
        fun finishSuccessful()
    }

    interface ListItemListener {
        fun onItemClick(viewModel: ColleagueViewModel)
    }

    sealed class State {
        object Initial : State()
        data class Results(val data:List<ColleagueViewModel> = emptyList()) : State()
        object NoResults : State()
    }
}
