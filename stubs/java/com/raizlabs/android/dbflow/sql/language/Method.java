// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.Method (DBFlow is not served
// here): an SQL function used as a column, such as COUNT(*).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Method implements IProperty {
  private final String query;

  Method(String name, IProperty... arguments) {
    this.query = name + "(" + Select.columns(arguments) + ")";
  }

  /** COUNT of the given columns; none means COUNT(*). */
  public static Method count(IProperty... properties) {
    return new Method("COUNT", properties);
  }

  @Override
  public String getQuery() {
    return query;
  }
}
