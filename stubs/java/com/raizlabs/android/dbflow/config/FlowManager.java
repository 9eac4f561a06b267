// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.config.FlowManager (DBFlow is not served
// here). As in DBFlow, init loads the app's GeneratedDatabaseHolder by name; the holder registers
// the app's databases, tables and type converters. The databases live in Android's SQLite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
  static final String DEFAULT_DATABASE_HOLDER_CLASSNAME =
      "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

  private static FlowConfig config;
  private static DatabaseHolder holder;

  private FlowManager() {
  }

  /**
   * Sets the context and (re)loads the database holder. Called again (a new application, as in
   * tests), it closes the databases opened before.
   */
  public static synchronized void init(FlowConfig flowConfig) {
    if (holder != null) {
      for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
        definition.close();
      }
    }
    config = flowConfig;
    try {
      holder = (DatabaseHolder) Class.forName(DEFAULT_DATABASE_HOLDER_CLASSNAME).newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot load " + DEFAULT_DATABASE_HOLDER_CLASSNAME, e);
    }
  }

  public static synchronized Context getContext() {
    if (config == null) {
      throw new IllegalStateException("FlowManager.init(FlowConfig) was not called");
    }
    return config.getContext();
  }

  static synchronized DatabaseHolder getHolder() {
    if (holder == null) {
      throw new IllegalStateException("FlowManager.init(FlowConfig) was not called");
    }
    return holder;
  }

  /** The database declared by the given database class. */
  public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
    DatabaseDefinition definition = getHolder().getDatabase(databaseClass);
    if (definition == null) {
      throw new IllegalArgumentException("No database registered for " + databaseClass);
    }
    return definition;
  }

  /** The database that holds the given table. */
  public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
    DatabaseDefinition definition = getHolder().getDatabaseForTable(table);
    if (definition == null) {
      // IllegalArgumentException here and in getDatabase and getModelAdapter, where DBFlow throws
      // its InvalidDBConfiguration, so code that catches that type won't catch these.
      throw new IllegalArgumentException("No table registered for " + table);
    }
    return definition;
  }

  public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> modelClass) {
    ModelAdapter<TModel> adapter = getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
    if (adapter == null) {
      throw new IllegalArgumentException("No model adapter registered for " + modelClass);
    }
    return adapter;
  }

  public static String getTableName(Class<?> table) {
    return getModelAdapter(table).getTableName();
  }
}
