/*
 * Reads the error_description key from a failed login reply. Equality and hashing use that one
 * string.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

public final class LoginError {

    @Json(name = "error_description")
    private String errorDescription;

    /**
     * Returns null when the reply had no error_description key.
     */
    public final String getErrorDescription() {
        return this.errorDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginError) {
                LoginError loginError = (LoginError) other;
                if (Intrinsics.areEqual(this.errorDescription, loginError.errorDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String field = this.errorDescription;
        return field != null ? field.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LoginError(errorDescription=" + this.errorDescription + ")";
    }
}
