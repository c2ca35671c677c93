/*
 * Connects the profile layout to a ProfileScreen handler by giving ten text views click listeners
 * that forward each click to a matching handler method. The constructor pulls 21 views out of the
 * inflated tree with mapBindings, passes most of them to the superclass, and ends with
 * invalidateAll so that the first executeBindings pass wires every listener. setHandler or
 * setVariable stores the handler, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the instance lock and, if either bit is set, reuses or creates
 * the cached listener objects and attaches them. A null handler leaves every listener null, which
 * removes click handling from those views.
 */
package com.ralbeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbeno.R;

public class ViewProfileBindingImpl extends ViewProfileBinding  {

    /**
     * There are no include entries here; the user item include is reached through sViewsWithIds
     * instead, and the constructor binds it with ViewUserItemBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. For example,
        // R.id.app_bar_layout lands in slot 13, which the constructor casts to AppBarLayout. Slots
        // 0 to 11 are not listed here; they hold the CoordinatorLayout root, the LinearLayout and
        // the clickable text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_user, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.top_image, 15);
        sViewsWithIds.put(R.id.headline, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.item_extra, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The two root containers are kept only so their tags can be cleared in the constructor;
     * nothing else in this class reads them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mHandlerOnLogoutClickAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one object across rebinds. It is created on the first pass that
     * sees a non-null handler, and later passes only swap the handler it forwards to through
     * setValue.
     */
    private OnClickListenerImpl1 mHandlerOnAppVersionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnKeyItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnProfileItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mHandlerOnPrivacyItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnSettingsItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnFeedbackItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerOnTermsItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlerOnLearnItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlerOnHelpItemClickAndroidViewViewOnClickListener;

