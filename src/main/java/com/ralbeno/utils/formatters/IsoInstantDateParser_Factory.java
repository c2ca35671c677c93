/*
 * Yields new IsoInstantDateParser objects, which take no constructor arguments; create always
 * returns the same factory, a single instance made when the nested InstanceHolder class is first
 * initialized.
 */
package com.ralbeno.utils.formatters;

import dagger.internal.Factory;

public final class IsoInstantDateParser_Factory implements Factory<IsoInstantDateParser> {
  @Override
  public IsoInstantDateParser get() {
    return newInstance();
  }

  public static IsoInstantDateParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsoInstantDateParser newInstance() {
    return new IsoInstantDateParser();
  }

  private static final class InstanceHolder {
    private static final IsoInstantDateParser_Factory INSTANCE = new IsoInstantDateParser_Factory();
  }
}
