// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.structure.database.DatabaseStatement (DBFlow
// is not served here): a compiled statement the table adapters bind values to.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
  void bindLong(int index, long value);

  void bindString(int index, String value);

  void bindNull(int index);

  long executeInsert();

  void close();
}
