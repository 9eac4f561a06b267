// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.Delete (DBFlow is not served
// here): "DELETE", then from(table).
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
  public <TModel> From<TModel> from(Class<TModel> table) {
    return new From<>("DELETE", table);
  }
}
