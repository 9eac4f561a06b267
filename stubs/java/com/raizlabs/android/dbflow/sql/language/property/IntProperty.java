// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.property.IntProperty (DBFlow is
// not served here): an int column.
package com.raizlabs.android.dbflow.sql.language.property;

public class IntProperty extends Property<Integer> {

  public IntProperty(Class<?> table, String columnName) {
    super(table, columnName);
  }
}
