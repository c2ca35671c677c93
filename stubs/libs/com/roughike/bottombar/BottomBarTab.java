// Stand-in for the bottombar library (com.roughike.bottombar), written for this project: only the
// members the project calls. One tab of a BottomBar: an icon (id bb_bottom_bar_icon) over a title.
package com.roughike.bottombar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralbeno.R;

public class BottomBarTab extends LinearLayout {

    BottomBarTab(@NonNull Context context, @DrawableRes int icon, @Nullable CharSequence title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        AppCompatImageView iconView = new AppCompatImageView(context);
        iconView.setId(R.id.bb_bottom_bar_icon);
        if (icon != 0) iconView.setImageResource(icon);
        addView(iconView);
        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        addView(titleView);
    }
}
