/*
 * Describes the app's one database to DBFlow. The constructor registers the Coupes adapter with
 * the holder, and the overrides return the name and version from Constants and mark the store as
 * file-backed rather than in memory.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The database definition DBFlow's processor would generate for Constants: the Coupes table.
 */
public final class Constants_Database extends DatabaseDefinition {
  public Constants_Database(DatabaseHolder holder) {
    addModelAdapter(new CoupeAdapter(holder, this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return Constants.class;
  }

  @Override
  public final String getDatabaseName() {
    return Constants.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return Constants.VERSION;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }
}
