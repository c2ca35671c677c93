// Stand-in for the groupie library (com.xwray.groupie), written for this project: only the members
// the project calls. Told of row changes inside a group, with positions counted inside that group.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {

    /** Every row of group changed in place (same count). */
    void onChanged(@NonNull Group group);

    void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);
}
