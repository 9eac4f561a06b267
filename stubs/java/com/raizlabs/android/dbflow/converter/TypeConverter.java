// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.converter.TypeConverter (DBFlow is not
// served here): turns a model field type into a value SQLite stores, and back.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {
  public abstract DataClass getDBValue(ModelClass model);

  public abstract ModelClass getModelValue(DataClass data);
}
