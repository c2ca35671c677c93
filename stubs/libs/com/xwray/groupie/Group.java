// Stand-in for the groupie library (com.xwray.groupie), written for this project: only the members
// the project calls. A Group is a run of list rows (Items) that an adapter shows one after another.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {

    /** Number of rows this group shows now. */
    int getItemCount();

    /** The row at position, counted inside this group. */
    @NonNull
    Item getItem(int position);

    /** Position of item inside this group, or -1 if the group doesn't show it. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver observer);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver observer);
}
