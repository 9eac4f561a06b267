package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class holding a JSON user info response.
 */
public final class UserInfoResponse {

  @Json(name = "user")
  private User user;

  public final User getUser() {
    return this.user;
  }

  /**
   * Equal when compared with itself or when both users match under Intrinsics.areEqual. hashCode uses only the
   * user and is 0 when it is null.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UserInfoResponse) {
        UserInfoResponse response = (UserInfoResponse)other;
        if (Intrinsics.areEqual(this.user, response.user)) {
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
    User user = this.user;
    return user != null ? user.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "UserInfoResponse(user=" + this.user + ")";
  }
}
