// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.structure.database.DatabaseWrapper (DBFlow is
// not served here): the database calls the table adapters and queries make.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;

public interface DatabaseWrapper {
  void execSQL(String query, Object[] bindArgs);

  void beginTransaction();

  void setTransactionSuccessful();

  void endTransaction();

  DatabaseStatement compileStatement(String rawQuery);

  Cursor rawQuery(String query, String[] selectionArgs);

  long updateWithOnConflict(String tableName, ContentValues contentValues, String where,
      String[] whereArgs, int conflictAlgorithm);
}
