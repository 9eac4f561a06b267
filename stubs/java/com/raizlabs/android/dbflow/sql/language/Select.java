// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.Select (DBFlow is not served
// here): "SELECT <columns>", then from(table).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
  private final IProperty[] properties;

  public Select(IProperty... properties) {
    this.properties = properties;
  }

  public <TModel> From<TModel> from(Class<TModel> table) {
    return new From<>("SELECT " + columns(properties), table);
  }

  /** The columns' queries joined by commas; "*" when there are none. */
  static String columns(IProperty[] properties) {
    StringBuilder columns = new StringBuilder();
    for (IProperty property : properties) {
      if (columns.length() > 0) {
        columns.append(",");
      }
      columns.append(property.getQuery());
    }
    return columns.length() > 0 ? columns.toString() : "*";
  }
}
