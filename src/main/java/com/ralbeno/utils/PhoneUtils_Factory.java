/*
 * Supplies PhoneUtils objects, which take no dependencies; the shared factory returned by create
 * is built once through the holder class, and each get returns a new PhoneUtils.
 */
package com.ralbeno.utils;

import dagger.internal.Factory;

public final class PhoneUtils_Factory implements Factory<PhoneUtils> {
  @Override
  public PhoneUtils get() {
    return newInstance();
  }

  public static PhoneUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneUtils newInstance() {
    return new PhoneUtils();
  }

  private static final class InstanceHolder {
    private static final PhoneUtils_Factory INSTANCE = new PhoneUtils_Factory();
  }
}
