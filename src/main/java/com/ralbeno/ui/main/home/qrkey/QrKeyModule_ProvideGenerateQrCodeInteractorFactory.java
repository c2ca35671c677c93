/*
 * Supplies a QrCodeGenerator from QrKeyModule, either through a Factory whose get() delegates to
 * the static method, or directly through provideGenerateQrCodeInteractor, which
 * DaggerQrKeyComponent calls.
 */
package com.ralbeno.ui.main.home.qrkey;

import com.ralbeno.ui.main.profile.interactor.QrCodeGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrKeyModule_ProvideGenerateQrCodeInteractorFactory implements Factory<QrCodeGenerator> {
  private final QrKeyModule module;

  public QrKeyModule_ProvideGenerateQrCodeInteractorFactory(QrKeyModule module) {
    this.module = module;
  }

  @Override
  public QrCodeGenerator get() {
    return provideGenerateQrCodeInteractor(module);
  }

  public static QrKeyModule_ProvideGenerateQrCodeInteractorFactory create(QrKeyModule module) {
    return new QrKeyModule_ProvideGenerateQrCodeInteractorFactory(module);
  }

  public static QrCodeGenerator provideGenerateQrCodeInteractor(QrKeyModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGenerateQrCodeInteractor());
  }
}