    /**
     * The slot count of 21 covers indices 0 to 20, and 20 is the highest index used in
     * sViewsWithIds or read from bindings below.
     */
    public ViewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which matches onFieldChange always
        // returning false. Slot 12 may be empty, and in that case the user item binding passed up
        // is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , bindings[12] != null ? ViewUserItemBinding.bind((android.view.View) bindings[12]) : null
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.ralbeno.ui.view.BlurImageView) bindings[15]
            );
        // Clears the tag on each bound view once it has been taken out of bindings, so these views
        // carry no leftover tag value.
        this.appVersion.setTag(null);
        this.itemAccount.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemHelp.setTag(null);
        this.itemKeyRalbeno.setTag(null);
        this.itemLearn.setTag(null);
        this.itemLogout.setTag(null);
        this.itemPrivacy.setTag(null);
        this.itemSettings.setTag(null);
        this.itemTerms.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view.
        // invalidateAll comes last because the rebind it requests reads the views assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters write and executeBindings reads and clears.
        // Plain assignment replaces the all-ones initial value with only 0x2, and 0x2 alone still
        // passes the 0x3 check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setHandler or invalidateAll call until the next executeBindings
        // pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller learns the variable does not belong
        // to this layout. An object for id 1 that is not a ProfileScreen throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 1 is the id of the handler variable
        if (1 == variableId) {
            setHandler((com.ralbeno.ui.main.profile.view.ProfileScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralbeno.ui.main.profile.view.ProfileScreen Handler) {
        // The handler is stored before the flag is set and the rebind is requested, so the pass
        // that sees bit 0x1 reads the new handler. notifyPropertyChanged(1) reports the change of
        // variable 1 to property-change listeners on this binding.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs after the copy
        // sets a fresh bit and requests another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so all ten listeners built in this pass forward to the same
        // object.
        com.ralbeno.ui.main.profile.view.ProfileScreen handler = mHandler;
        OnClickListenerImpl handlerOnLogoutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnAppVersionClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnKeyItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnProfileItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerOnSettingsItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 handlerOnFeedbackItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 handlerOnTermsItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 handlerOnLearnItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 handlerOnHelpItemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 handlerOnPrivacyItemClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the handler bit and the invalidate-all bit. After the constructor, the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are built; with flags 0 the views are
        // left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the locals stay null and the cached listener objects are not
            // touched, so the views below get null listeners.
            if (handler != null) {
                // read handler::onLogoutClick
                handlerOnLogoutClickAndroidViewViewOnClickListener = (((mHandlerOnLogoutClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLogoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnLogoutClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onAppVersionClick
                handlerOnAppVersionClickAndroidViewViewOnClickListener = (((mHandlerOnAppVersionClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAppVersionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnAppVersionClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onKeyItemClick
                handlerOnKeyItemClickAndroidViewViewOnClickListener = (((mHandlerOnKeyItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnKeyItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnKeyItemClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onProfileItemClick
                handlerOnProfileItemClickAndroidViewViewOnClickListener = (((mHandlerOnProfileItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnProfileItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnProfileItemClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onSettingsItemClick
                handlerOnSettingsItemClickAndroidViewViewOnClickListener = (((mHandlerOnSettingsItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSettingsItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnSettingsItemClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onFeedbackItemClick
                handlerOnFeedbackItemClickAndroidViewViewOnClickListener = (((mHandlerOnFeedbackItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnFeedbackItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnFeedbackItemClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onTermsItemClick
                handlerOnTermsItemClickAndroidViewViewOnClickListener = (((mHandlerOnTermsItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnTermsItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerOnTermsItemClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onLearnItemClick
                handlerOnLearnItemClickAndroidViewViewOnClickListener = (((mHandlerOnLearnItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLearnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlerOnLearnItemClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onHelpItemClick
                handlerOnHelpItemClickAndroidViewViewOnClickListener = (((mHandlerOnHelpItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnHelpItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mHandlerOnHelpItemClickAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onPrivacyItemClick
                handlerOnPrivacyItemClickAndroidViewViewOnClickListener = (((mHandlerOnPrivacyItemClickAndroidViewViewOnClickListener == null) ? (mHandlerOnPrivacyItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mHandlerOnPrivacyItemClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // The same mask decides whether the views are updated. Each view gets its listener or
        // null, and null removes an earlier one. itemAccount goes to onProfileItemClick and
        // itemKeyRalbeno to onKeyItemClick; the other eight views pair with the handler methods of
        // matching names.
        if ((dirtyFlags & 0x3L) != 0) {

            this.appVersion.setOnClickListener(handlerOnAppVersionClickAndroidViewViewOnClickListener);
            this.itemAccount.setOnClickListener(handlerOnProfileItemClickAndroidViewViewOnClickListener);
            this.itemFeedback.setOnClickListener(handlerOnFeedbackItemClickAndroidViewViewOnClickListener);
            this.itemHelp.setOnClickListener(handlerOnHelpItemClickAndroidViewViewOnClickListener);
            this.itemKeyRalbeno.setOnClickListener(handlerOnKeyItemClickAndroidViewViewOnClickListener);
            this.itemLearn.setOnClickListener(handlerOnLearnItemClickAndroidViewViewOnClickListener);
            this.itemLogout.setOnClickListener(handlerOnLogoutClickAndroidViewViewOnClickListener);
            this.itemPrivacy.setOnClickListener(handlerOnPrivacyItemClickAndroidViewViewOnClickListener);
            this.itemSettings.setOnClickListener(handlerOnSettingsItemClickAndroidViewViewOnClickListener);
            this.itemTerms.setOnClickListener(handlerOnTermsItemClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards clicks to; it is replaced on each rebind that calls
         * setValue.
         */
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        /**
         * Returns null for a null handler, so the view gets no listener rather than one that would
         * fail on click. Otherwise it returns this, which lets creation, update and assignment
         * happen in one expression in executeBindings.
         */
        public OnClickListenerImpl setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever executeBindings attached this listener, because setValue
            // returns this only for a non-null handler.
            this.value.onLogoutClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onAppVersionClick; executeBindings
     * attaches it to appVersion.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl1 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAppVersionClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onKeyItemClick; it is attached to itemKeyRalbeno.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl2 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onKeyItemClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onProfileItemClick; it is attached to itemAccount.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl3 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onProfileItemClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onSettingsItemClick; it is attached to itemSettings.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl4 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSettingsItemClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onFeedbackItemClick; it is attached to itemFeedback.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl5 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFeedbackItemClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onTermsItemClick; it is attached to itemTerms.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl6 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTermsItemClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onLearnItemClick; it is attached to itemLearn.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl7 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLearnItemClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onHelpItemClick; it is attached to itemHelp.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl8 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHelpItemClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onPrivacyItemClick; it is attached to itemPrivacy.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.ralbeno.ui.main.profile.view.ProfileScreen value;
        public OnClickListenerImpl9 setValue(com.ralbeno.ui.main.profile.view.ProfileScreen value)
        {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPrivacyItemClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
