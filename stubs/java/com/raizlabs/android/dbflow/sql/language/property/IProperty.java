// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.property.IProperty (DBFlow is
// not served here): a column (or function) as it is written in a query.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
  String getQuery();
}
