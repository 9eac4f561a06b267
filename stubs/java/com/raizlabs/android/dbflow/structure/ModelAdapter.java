// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.structure.ModelAdapter (DBFlow is not served
// here). A table adapter (the app writes one per table, as DBFlow's processor would) says how a
// model binds to the table's SQL and is read back from a cursor; this base class saves and loads.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ModelAdapter<TModel> {
  private final DatabaseDefinition databaseDefinition;

  public ModelAdapter(DatabaseDefinition databaseDefinition) {
    this.databaseDefinition = databaseDefinition;
  }

  public DatabaseDefinition getDatabaseDefinition() {
    return databaseDefinition;
  }

  public abstract Class<TModel> getModelClass();

  public abstract String getTableName();

  public abstract String getCreationQuery();

  public abstract String getInsertStatementQuery();

  public abstract void bindToContentValues(ContentValues values, TModel model);

  public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

  public abstract void loadFromCursor(Cursor cursor, TModel model);

  public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

  public abstract ConditionGroup getPrimaryConditionClause(TModel model);

  public abstract TModel newInstance();

  public void bindToInsertStatement(DatabaseStatement statement, TModel model) {
    bindToInsertStatement(statement, model, 0);
  }

  /** Updates the row with the model's primary key if there is one, else inserts a new row. */
  public void save(TModel model, DatabaseWrapper wrapper) {
    if (exists(model, wrapper)) {
      update(model, wrapper);
    } else {
      insert(model, wrapper);
    }
  }

  public void saveAll(Collection<? extends TModel> models, DatabaseWrapper wrapper) {
    for (TModel model : models) {
      save(model, wrapper);
    }
  }

  public long insert(TModel model, DatabaseWrapper wrapper) {
    DatabaseStatement statement = wrapper.compileStatement(getInsertStatementQuery());
    try {
      bindToInsertStatement(statement, model);
      // Here the new row id is only returned; DBFlow's insert also writes it into the model's
      // autoincrement field and sends a model-changed notification.
      return statement.executeInsert();
    } finally {
      statement.close();
    }
  }

  public boolean update(TModel model, DatabaseWrapper wrapper) {
    ContentValues values = new ContentValues();
    bindToContentValues(values, model);
    ConditionGroup primaryKey = getPrimaryConditionClause(model);
    // Always CONFLICT_REPLACE in this stub; DBFlow uses the table's update conflict action, ABORT
    // unless the table sets another.
    return wrapper.updateWithOnConflict(getTableName(), values, primaryKey.getQuery(),
        primaryKey.getArgs(), SQLiteDatabase.CONFLICT_REPLACE) != 0;
  }

  /** Reads every row of the cursor into a new model. */
  public List<TModel> loadListFromCursor(Cursor cursor) {
    List<TModel> models = new ArrayList<>();
    while (cursor.moveToNext()) {
      TModel model = newInstance();
      loadFromCursor(cursor, model);
      models.add(model);
    }
    return models;
  }
}
