/*
 * Supplies ExecutionThreads instances by delegating to AppModule.provideExecutionThreads on every
 * get call, with no other inputs. The static provideExecutionThreads allows a call without the
 * factory object.
 */
package com.ralbeno.di;

import com.ralbeno.core.ExecutionThreads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideExecutionThreadsFactory implements Factory<ExecutionThreads> {
  private final AppModule module;

  public AppModule_ProvideExecutionThreadsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExecutionThreads get() {
    return provideExecutionThreads(module);
  }

  public static AppModule_ProvideExecutionThreadsFactory create(AppModule module) {
    return new AppModule_ProvideExecutionThreadsFactory(module);
  }

  public static ExecutionThreads provideExecutionThreads(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutionThreads());
  }
}
