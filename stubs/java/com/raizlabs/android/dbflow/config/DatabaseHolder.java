// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.config.DatabaseHolder (DBFlow is not served
// here). The app's GeneratedDatabaseHolder fills it: type converters and, through each
// DatabaseDefinition, which database holds which table.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseHolder {
  protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
  protected final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new HashMap<>();
  protected final Map<Class<?>, DatabaseDefinition> databaseClassLookupMap = new HashMap<>();

  public TypeConverter getTypeConverterForClass(Class<?> clazz) {
    return typeConverters.get(clazz);
  }

  public DatabaseDefinition getDatabaseForTable(Class<?> table) {
    return databaseDefinitionMap.get(table);
  }

  public DatabaseDefinition getDatabase(Class<?> databaseClass) {
    return databaseClassLookupMap.get(databaseClass);
  }

  public List<DatabaseDefinition> getDatabaseDefinitions() {
    return new ArrayList<>(databaseClassLookupMap.values());
  }

  /**
   * This stub records only the table and database-class mappings; DBFlow's holder also keeps each
   * definition by database name for its getDatabase(String) lookup, which is absent here.
   */
  public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
    databaseDefinitionMap.put(table, databaseDefinition);
    databaseClassLookupMap.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
  }
}
