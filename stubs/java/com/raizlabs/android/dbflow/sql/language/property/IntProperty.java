// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.property.IntProperty (DBFlow is
// not served here): an int column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class IntProperty extends Property<Integer> {

  public IntProperty(Class<?> table, String columnName) {
    super(table, columnName);
  }

  public Condition eq(int value) {
    return eq(Integer.valueOf(value));
  }
}
