/*
 * Serializable product record read from JSON, with each field bound to its key by a Moshi @Json
 * annotation. The description field maps to the key text and imageUrl to image. Equality, hashing
 * and the string form cover all five fields, including id, which has no getter.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * A class holding a JSON product object.
 */
public final class ProductData implements Serializable {

  @Json(name = "id")
  private int id;
  @Json(name = "name")
  private String name;
  @Json(name = "text")
  private String description;
  @Json(name = "image")
  private String imageUrl;
  @Json(name = "shareUrl")
  private String shareUrl;

  public final String getName() {
    return this.name;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getShareUrl() {
    return this.shareUrl;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof ProductData)) {
        return false;
      }

      ProductData product = (ProductData)other;
      // Equal only when the ids match and each string matches under Intrinsics.areEqual, where
      // null equals only null.
      if (!(this.id == product.id)
          || !Intrinsics.areEqual(this.name, product.name)
          || !Intrinsics.areEqual(this.description, product.description)
          || !Intrinsics.areEqual(this.imageUrl, product.imageUrl)
          || !Intrinsics.areEqual(this.shareUrl, product.shareUrl)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Starts from id * 31 and folds each string in as (hash + fieldHash) * 31, with the last one
    // added without multiplying and null counting as 0. For id 2 with all strings null: 62, 1922,
    // 59582, 1847042.
    int result = this.id * 31;
    String field = this.name;
    int hash = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.description;
    hash = (hash + (field != null ? field.hashCode() : 0)) * 31;
    field = this.imageUrl;
    hash = (hash + (field != null ? field.hashCode() : 0)) * 31;
    field = this.shareUrl;
    return hash + (field != null ? field.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ProductData(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", shareUrl=" + this.shareUrl + ")";
  }
}
