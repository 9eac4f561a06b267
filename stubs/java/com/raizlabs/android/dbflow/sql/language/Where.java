// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.Where (DBFlow is not served
// here): a query with a WHERE clause whose values are bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Where<TModel> {
  private final From<TModel> from;
  private final ConditionGroup conditions;

  Where(From<TModel> from, ConditionGroup conditions) {
    this.from = from;
    this.conditions = conditions;
  }

  String getQuery() {
    String where = conditions.getQuery();
    return where.isEmpty() ? from.getQuery() : from.getQuery() + " WHERE " + where;
  }

  /** The first column of the first row as a number: the count of a SELECT COUNT(*). */
  public long count(DatabaseWrapper databaseWrapper) {
    Cursor cursor = databaseWrapper.rawQuery(getQuery(), conditions.getArgs());
    try {
      return cursor.moveToFirst() ? cursor.getLong(0) : 0;
    } finally {
      cursor.close();
    }
  }
}
