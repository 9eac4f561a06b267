// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.Condition (DBFlow is not served
// here): "column = ?" with its value, as made by a property's eq(value).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Condition implements SQLCondition {
  private final String column;
  private final Object value;

  public Condition(String column, Object value) {
    this.column = column;
    this.value = value;
  }

  @Override
  public String getQuery() {
    return value == null ? column + " IS NULL" : column + "=?";
  }

  @Override
  public void appendArgs(List<String> args) {
    if (value != null) {
      args.add(String.valueOf(value));
    }
  }
}
