/*
 * Fills DBFlow's registry for this app: the constructor stores the StringList type converter and
 * builds Constants_Database, whose constructor registers its table adapter with this holder.
 */
package com.raizlabs.android.dbflow.config;

import unnamed.Constants_Database;
import unnamed.StringList;
import unnamed.StringListConverter;

/**
 * The holder DBFlow's processor would generate for this app; FlowManager.init loads it by name.
 * It registers the StringList converter and the app's one database.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    typeConverters.put(StringList.class, new StringListConverter());
    new Constants_Database(this);
  }
}
