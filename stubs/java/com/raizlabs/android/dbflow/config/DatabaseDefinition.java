// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.config.DatabaseDefinition (DBFlow is not
// served here). One SQLite database, opened through Android's SQLiteOpenHelper; on creation it
// runs each registered table's creation query.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DatabaseDefinition {
  private final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
  private SQLiteOpenHelper helper;

  public abstract Class<?> getAssociatedDatabaseClassFile();

  public abstract String getDatabaseName();

  public abstract int getDatabaseVersion();

  public abstract boolean isInMemory();

  protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
    holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
    modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
  }

  @SuppressWarnings("unchecked")
  public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
    return (ModelAdapter<T>) modelAdapters.get(table);
  }

  public String getDatabaseFileName() {
    return getDatabaseName() + ".db";
  }

  public synchronized DatabaseWrapper getWritableDatabase() {
    return AndroidDatabase.from(getHelper().getWritableDatabase());
  }

  /** Runs the transaction on the writable database, all or nothing, on the calling thread. */
  public void executeTransaction(ITransaction transaction) {
    DatabaseWrapper database = getWritableDatabase();
    database.beginTransaction();
    try {
      transaction.execute(database);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public synchronized void close() {
    if (helper != null) {
      helper.close();
      helper = null;
    }
  }

  private SQLiteOpenHelper getHelper() {
    if (helper == null) {
      helper = new SQLiteOpenHelper(FlowManager.getContext(),
          isInMemory() ? null : getDatabaseFileName(), null, getDatabaseVersion()) {
        @Override
        public void onCreate(SQLiteDatabase db) {
          createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
          // No migrations are declared; tables that are missing are created.
          createTables(db);
        }
      };
    }
    return helper;
  }

  private void createTables(SQLiteDatabase db) {
    // Only each adapter's table creation query runs here; DBFlow also creates the database's model
    // views when it creates the database.
    for (ModelAdapter adapter : modelAdapters.values()) {
      db.execSQL(adapter.getCreationQuery());
    }
  }
}
