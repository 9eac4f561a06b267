/*
 * Holds the token reply of login: the user name, token type, lifetime, access token and refresh
 * token. They are read from the snake-case keys plus userName. Only the access token has a getter;
 * the other fields take part only in equals, hashCode and toString.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {

    @Json(name = "userName")
    private String userName;

    @Json(name = "token_type")
    private String tokenType;

    /**
     * expiresIn is a primitive int, so a reply without expires_in leaves it at 0 rather than null.
     */
    @Json(name = "expires_in")
    private int expiresIn;

    @Json(name = "access_token")
    private String accessToken;

    @Json(name = "refresh_token")
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (this != other) {
            boolean sameExpiry;
            if (other instanceof LoginResponse) {
                LoginResponse loginResponse = (LoginResponse) other;
                // The user name and token type are compared first, then the lifetime, then both
                // tokens. Any mismatch leaves equal false.
                if (Intrinsics.areEqual(this.userName, loginResponse.userName) && Intrinsics.areEqual(this.tokenType, loginResponse.tokenType)) {
                    if (this.expiresIn == loginResponse.expiresIn) {
                        sameExpiry = true;
                    } else {
                        sameExpiry = false;
                    }
                    if (sameExpiry && Intrinsics.areEqual(this.accessToken, loginResponse.accessToken) && Intrinsics.areEqual(this.refreshToken, loginResponse.refreshToken)) {
                        equal = true;
                    }
                }
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        String field = this.userName;
        int hashCode = (field != null ? field.hashCode() : 0) * 31;
        field = this.tokenType;
        // The lifetime is added as its plain int value, between the token type and the access
        // token. With every string null and expiresIn 3600, the result is 3600·961 = 3459600.
        hashCode = (((hashCode + (field != null ? field.hashCode() : 0)) * 31) + this.expiresIn) * 31;
        field = this.accessToken;
        hashCode = (hashCode + (field != null ? field.hashCode() : 0)) * 31;
        field = this.refreshToken;
        return hashCode + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels username and bearer differ from the field names userName and tokenType.
        return "LoginResponse(username=" + this.userName + ", bearer=" + this.tokenType + ", expiresIn=" + this.expiresIn + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
    }
}
