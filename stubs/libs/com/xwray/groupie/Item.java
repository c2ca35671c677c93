// Stand-in for the groupie library (com.xwray.groupie), written for this project: only the members
// the project calls. One list row: a layout (also its view type) and how to fill it.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    public boolean isClickable() {
        return true;
    }

    /** ItemTouchHelper directions this row may be swiped in; 0 = none. */
    public int getSwipeDirs() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        return this;
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return item == this ? 0 : -1;
    }

    // An item's row count never changes, so it has nothing to report to observers.
    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
    }
}
