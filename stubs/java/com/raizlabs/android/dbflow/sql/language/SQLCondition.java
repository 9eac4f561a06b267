// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.sql.language.SQLCondition (DBFlow is not
// served here): a WHERE condition as SQL text with '?' placeholders and the values bound to them.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {
  String getQuery();

  void appendArgs(List<String> args);
}
