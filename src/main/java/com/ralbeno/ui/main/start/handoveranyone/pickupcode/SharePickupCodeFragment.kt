/*
 * Shows a delivery's pickup code with share buttons, choosing a full or minified layout and a
 * button set from fragment arguments. Each companion helper funnels into addPickupCodeFragment,
 * which writes the delivery data, layout flag and source ordinal into one bundle. onCreateView
 * reads those arguments, builds the presenter through Dagger and then wires the clicks, so the
 * presenter exists before onResume and onDestroy use it. The presenter calls back through the View
 * members to read density and cache directory and to enable or disable both share buttons.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.error.ErrorModule
import com.ralbeno.extensions.scale
import com.ralbeno.extensions.setVisibilityBinding
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.di.DaggerSharePickupCodeComponent
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.di.SharePickupCodeModule
import com.ralbeno.ui.navigator.NavigatorModule
import java.io.File

class SharePickupCodeFragment : Fragment(), SharePickupCode.View {

    companion object {
        val TAG: String = "SharePickupCodeFragment"
        private const val ARG_MINIFIED_LAYOUT = "ARG_MINIFIED_LAYOUT"
        /**
         * The key text differs from the constant's name, but writing and reading both go through
         * this constant, so bundles stay consistent.
         */
        private const val ARG_SOURCE_ORDINAL = "ARG_SEARCH_STATUS_ORDINAL"

        /**
         * The source travels as an ordinal, so reordering or inserting values changes how already
         * written arguments decode.
         */
        enum class Source {
            DELIVERY_DETAILS, SEARCH_COLLEAGUE_INITIAL, SEARCH_COLLEAGUE_NO_RESULTS
        }

        /**
         * Both of these wrappers force the minified layout and differ only in the source they
         * pass.
         */
        fun addShareWithSomeoneElseFragment(fragmentManager: FragmentManager, containerId: Int, data: DeliverySharingData) {
            addMinifiedPickupCodeFragment(fragmentManager, containerId, data, Source.SEARCH_COLLEAGUE_INITIAL)
        }

        fun addShareOneTimeCodeFragment(fragmentManager: FragmentManager, containerId: Int, data: DeliverySharingData) {
            addMinifiedPickupCodeFragment(fragmentManager, containerId, data, Source.SEARCH_COLLEAGUE_NO_RESULTS)
        }

        fun addMinifiedPickupCodeFragment(
            fragmentManager: FragmentManager,
            containerId: Int,
            data: DeliverySharingData,
            source: Source = Source.DELIVERY_DETAILS
        ) {
            addPickupCodeFragment(fragmentManager, containerId, data, source, true)
        }

        fun addPickupCodeFragment(
            fragmentManager: FragmentManager,
            containerId: Int,
            data: DeliverySharingData,
            source: Source = Source.DELIVERY_DETAILS,
            minified: Boolean = false
        ) {
            // Arguments start from the delivery data bundle, and the layout flag and source
            // ordinal are added on top of it.
            val b = DeliverySharingData.toBundle(data).apply {
                putBoolean(ARG_MINIFIED_LAYOUT, minified)
                putInt(ARG_SOURCE_ORDINAL, source.ordinal)
            }
            // replace removes whatever fragment the container holds, so repeated calls leave a
            // single instance tagged with TAG.
            fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, SharePickupCodeFragment::class.java, b, TAG)
                .commit()
        }
    }

    private val minified: Boolean by lazy {
        // A missing key reads as false, which gives the full layout.
        requireArguments().getBoolean(ARG_MINIFIED_LAYOUT)
    }

    private val source: Source by lazy {
        // A missing key reads as 0, which maps to DELIVERY_DETAILS.
        Source.values()[requireArguments().getInt(ARG_SOURCE_ORDINAL)]
    }

    private val viewModel: DeliverySharingData by lazy {
        DeliverySharingData.toDeliverySharingData(requireArguments())
    }

    /**
     * Assigned in onCreateView; onResume and onDestroy assume that assignment has already
     * happened.
     */
    private lateinit var presenter: SharePickupCodePresenter

    private lateinit var sharePickupCodeButton: Button
    /**
     * Stays null unless the source is a search-colleague one and the inflated layout contains the
     * gray button.
     */
    private var sharePickupCodeButtonGray: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View =
        inflater.inflate(if (minified) R.layout.fragment_share_pickup_code_minified else R.layout.fragment_share_pickup_code, container, false)
            .also { v ->
                presenter = DaggerSharePickupCodeComponent.builder()
                    .appGraph(App.container)
                    .sharePickupCodeModule(SharePickupCodeModule(this))
                    .errorModule(ErrorModule(requireActivity()))
                    .navigatorModule(NavigatorModule(requireActivity()))
                    .build()
                    .presenter()

                // The lookup is nullable, so a layout without this text view just skips setting
                // the code.
                v.findViewById<TextView>(R.id.manual_pickup_code_text)?.apply {
                    text = viewModel.manualPickupCode
                }

                // The non-null assertion means both layouts must contain this button, otherwise
                // view creation throws.
                sharePickupCodeButton = v.findViewById<Button>(R.id.btn_share_pickup_code)!!.also { b ->
                    b.setOnClickListener {
                        // The minified layout shares with a colleague, and the full layout shares
                        // with anyone.
                        if (minified) {
                            presenter.onShareWithColleague(viewModel)
                        } else {
                            presenter.onShareWithAnyone(viewModel)
                        }
                    }
                    // Visibility is bound to whether the screen was opened from delivery details.
                    b.setVisibilityBinding(source == Source.DELIVERY_DETAILS)
                }

                // For both search sources the gray button is added, and it always shares with
                // anyone, even in the minified layout.
                if (source != Source.DELIVERY_DETAILS) {
                    sharePickupCodeButtonGray = v.findViewById<Button>(R.id.btn_share_pickup_code_gray)?.apply {
                        setOnClickListener { presenter.onShareWithAnyone(viewModel) }
                        visibility = android.view.View.VISIBLE
                        // For the no-results case the gray button takes the empty-list label in
                        // place of its default text.
                        if (source == Source.SEARCH_COLLEAGUE_NO_RESULTS) {
                            setText(getText(R.string.delivery_detail_share_userlist_empty_button))
                        }
                    }

                    // The subtitle text is set, with its visibility bound to the initial search
                    // source only.
                    v.findViewById<TextView>(R.id.unshared_text)?.apply {
                        text = getText(R.string.delivery_detail_share_subtitle)
                        setVisibilityBinding(source == Source.SEARCH_COLLEAGUE_INITIAL)
                    }
                }
            }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released when the fragment itself is destroyed, after the platform
        // teardown in super.
        presenter.dispose()
    }

    /**
     * Both getters call requireContext, which throws if the fragment is not attached when the
     * presenter asks.
     */
    override val screenDensity: Float
        get() = requireContext().scale

    override val cacheDir: File
        get() = requireContext().cacheDir

    override fun enableShareButton() {
        sharePickupCodeButton.isEnabled = true
        // The gray button is toggled only when it exists, so both buttons always share the same
        // enabled state.
        sharePickupCodeButtonGray?.isEnabled = true
    }

    override fun disableShareButton() {
        sharePickupCodeButton.isEnabled = false
        sharePickupCodeButtonGray?.isEnabled = false
    }

}
