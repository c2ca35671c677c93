// Stand-in for the Flare page indicator library (com.intrusoft.indicator), written for this
// project: only the members the project calls. A row of dots, one per page of a ViewPager, the
// current page's dot drawn solid; page changes are passed on to the listeners added here.
package com.intrusoft.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows no dots until setUpWithViewPager is called, then one dot per adapter page, 16dp apart with
 * a 4dp radius and centred inside the padding. The current item is drawn at full alpha and the
 * others at 96 of 255. Listeners are called from a copy of the list, so one can be added while a
 * callback runs.
 */
public class Flare extends View {

    private final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    @Nullable private ViewPager viewPager;

    public Flare(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        dotSpacing = 16 * density;
        paint.setColor(Color.WHITE);
    }

    public void setUpWithViewPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                invalidate();
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrollStateChanged(state);
            }
        });
        requestLayout();
        invalidate();
    }

    public void addOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private int pageCount() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount() * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dotSpacing) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int count = pageCount();
        int currentPage = viewPager != null ? viewPager.getCurrentItem() : -1;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - count * dotSpacing) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == currentPage ? 255 : 96);
            canvas.drawCircle(left + dotSpacing * (i + 0.5f), cy, dotRadius, paint);
        }
    }
}
