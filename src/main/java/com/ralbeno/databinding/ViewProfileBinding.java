/*
 * Declares the data-binding class for the view_profile layout: a collapsing app bar with a toolbar
 * and blurred top image, a scrolling list of item text views, an app-version label and a nested
 * user-item binding. A concrete subclass supplies setHandler. The handler is kept in a @Bindable
 * field so the layout's expressions can read it. The inflate and bind overloads differ only in
 * whether a binding component is passed; those without one use DataBindingUtil's default component
 * and forward to the deprecated overloads that take it.
 */
package com.ralbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbeno.R;
import com.ralbeno.ui.main.profile.view.ProfileScreen;
import com.ralbeno.ui.view.BlurImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because setHandler is left to a concrete subclass, which stores the handler and
 * refreshes bindings that depend on it; instances come from the static inflate and bind methods,
 * not from this constructor.
 */
public abstract class ViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView itemAccount;

  @NonNull
  public final TextView itemExtra;

  @NonNull
  public final TextView itemFeedback;

  @NonNull
  public final TextView itemHelp;

  @NonNull
  public final TextView itemKeyRalbeno;

  @NonNull
  public final TextView itemLearn;

  @NonNull
  public final TextView itemLogout;

  @NonNull
  public final TextView itemPrivacy;

  @NonNull
  public final TextView itemSettings;

  @NonNull
  public final TextView itemTerms;

  /**
   * A nested binding for an included user-item layout, so its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final ViewUserItemBinding itemUser;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BlurImageView topImage;

  /**
   * Holds the ProfileScreen handler that layout expressions use; it stays null until setHandler is
   * called.
   */
  @Bindable
  protected ProfileScreen mHandler;

  protected ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView appVersion,
      CollapsingToolbarLayout collapsingToolbar, TextView headline, TextView itemAccount,
      TextView itemExtra, TextView itemFeedback, TextView itemHelp, TextView itemKeyRalbeno,
      TextView itemLearn, TextView itemLogout, TextView itemPrivacy, TextView itemSettings,
      TextView itemTerms, ViewUserItemBinding itemUser, NestedScrollView scroll, TextView title,
      Toolbar toolbar, BlurImageView topImage) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields, which it uses to track observable values for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appVersion = appVersion;
    this.collapsingToolbar = collapsingToolbar;
    this.headline = headline;
    this.itemAccount = itemAccount;
    this.itemExtra = itemExtra;
    this.itemFeedback = itemFeedback;
    this.itemHelp = itemHelp;
    this.itemKeyRalbeno = itemKeyRalbeno;
    this.itemLearn = itemLearn;
    this.itemLogout = itemLogout;
    this.itemPrivacy = itemPrivacy;
    this.itemSettings = itemSettings;
    this.itemTerms = itemTerms;
    this.itemUser = itemUser;
    this.scroll = scroll;
    this.title = title;
    this.toolbar = toolbar;
    this.topImage = topImage;
  }

  public abstract void setHandler(@Nullable ProfileScreen handler);

  @Nullable
  public ProfileScreen getHandler() {
    // Returns whatever setHandler last stored, or null if no handler has been set yet.
    return mHandler;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one; it forwards to the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_profile and builds the binding; with attachToRoot true the
    // result is added to root.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the view is inflated stand-alone without parent
    // layout params.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, component);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for view_profile, which is
    // cast to this type; a view from another layout is not expected here.
    return (ViewProfileBinding)bind(component, view, R.layout.view_profile);
  }
}
