/*
 * Maps CoupeModel to and from the DBFlow `Coupes` table. It binds a model's fields into
 * ContentValues or into a prepared insert statement, reads a cursor row back into a model, and
 * builds the primary-key condition used by exists. The StringList fields pass through
 * StringListConverter as JSON text. Each field's column is set by position in the insert query and
 * by name in the cursor reads, and both must agree with the creation query.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class CoupeAdapter extends ModelAdapter<CoupeModel> {

  /**
   * Fetched from the holder for the StringList class and cast, so the holder must register a
   * StringListConverter for StringList or the constructor's cast throws.
   */
  private final StringListConverter typeConverter;

  public CoupeAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverter = (StringListConverter) holder.getTypeConverterForClass(StringList.class);
  }

  @Override
  public final Class<CoupeModel> getModelClass() {
    return CoupeModel.class;
  }

  @Override
  public  final String getTableName() {
    return "`Coupes`";
  }

  /**
   * Every column gets either a value or an explicit null, so a model with null fields writes NULLs
   * rather than leaving columns out.
   */
  public  final void bindToInsertValues(ContentValues values,  CoupeModel model) {
    values.put(CoupeColumns.coupeId.getCursorKey(), model.getCoupeId());
    if (model.getTitle() != null) {
      values.put(CoupeColumns.title.getCursorKey(), model.getTitle());
    } else {
      values.putNull(CoupeColumns.title.getCursorKey());
    }

    if (model.getViews() != null) {
      // The views count goes in the image column, the location in location and the image URL in
      // views. loadFromCursor reads them back through the same pairing.
      values.put(CoupeColumns.image.getCursorKey(), model.getViews());
    } else {
      values.putNull(CoupeColumns.image.getCursorKey());
    }

    // getDBValue is called only for a non-null list, so a null list is stored as SQL NULL, not as
    // the converter's "[]".
    String categoriesDbValue;
    if (model.getCategories() != null) {
      categoriesDbValue = typeConverter.getDBValue(model.getCategories());
    } else {
      categoriesDbValue = null;
    }

    if ((categoriesDbValue != null)) {
      values.put (CoupeColumns.categories.getCursorKey(), categoriesDbValue) ;
    } else {
      values.putNull(CoupeColumns.categories.getCursorKey());
    }

    if (model.getLocation() != null) {
      values.put(CoupeColumns.location.getCursorKey(), model.getLocation());
    } else {
      values.putNull(CoupeColumns.location.getCursorKey());
    }

    if (model.getDate() != null) {
      values.put(CoupeColumns.date.getCursorKey(), model.getDate());
    } else {
      values.putNull(CoupeColumns.date.getCursorKey());
    }

    // This completes the pairing noted above: the image URL is stored under the views key.
    if (model.getImageUrl() != null) {
      values.put(CoupeColumns.views.getCursorKey(), model.getImageUrl());
    } else {
      values.putNull(CoupeColumns.views.getCursorKey());
    }

    String iconsDbValue;
    if (model.getIcons() != null) {
      iconsDbValue = typeConverter.getDBValue(model.getIcons());
    } else {
      iconsDbValue = null;
    }

    if ((iconsDbValue != null)) {
      values.put (CoupeColumns.icons.getCursorKey(), iconsDbValue) ;
    } else {
      values.putNull(CoupeColumns.icons.getCursorKey());
    }

  }

  public  final void bindToContentValues(ContentValues contentValues, CoupeModel model) {
    // Updates use the same column mapping as inserts.
    bindToInsertValues(contentValues, model);
  }

  public  final void bindToInsertStatement(DatabaseStatement sqLiteStatement, CoupeModel model,
      int start) {
    // Positions are offset by start so the values can sit inside a larger statement; with start 0
    // they run 1 to 8, matching the eight placeholders of getInsertStatementQuery.
    sqLiteStatement.bindLong(start + 1, model.getCoupeId());
    if (model.getTitle() != null) {
      sqLiteStatement.bindString(start + 2, model.getTitle());
    } else {
      sqLiteStatement.bindNull(start + 2);
    }

    // Position 3 is the `image` column, so, as in bindToInsertValues, the views value is written
    // there.
    if (model.getViews() != null) {
      sqLiteStatement.bindString(start + 3, model.getViews());
    } else {
      sqLiteStatement.bindNull(start + 3);
    }

    String categoriesDbValue;
    if (model.getCategories() != null) {
      categoriesDbValue = typeConverter.getDBValue(model.getCategories());
    } else {
      categoriesDbValue = null;
    }

    if ((categoriesDbValue != null)) {
      sqLiteStatement.bindString (start + 4, categoriesDbValue) ;
    } else {
      sqLiteStatement.bindNull(start + 4);
    }

    if (model.getLocation() != null) {
      sqLiteStatement.bindString(start + 5, model.getLocation());
    } else {
      sqLiteStatement.bindNull(start + 5);
    }

    if (model.getDate() != null) {
      sqLiteStatement.bindString(start + 6, model.getDate());
    } else {
      sqLiteStatement.bindNull(start + 6);
    }

    // Position 7 is the `views` column, which takes the image URL.
    if (model.getImageUrl() != null) {
      sqLiteStatement.bindString(start + 7, model.getImageUrl());
    } else {
      sqLiteStatement.bindNull(start + 7);
    }

    String iconsDbValue;
    if (model.getIcons() != null) {
      iconsDbValue = typeConverter.getDBValue(model.getIcons());
    } else {
      iconsDbValue = null;
    }

    if ((iconsDbValue != null)) {
      sqLiteStatement.bindString (start + 8, iconsDbValue) ;
    } else {
      sqLiteStatement.bindNull(start + 8);
    }

  }

  @Override
  public final String getInsertStatementQuery() {
    // The column order here gives the meaning of each position bound in bindToInsertStatement.
    return "INSERT INTO `Coupes`(`coupeId`,`title`,`image`,`categories`,`location`,`date`,`views`,`icons`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public  final String getCreationQuery() {
    // coupeId is the primary key, so the table holds at most one row per coupeId.
    return "CREATE TABLE IF NOT EXISTS `Coupes`(`coupeId` INTEGER,`title` TEXT,`image` TEXT,`categories` TEXT,`location` TEXT,`date` TEXT,`views` TEXT,`icons` TEXT, PRIMARY KEY(`coupeId`));";
  }

  public  final void loadFromCursor(Cursor cursor, CoupeModel model) {
    // Columns are looked up by name. A missing column (index -1) or a NULL value gives 0 for the
    // id and null for every other field.
    int index_coupeId = cursor.getColumnIndex("coupeId");
    if (index_coupeId != -1 && !cursor.isNull(index_coupeId)) {
      model.setCoupeId(cursor.getInt(index_coupeId));
    } else {
      model.setCoupeId(0);
    }

    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.setTitle(cursor.getString(index_title));
    } else {
      model.setTitle(null);
    }

    int index_image = cursor.getColumnIndex("image");
    // The `image` column is read into views, which undoes the pairing made on write.
    if (index_image != -1 && !cursor.isNull(index_image)) {
      model.setViews(cursor.getString(index_image));
    } else {
      model.setViews(null);
    }

    int index_categories = cursor.getColumnIndex("categories");
    if (index_categories != -1 && !cursor.isNull(index_categories)) {
      // An empty string in the column parses to an empty StringList, not to null. Non-empty text
      // must be a JSON array of strings.
      model.setCategories(typeConverter.parseJson(cursor.getString(index_categories)));
    } else {
      model.setCategories(null);
    }

    int index_location = cursor.getColumnIndex("location");
    if (index_location != -1 && !cursor.isNull(index_location)) {
      model.setLocation(cursor.getString(index_location));
    } else {
      model.setLocation(null);
    }

    int index_date = cursor.getColumnIndex("date");
    if (index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(cursor.getString(index_date));
    } else {
      model.setDate(null);
    }

    int index_views = cursor.getColumnIndex("views");
    // The `views` column holds the image URL.
    if (index_views != -1 && !cursor.isNull(index_views)) {
      model.setImageUrl(cursor.getString(index_views));
    } else {
      model.setImageUrl(null);
    }

    int index_icons = cursor.getColumnIndex("icons");
    if (index_icons != -1 && !cursor.isNull(index_icons)) {
      model.setIcons(typeConverter.parseJson(cursor.getString(index_icons)));
    } else {
      model.setIcons(null);
    }

  }

  // Returns true when a row with the model's primary key already exists.
  public  final boolean exists(CoupeModel model, DatabaseWrapper wrapper) {
    final ConditionGroup condition = getPrimaryConditionClause(model);
    // Builds SELECT COUNT(*) limited by the primary-key clause; a stored row with the same coupeId
    // gives a count of 1.
    final From from = new Select(Method.count(new IProperty[0])).from(CoupeModel.class);
    Where where = from.where(condition);
    long count = where.count(wrapper);
    return count > 0;
  }

  public  final ConditionGroup getPrimaryConditionClause(CoupeModel model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only coupeId is matched, so two models with the same id count as the same row.
    clause.and(CoupeColumns.coupeId.eq(model.getCoupeId()));
    return clause;
  }

  public  final CoupeModel newInstance() {

    return new CoupeModel();
  }
}
