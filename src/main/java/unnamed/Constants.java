/*
 * Fixes the database name and version that Constants_Database reports to DBFlow.
 */
package unnamed;

/**
 * The app's DBFlow database: its name and version. It holds one table, Coupes (CoupeModel through
 * CoupeAdapter); Constants_Database registers it.
 */
public final class Constants {
  public static final String NAME = "keune";

  public static final int VERSION = 1;

  private Constants() {
  }
}
