/*
 * Produces DistanceFormatter objects that need no dependencies; create hands back one shared
 * factory held in a lazily loaded nested class, while get builds a new formatter each time.
 */
package com.ralbeno.utils;

import dagger.internal.Factory;

public final class DistanceFormatter_Factory implements Factory<DistanceFormatter> {
  @Override
  public DistanceFormatter get() {
    return newInstance();
  }

  public static DistanceFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceFormatter newInstance() {
    return new DistanceFormatter();
  }

  private static final class InstanceHolder {
    private static final DistanceFormatter_Factory INSTANCE = new DistanceFormatter_Factory();
  }
}
