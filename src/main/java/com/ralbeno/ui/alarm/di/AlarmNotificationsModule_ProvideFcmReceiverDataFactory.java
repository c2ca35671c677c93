/*
 * Supplies an FcmReceiverData by handing a SilentNotification to the module's
 * provideFcmReceiverData. The module instance is fixed at construction, while the
 * SilentNotification is resolved from its provider on every get(). Each call can therefore yield a
 * new receiver object unless the module itself reuses one.
 */
package com.ralbeno.ui.alarm.di;

import com.ralbeno.notifications.receivers.FcmReceiverData;
import com.ralbeno.notifications.receivers.SilentNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmNotificationsModule_ProvideFcmReceiverDataFactory implements Factory<FcmReceiverData> {
  private final AlarmNotificationsModule module;

  private final Provider<SilentNotification> silentNotificationProvider;

  public AlarmNotificationsModule_ProvideFcmReceiverDataFactory(
      AlarmNotificationsModule module,
      Provider<SilentNotification> silentNotificationProvider) {
    this.module = module;
    this.silentNotificationProvider = silentNotificationProvider;
  }

  @Override
  public FcmReceiverData get() {
    return provideFcmReceiverData(module, silentNotificationProvider.get());
  }

  public static AlarmNotificationsModule_ProvideFcmReceiverDataFactory create(
      AlarmNotificationsModule module,
      Provider<SilentNotification> silentNotificationProvider) {
    return new AlarmNotificationsModule_ProvideFcmReceiverDataFactory(module, silentNotificationProvider);
  }

  public static FcmReceiverData provideFcmReceiverData(AlarmNotificationsModule instance,
      SilentNotification silentNotification) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point, rather than letting null flow into injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmReceiverData(silentNotification));
  }
}
