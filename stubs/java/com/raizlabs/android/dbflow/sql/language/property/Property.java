// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.property.Property (DBFlow is
// not served here): a column of a table, named `column` in queries and content values.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> implements IProperty {
  private final String columnName;

  public Property(Class<?> table, String columnName) {
    // The table argument is ignored in this stub; DBFlow's Property keeps it and returns it from
    // getTable().
    this.columnName = columnName;
  }

  @Override
  public String getQuery() {
    return "`" + columnName + "`";
  }

  public String getCursorKey() {
    return getQuery();
  }

  public Condition eq(T value) {
    return new Condition(getQuery(), value);
  }

  @Override
  public String toString() {
    return getQuery();
  }
}
