// Stand-in for the bottombar library (com.roughike.bottombar), written for this project: only the
// members the project calls.
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabSelectListener {

    /** tabId is the id of the selected BottomBarTab (the tab's id in the tab XML). */
    void onTabSelected(@IdRes int tabId);
}
