// Stand-in for the groupie library (com.xwray.groupie), written for this project: only the members
// the project calls.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {

    void onItemClick(@NonNull Item item, @NonNull View view);
}
