/*
 * Supplies the SetBrightnessInteractorImpl from QrKeyModule, either through a Factory instance
 * whose get() delegates to the static method, or by calling provideSetBrightnessInteractor
 * directly, as DaggerQrKeyComponent does.
 */
package com.ralbeno.ui.main.home.qrkey;

import com.ralbeno.ui.main.home.qrkey.interactor.SetBrightnessInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrKeyModule_ProvideSetBrightnessInteractorFactory implements Factory<SetBrightnessInteractorImpl> {
  private final QrKeyModule module;

  public QrKeyModule_ProvideSetBrightnessInteractorFactory(QrKeyModule module) {
    this.module = module;
  }

  @Override
  public SetBrightnessInteractorImpl get() {
    return provideSetBrightnessInteractor(module);
  }

  public static QrKeyModule_ProvideSetBrightnessInteractorFactory create(QrKeyModule module) {
    return new QrKeyModule_ProvideSetBrightnessInteractorFactory(module);
  }

  public static SetBrightnessInteractorImpl provideSetBrightnessInteractor(QrKeyModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetBrightnessInteractor());
  }
}
