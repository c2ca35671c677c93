/*
 * Fills a RecyclerView with one row per compartment size, given through setItems. Each row shows
 * the compartment's name, info, dimensions and image, and is drawn at full opacity or dimmed
 * depending on whether the size is available. The row matching the size passed to setSelected
 * shows its check icon. A tap on any row passes its size to the Listener, and the last row hides
 * its divider.
 */
package com.ralbeno.ui.main.start.view.compartment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbeno.R
import com.ralbeno.api.model.box.CompartmentSize
import com.ralbeno.api.model.box.getImage
import com.ralbeno.api.model.box.getInfo
import com.ralbeno.api.model.box.getName
import com.ralbeno.databinding.ViewItemCompartmentBinding
import com.squareup.picasso.Picasso

class CompartmentListAdapter(private val context: Context, private val listener: Listener) : RecyclerView.Adapter<CompartmentListAdapter.ViewHolder>() {

    private var compartments: List<CompartmentSize> = listOf()
    /**
     * Compared by equality against each bound compartment; CompartmentSize.EMPTY is the starting
     * value.
     */
    private var selectedItem = CompartmentSize.EMPTY

    fun setItems(items: List<CompartmentSize>) {
        compartments = items
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old check state until they
     * are bound again, for example after setItems.
     */
    fun setSelected(selectedItem: CompartmentSize) {
        this.selectedItem = selectedItem
    }

    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    private lateinit var view: View


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view = LayoutInflater.from(context).inflate(R.layout.view_item_compartment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The position is passed on so that bindData can find the last row.
        viewHolder.bindData(compartments[position], position)
    }

    override fun getItemCount(): Int {
        return compartments.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ViewItemCompartmentBinding.bind(itemView)

        fun bindData(compartment: CompartmentSize, position: Int) {
            setAsAvailable(compartment.isAvailable)
            setAsSelected(compartment)
            setIcon(compartment.getImage())
            // Set even for unavailable compartments, which are only dimmed, so the listener also
            // receives sizes that are not available.
            binding.compartmentLayout.setOnClickListener { listener.onCompartmentSelected(compartment) }
            binding.compartmentTitle.setText(compartment.getName())
            binding.compartmentSubtitle.setText(compartment.getInfo())
            compartment.configuration.let { setDimensions(it.width, it.height, it.depth) }
            // With three compartments, positions 0 and 1 keep their divider and position 2 (size −
            // 1) hides it.
            binding.divider.visibility = if (position == compartments.size - 1) View.GONE else View.VISIBLE
        }

        private fun setIcon(image: Int) {
            // The image is loaded into checkIcon, so the same view shows the compartment image and
            // marks the selection through its visibility.
            Picasso.get().load(image).fit().centerCrop().placeholder(R.color.colorTransparent).into(binding.checkIcon)
        }

        private fun setDimensions(x : Int, y : Int, z : Int) {
            binding.compartmentDimensions.text =context.getString(R.string.dropoff_overview_compartment_dimensions, x, y, z)
        }

        /**
         * INVISIBLE rather than GONE keeps the row layout the same whether or not the row is
         * selected.
         */
        private fun setAsSelected(compartmentSize: CompartmentSize) {
            if (compartmentSize == selectedItem) {
                binding.checkIcon.visibility = View.VISIBLE
            } else {
                binding.checkIcon.visibility = View.INVISIBLE
            }
        }

        /**
         * Both branches set all four views because holders are reused, and a recycled row would
         * otherwise keep the 0.25 alpha of an earlier unavailable item.
         */
        private fun setAsAvailable(isAvailable: Boolean){
            if (isAvailable) {
                binding.checkIcon.alpha = 1.0f
                binding.compartmentTitle.alpha = 1.0f
                binding.compartmentSubtitle.alpha = 1.0f
                binding.compartmentDimensions.alpha = 1.0f
            } else {
                binding.checkIcon.alpha = 0.25f
                binding.compartmentTitle.alpha = 0.25f
                binding.compartmentSubtitle.alpha = 0.25f
                binding.compartmentDimensions.alpha = 0.25f
            }
        }
    }

    interface Listener {
        fun onCompartmentSelected(compartmentSize: CompartmentSize)
    }
}
