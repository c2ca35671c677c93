/*
 * Builds FcmRegistrar objects from an AppGraph plus a UserModule and a RepositoryModule. The
 * Builder collects these inputs, and build() supplies a default for either module that was not
 * set. AppGraph has no default and must always be set. registrar() builds each dependency from
 * AppGraph accessors: a user chain (UserPrefsRepo, then UserData, then UserRepresentation), two
 * preference-backed repositories, the API and the execution threads. Nothing is cached between
 * calls.
 */
package com.ralbeno.notifications.di;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.FcmRegistrationIdRepo;
import com.ralbeno.domain.FcmTokenRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideFcmRegistrationIdRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideFcmTokenRepoFactory;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.notifications.registrar.FcmRegistrar;

import dagger.internal.Preconditions;

public final class DaggerFcmActivityComponent {
  private DaggerFcmActivityComponent() {
  }

  /**
   * The only way to obtain a component, because the outer constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppGraph appGraph;

    private RepositoryModule repositoryModule;

    private UserModule userModule;

    private Builder() {
    }

    /**
     * Optional setter. If it is never called, build() substitutes new UserModule().
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Only null-checks the argument and then drops it. Nothing in this component reads an
     * FcmModule, so calling this changes nothing, but passing null still throws
     * NullPointerException.
     */
    @Deprecated
    public Builder fcmModule(FcmModule fcmModule) {
      Preconditions.checkNotNull(fcmModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Required setter. build() throws IllegalStateException when this was never called, and a null
     * argument throws at once.
     */
    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Defaults are stored back into the builder's fields, so a second build() reuses the same
     * module instances. The AppGraph check comes after the defaults, so a missing AppGraph fails
     * here rather than when registrar() is first called.
     */
    public FcmActivityComponent build() {
      if(userModule == null) {
        this.userModule = new UserModule();
      }
      if(repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new FcmActivityComponentImpl(userModule, repositoryModule, appGraph);
    }
  }

  /**
   * Nothing here is scoped or cached. Every registrar() call builds a new FcmRegistrar with its
   * own new repositories and user objects.
   */
  private static final class FcmActivityComponentImpl implements FcmActivityComponent {
    private final UserModule userModule;

    private final AppGraph appGraph;

    private final RepositoryModule repositoryModule;

    private final FcmActivityComponentImpl fcmActivityComponentImpl = this;

    private FcmActivityComponentImpl(UserModule userModule, RepositoryModule repositoryModule,
        AppGraph appGraphParam) {
      this.userModule = userModule;
      this.appGraph = appGraphParam;
      this.repositoryModule = repositoryModule;


    }

    /**
     * Each call reads sharedPreferences() and gson() again. checkNotNullFromComponent throws
     * NullPointerException if AppGraph returns null for either.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * UserModule turns the repository into UserData. Every call builds a fresh UserPrefsRepo
     * underneath.
     */
    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * This repository and the registration-id one below are each built from their own call to
     * appGraph.sharedPreferences().
     */
    private FcmTokenRepo fcmTokenRepo() {
      return RepositoryModule_ProvideFcmTokenRepoFactory.provideFcmTokenRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private FcmRegistrationIdRepo fcmRegistrationIdRepo() {
      return RepositoryModule_ProvideFcmRegistrationIdRepoFactory.provideFcmRegistrationIdRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    @Override
    public FcmRegistrar registrar() {
      // Java evaluates the arguments left to right, so the user chain is built before the two
      // repositories. A null from comApi() or executionThreads() throws before any FcmRegistrar
      // exists.
      return new FcmRegistrar(userRepresentation(), fcmTokenRepo(), fcmRegistrationIdRepo(), Preconditions.checkNotNullFromComponent(appGraph.comApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }
  }
}
