// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.From (DBFlow is not served
// here): a SELECT or DELETE on one table, run on the table's database.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;

public class From<TModel> {
  private final String prefix;
  private final Class<TModel> table;

  From(String prefix, Class<TModel> table) {
    this.prefix = prefix;
    this.table = table;
  }

  String getQuery() {
    return prefix + " FROM " + FlowManager.getTableName(table);
  }

  public Where<TModel> where(SQLCondition... conditions) {
    ConditionGroup group = ConditionGroup.clause();
    for (SQLCondition condition : conditions) {
      group.and(condition);
    }
    return new Where<>(this, group);
  }

  /** Runs the query (a DELETE) without reading anything back. */
  public void execute() {
    FlowManager.getDatabaseForTable(table).getWritableDatabase().execSQL(getQuery(), new Object[0]);
  }

  /** Runs the SELECT and reads each row into a new model. */
  public List<TModel> queryList() {
    ModelAdapter<TModel> adapter = FlowManager.getModelAdapter(table);
    Cursor cursor = adapter.getDatabaseDefinition().getWritableDatabase().rawQuery(getQuery(), null);
    try {
      return adapter.loadListFromCursor(cursor);
    } finally {
      cursor.close();
    }
  }
}
