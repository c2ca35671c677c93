// Stand-in for the groupie library (com.xwray.groupie), written for this project: only the members
// the project calls. Holds the row view and the Item last bound to it.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /** Called by the adapter before item.bind: remembers the item and wires the row click. */
    void bind(@NonNull Item item, @Nullable OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(this.item, v));
        } else {
            itemView.setOnClickListener(null);
        }
    }

    public Item getItem() {
        return item;
    }

    public int getSwipeDirs() {
        return item.getSwipeDirs();
    }
}
