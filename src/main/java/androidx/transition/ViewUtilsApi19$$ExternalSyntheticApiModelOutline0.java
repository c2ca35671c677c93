/*
 * Static one-line helpers that each forward a single framework call to the object passed in, or
 * build a new ResourcesLoader or DelegateLastClassLoader. They share no state, don't call each
 * other, and return exactly what the wrapped call returns, so call order never matters.
 */
package androidx.transition;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.util.AttributeSet;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

public final /* synthetic */ class ViewUtilsApi19$$ExternalSyntheticApiModelOutline0 {
    /**
     * Builds a fresh, empty loader on every call; nothing is cached.
     */
    public static /* synthetic */ ResourcesLoader m() {
        return new ResourcesLoader();
    }

    /**
     * Hands all six arguments to the pager unchanged and in the same order.
     */
    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    /**
     * Takes no arguments and has an empty body, as does m$1() below, so calling either has no
     * effect.
     */
    public static /* synthetic */ void m_2() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    /**
     * Sets the ambient shadow colour; m$1 with the same parameters sets the spot shadow colour
     * instead.
     */
    public static /* synthetic */ void m(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineAmbientShadowColor(i);
    }

    public static /* synthetic */ void m(NavigationBarItemView navigationBarItemView, boolean z) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(z);
    }

    public static /* synthetic */ void m(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    /**
     * The parameter is any FrameLayout; the result is null while the view is not attached to a
     * window.
     */
    public static /* synthetic */ WindowInsets m(android.widget.FrameLayout snackbarBaseLayout) {
        return snackbarBaseLayout.getRootWindowInsets();
    }

    /**
     * m$1 below takes the same parameters but fills the virtual autofill structure instead.
     */
    public static /* synthetic */ void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    public static /* synthetic */ void m$1(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineSpotShadowColor(i);
    }

    /**
     * str is the loader's search path and classLoader its parent.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static /* synthetic */ void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }
}
