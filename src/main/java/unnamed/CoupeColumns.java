/*
 * Typed DBFlow column handles for the Coupes table. CoupeAdapter uses their names as ContentValues
 * keys and uses coupeId to build the primary-key condition.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CoupeColumns {

  public final static IntProperty coupeId = new IntProperty(CoupeModel.class,
      "coupeId");

  public final static Property<String> title = new Property<String>(CoupeModel.class,
      "title");

  /**
   * CoupeAdapter stores the views value under this column and the image URL under `views`.
   */
  public final static Property<String> image = new Property<String>(CoupeModel.class,
      "image" );

  /**
   * Held in the table as JSON text produced by StringListConverter.
   */
  public final static Property<StringList> categories = new Property<StringList>(CoupeModel.class, "categories");

  public final static Property<String> location = new Property<String>(CoupeModel.class,
          "location" );

  public final static Property<String> date = new Property<String>(CoupeModel.class,
      "date" );

  public final static Property<String> views = new Property<String>(CoupeModel.class,
      "views" );

  public final static Property<StringList> icons = new Property<StringList>(CoupeModel.class, "icons");

}
