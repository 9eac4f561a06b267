package unnamed;

/**
 * A class holding a JSON user info response.
 */
public final class UserInfoResponse {

  @bgp(a = "user")
  private User user;

  public final User getUser() {
    return this.user;
  }

  /**
   * Equal when compared with itself or when both users match under bnc.a. hashCode uses only the
   * user and is 0 when it is null.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UserInfoResponse) {
        UserInfoResponse response = (UserInfoResponse)other;
        if (bnc.a(this.user, response.user)) {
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
