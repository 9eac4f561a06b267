// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.structure.database.AndroidDatabase (DBFlow is
// not served here): the DatabaseWrapper over Android's SQLiteDatabase.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps only these calls; DBFlow's AndroidDatabase also offers insertWithOnConflict, query, delete
 * and getVersion.
 */
public class AndroidDatabase implements DatabaseWrapper {
  private final SQLiteDatabase database;

  public static AndroidDatabase from(SQLiteDatabase database) {
    return new AndroidDatabase(database);
  }

  AndroidDatabase(SQLiteDatabase database) {
    this.database = database;
  }

  @Override
  public void execSQL(String query, Object[] bindArgs) {
    database.execSQL(query, bindArgs);
  }

  @Override
  public void beginTransaction() {
    database.beginTransaction();
  }

  @Override
  public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  @Override
  public void endTransaction() {
    database.endTransaction();
  }

  @Override
  public DatabaseStatement compileStatement(String rawQuery) {
    return new AndroidDatabaseStatement(database.compileStatement(rawQuery));
  }

  @Override
  public Cursor rawQuery(String query, String[] selectionArgs) {
    return database.rawQuery(query, selectionArgs);
  }

  @Override
  public long updateWithOnConflict(String tableName, ContentValues contentValues, String where,
      String[] whereArgs, int conflictAlgorithm) {
    return database.updateWithOnConflict(tableName, contentValues, where, whereArgs, conflictAlgorithm);
  }
}
