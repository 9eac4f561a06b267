// Stand-in for DBFlow 3.x
// com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction (DBFlow is
// not served here): saves a list of models through their table adapter.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FastStoreModelTransaction<TModel> implements ITransaction {
  private final ModelAdapter<TModel> adapter;
  private final List<TModel> models;

  public static <TModel> Builder<TModel> saveBuilder(ModelAdapter<TModel> adapter) {
    return new Builder<>(adapter);
  }

  FastStoreModelTransaction(Builder<TModel> builder) {
    this.adapter = builder.adapter;
    this.models = new ArrayList<>(builder.models);
  }

  @Override
  public void execute(DatabaseWrapper databaseWrapper) {
    adapter.saveAll(models, databaseWrapper);
  }

  public static final class Builder<TModel> {
    final ModelAdapter<TModel> adapter;
    final List<TModel> models = new ArrayList<>();

    Builder(ModelAdapter<TModel> adapter) {
      this.adapter = adapter;
    }

    public Builder<TModel> addAll(Collection<? extends TModel> models) {
      if (models != null) {
        this.models.addAll(models);
      }
      return this;
    }

    public FastStoreModelTransaction<TModel> build() {
      return new FastStoreModelTransaction<>(this);
    }
  }
}
