/*
 * Produces DeliveriesAdapter instances, which need no dependencies, so one shared factory serves
 * every caller.
 */
package com.ralbeno.ui.main.deliveries.adapter;

import dagger.internal.Factory;

public final class DeliveriesAdapter_Factory implements Factory<DeliveriesAdapter> {
  @Override
  public DeliveriesAdapter get() {
    return newInstance();
  }

  public static DeliveriesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveriesAdapter newInstance() {
    return new DeliveriesAdapter();
  }

  /**
   * Lazy holder: the single factory is created when create() first touches this class, and JVM
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DeliveriesAdapter_Factory INSTANCE = new DeliveriesAdapter_Factory();
  }
}
