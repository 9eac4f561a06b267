/*
 * JSON response pairing a User with a list of Creation and a list of Coupe, read from the keys
 * user, creations and favourites through Moshi @Json. It exposes getters, plus equals, hashCode
 * and toString that work over all three fields in that order, with any of them possibly null.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A class holding a JSON user response.
 */
public final class UserResponse {

  @Json(name = "user")
  private User user;
  @Json(name = "creations")
  private List<Creation> creations;
  @Json(name = "favourites")
  private List<Coupe> favourites;

  public final User getUser() {
    return this.user;
  }

  public final List<Creation> getCreations() {
    return this.creations;
  }

  public final List<Coupe> getFavourites() {
    return this.favourites;
  }

  /**
   * Equality requires the user, the creations and the favourites all to match under Intrinsics.areEqual.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UserResponse) {
        UserResponse response = (UserResponse)other;
        if (Intrinsics.areEqual(this.user, response.user)
            && Intrinsics.areEqual(this.creations, response.creations)
            && Intrinsics.areEqual(this.favourites, response.favourites)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines the hashes as (user * 31 + creations) * 31 + favourites, with each null counted as
    // 0, so a response with all three fields null hashes to 0.
    User user = this.user;
    int result = (user != null ? user.hashCode() : 0) * 31;
    List list = this.creations;
    result = (result + (list != null ? list.hashCode() : 0)) * 31;
    list = this.favourites;
    return result + (list != null ? list.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The label printed for the favourites field is favorites, spelled differently from the field
    // name and the JSON key.
    return "UserResponse(user=" + this.user + ", creations=" + this.creations + ", favorites=" + this.favourites + ")";
  }
}
