// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.SQLite (DBFlow is not served
// here): where SELECT and DELETE queries start.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {
  private SQLite() {
  }

  /** SELECT of the given columns; none means all columns. */
  public static Select select(IProperty... properties) {
    return new Select(properties);
  }

  public static Delete delete() {
    return new Delete();
  }
}
