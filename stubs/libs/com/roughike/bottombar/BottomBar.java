// Stand-in for the bottombar library (com.roughike.bottombar), written for this project: only the
// members the project calls. A row of tabs built from the XML resource named by
// app:bb_tabXmlResource:
//   <tabs><tab id="@id/..." icon="@drawable/..." title="@string/... or text"/>...</tabs>
// The first tab starts selected; selecting another tab (tap or selectTabWithId) tells the
// OnTabSelectListener its id.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbeno.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout {

    private int currentTabPosition;
    @Nullable private OnTabSelectListener onTabSelectListener;

    public BottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabXml = a.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        a.recycle();
        if (tabXml != 0) addTabs(tabXml);
        if (getTabCount() > 0) getTabAtPosition(0).setSelected(true);
    }

    public int getTabCount() {
        return getChildCount();
    }

    @NonNull
    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    /** Also tells the listener the tab selected now, so it starts in step with the bar. */
    public void setOnTabSelectListener(@NonNull OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (getTabCount() > 0) listener.onTabSelected(getTabAtPosition(currentTabPosition).getId());
    }

    /** Selects the tab with that id; an id no tab has changes nothing. */
    public void selectTabWithId(@IdRes int tabId) {
        for (int i = 0; i < getTabCount(); i++) {
            if (getTabAtPosition(i).getId() == tabId) {
                selectTabAtPosition(i);
                return;
            }
        }
    }

    private void selectTabAtPosition(int position) {
        if (position == currentTabPosition) return;
        getTabAtPosition(currentTabPosition).setSelected(false);
        getTabAtPosition(position).setSelected(true);
        currentTabPosition = position;
        if (onTabSelectListener != null) onTabSelectListener.onTabSelected(getTabAtPosition(position).getId());
    }

    private void addTabs(int tabXml) {
        try (XmlResourceParser parser = getResources().getXml(tabXml)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) continue;
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
                BottomBarTab tab = new BottomBarTab(getContext(), parser.getAttributeResourceValue(null, "icon", 0), title);
                tab.setId(parser.getAttributeResourceValue(null, "id", View.NO_ID));
                tab.setOnClickListener(v -> selectTabAtPosition(indexOfChild(v)));
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Bad bottom bar tab XML", e);
        }
    }
}
