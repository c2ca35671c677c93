/*
 * Exposes LearnModule.provideNavigators() as a Dagger Factory. get() calls the module method anew
 * each time, and a null return throws NullPointerException; the static provideNavigators runs the
 * same checked path without a factory instance.
 */
package com.ralbeno.ui.main.profile.learn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnModule_ProvideNavigatorsFactory implements Factory<Learn.CardNavigators> {
  private final LearnModule module;

  public LearnModule_ProvideNavigatorsFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public Learn.CardNavigators get() {
    return provideNavigators(module);
  }

  public static LearnModule_ProvideNavigatorsFactory create(LearnModule module) {
    return new LearnModule_ProvideNavigatorsFactory(module);
  }

  public static Learn.CardNavigators provideNavigators(LearnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigators());
  }
}
