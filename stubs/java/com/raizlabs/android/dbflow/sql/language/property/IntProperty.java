// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.property.IntProperty (DBFlow is
// not served here): an int column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class IntProperty implements IProperty {
  private final Class<?> table;
  private final String columnName;

  public IntProperty(Class<?> table, String columnName) {
    this.table = table;
    this.columnName = columnName;
  }

  public Class<?> getTable() {
    return table;
  }

  @Override
  public String getQuery() {
    return "`" + columnName + "`";
  }

  public String getCursorKey() {
    return getQuery();
  }

  public Condition eq(int value) {
    return new Condition(getQuery(), value);
  }

  @Override
  public String toString() {
    return getQuery();
  }
}
