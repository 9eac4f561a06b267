/*
 * Wraps the single Message string that requestPassword, register and deleteCreation return.
 * Equality and hashing use only that string.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

public final class MessageResponse {

    @Json(name = "Message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageResponse) {
                MessageResponse messageResponse = (MessageResponse) other;
                if (Intrinsics.areEqual(this.message, messageResponse.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String field = this.message;
        return field != null ? field.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MessageResponse(message=" + this.message + ")";
    }
}
