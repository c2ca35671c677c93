/*
 * Adapts LearnModule.provideNavigators to Dagger's Factory interface. get() delegates to the
 * static helper, which calls the module and rejects a null result with checkNotNullFromProvides,
 * so a null never enters the graph.
 */
package com.ralbeno.ui.main.learn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnModule_ProvideNavigatorsFactory implements Factory<Learn.Navigators> {
  private final LearnModule module;

  public LearnModule_ProvideNavigatorsFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public Learn.Navigators get() {
    return provideNavigators(module);
  }

  public static LearnModule_ProvideNavigatorsFactory create(LearnModule module) {
    return new LearnModule_ProvideNavigatorsFactory(module);
  }

  public static Learn.Navigators provideNavigators(LearnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigators());
  }
}
