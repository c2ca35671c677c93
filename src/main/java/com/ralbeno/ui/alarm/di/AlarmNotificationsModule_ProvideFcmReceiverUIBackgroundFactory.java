/*
 * Supplies an FcmReceiverUI by passing a NotificationReceiver to the module's
 * provideFcmReceiverUIBackground. The NotificationReceiver provider is read on every get() and the
 * module object stays the same, so any reuse of the returned receiver is up to the module method.
 * The static wrapper is where the null check happens.
 */
package com.ralbeno.ui.alarm.di;

import com.ralbeno.notifications.receivers.FcmReceiverUI;
import com.ralbeno.notifications.receivers.NotificationReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmNotificationsModule_ProvideFcmReceiverUIBackgroundFactory implements Factory<FcmReceiverUI> {
  private final AlarmNotificationsModule module;

  private final Provider<NotificationReceiver> notificationReceiverProvider;

  public AlarmNotificationsModule_ProvideFcmReceiverUIBackgroundFactory(
      AlarmNotificationsModule module, Provider<NotificationReceiver> notificationReceiverProvider) {
    this.module = module;
    this.notificationReceiverProvider = notificationReceiverProvider;
  }

  @Override
  public FcmReceiverUI get() {
    return provideFcmReceiverUIBackground(module, notificationReceiverProvider.get());
  }

  public static AlarmNotificationsModule_ProvideFcmReceiverUIBackgroundFactory create(
      AlarmNotificationsModule module,
      Provider<NotificationReceiver> notificationReceiverProvider) {
    return new AlarmNotificationsModule_ProvideFcmReceiverUIBackgroundFactory(module, notificationReceiverProvider);
  }

  public static FcmReceiverUI provideFcmReceiverUIBackground(AlarmNotificationsModule instance,
      NotificationReceiver notificationReceiver) {
    // If the module returns null, this throws NullPointerException, so injection sites typed as
    // FcmReceiverUI never get null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmReceiverUIBackground(notificationReceiver));
  }
}
