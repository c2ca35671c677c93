/*
 * Pager adapter whose pages are the prebuilt views in the public list. The pager adds each view to
 * its container when the page is needed and removes it afterwards, and the view itself serves as
 * the page key.
 */
package com.ralbeno.ui.onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class OnboardingAdapter extends PagerAdapter {

  public ArrayList<View> views = new ArrayList<>();

  public int getCount() {
    return views.size();
  }

  public int getLastSlide() {
    // Zero-based index of the final page, which gives -1 when the list is empty.
    return getCount() - 1;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = views.get(position);
    container.addView(view);

    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The cast means every page view must be a FrameLayout; any other view type throws
    // ClassCastException on removal.
    container.removeView((FrameLayout) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // This matches because instantiateItem returns the page view itself as the key.
    return view == o;
  }
}
