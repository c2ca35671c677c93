/*
 * Assembles the presenter for the recipient-create screen from a required RecipientCreateModule
 * and AppGraph and an optional RepositoryModule. Callers get a Builder from builder(), supply the
 * modules, then call build(). presenter() on the returned component builds a HandoverRepo from the
 * AppGraph's shared preferences and Gson. It then hands that repo and the AppGraph's validator
 * factory to the module's providePresenter. The component stores only the modules and the graph,
 * so every presenter() call builds a new repo and asks the module for a presenter again.
 */
package com.ralbeno.ui.main.start.handover.recipient.create.di;

import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideHandoverRepoFactory;
import com.ralbeno.ui.main.start.handover.recipient.create.RecipientCreate;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerRecipientCreateComponent {
  private DaggerRecipientCreateComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RecipientCreateModule recipientCreateModule;

    private RepositoryModule repositoryModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
     * setter rather than later inside build().
     */
    public Builder recipientCreateModule(RecipientCreateModule recipientCreateModule) {
      this.recipientCreateModule = Preconditions.checkNotNull(recipientCreateModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * recipientCreateModule and appGraph are mandatory, and a missing one makes
     * checkBuilderRequirement throw IllegalStateException naming the class. A missing
     * repositoryModule is replaced with a default-constructed one instead.
     */
    public RecipientCreateComponent build() {
      Preconditions.checkBuilderRequirement(recipientCreateModule, RecipientCreateModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new RecipientCreateComponentImpl(recipientCreateModule, repositoryModule, appGraph);
    }
  }

  private static final class RecipientCreateComponentImpl implements RecipientCreateComponent {
    private final RepositoryModule repositoryModule;

    private final AppGraph appGraph;

    private final RecipientCreateModule recipientCreateModule;

    private final RecipientCreateComponentImpl recipientCreateComponentImpl = this;

    private RecipientCreateComponentImpl(RecipientCreateModule recipientCreateModule,
        RepositoryModule repositoryModule, AppGraph appGraphParam) {

      this.recipientCreateModule = recipientCreateModule;
      this.repositoryModule = repositoryModule;
      this.appGraph = appGraphParam;
    }

    /**
     * checkNotNullFromComponent throws NullPointerException if the AppGraph hands back a null
     * SharedPreferences or Gson, instead of letting the null reach the repo.
     */
    private HandoverRepo handoverRepo() {
      return RepositoryModule_ProvideHandoverRepoFactory.provideHandoverRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    @Override
    public RecipientCreate.Presenter presenter() {
      // The repo is built first, then the validator factory is read from the AppGraph, and both go
      // to the module through the static factory method, which also rejects a null presenter.
      return RecipientCreateModule_ProvidePresenterFactory.providePresenter(recipientCreateModule, handoverRepo(), Preconditions.checkNotNullFromComponent(appGraph.validatorFactory()));
    }
  }
}
