// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.structure.database.transaction.ITransaction
// (DBFlow is not served here): work that DatabaseDefinition.executeTransaction runs in one
// database transaction.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface ITransaction {
  void execute(DatabaseWrapper databaseWrapper);
}
