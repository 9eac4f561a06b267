// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.structure.database.AndroidDatabaseStatement
// (DBFlow is not served here): the DatabaseStatement over Android's SQLiteStatement.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Binds only longs, strings and nulls; DBFlow's statement also binds doubles and blobs.
 */
public class AndroidDatabaseStatement implements DatabaseStatement {
  private final SQLiteStatement statement;

  AndroidDatabaseStatement(SQLiteStatement statement) {
    this.statement = statement;
  }

  @Override
  public void bindLong(int index, long value) {
    statement.bindLong(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    statement.bindString(index, value);
  }

  @Override
  public void bindNull(int index) {
    statement.bindNull(index);
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }

  @Override
  public void close() {
    statement.close();
  }
}
