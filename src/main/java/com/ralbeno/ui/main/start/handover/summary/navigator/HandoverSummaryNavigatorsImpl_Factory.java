/*
 * Supplies HandoverSummaryNavigatorsImpl objects by reading an activity, a bottom-sheet dialog
 * fragment and shared preferences from three providers on each get call and passing them to the
 * navigator's constructor. create stores the providers, and newInstance builds directly from
 * values the caller already has.
 */
package com.ralbeno.ui.main.start.handover.summary.navigator;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandoverSummaryNavigatorsImpl_Factory implements Factory<HandoverSummaryNavigatorsImpl> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<BottomSheetDialogFragment> bottomSheetProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HandoverSummaryNavigatorsImpl_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<BottomSheetDialogFragment> bottomSheetProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.bottomSheetProvider = bottomSheetProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HandoverSummaryNavigatorsImpl get() {
    // Nothing is cached here, so two get calls give two distinct navigator objects. Whether they
    // share the activity, bottom sheet or preferences depends only on what the providers return.
    return newInstance(activityProvider.get(), bottomSheetProvider.get(), sharedPreferencesProvider.get());
  }

  public static HandoverSummaryNavigatorsImpl_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<BottomSheetDialogFragment> bottomSheetProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HandoverSummaryNavigatorsImpl_Factory(activityProvider, bottomSheetProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order must match the navigator constructor: activity, bottom sheet, then preferences.
   */
  public static HandoverSummaryNavigatorsImpl newInstance(AppCompatActivity activity,
      BottomSheetDialogFragment bottomSheetDialogFragment,
      SharedPreferences sharedPreferences) {
    return new HandoverSummaryNavigatorsImpl(activity, bottomSheetDialogFragment, sharedPreferences);
  }
}
