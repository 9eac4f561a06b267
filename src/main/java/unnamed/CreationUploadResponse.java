/*
 * Carries the id the server returns after uploadCreation, read from the id key as a String. It has
 * no getter, and it is compared, hashed and printed only by that id.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CreationUploadResponse implements Serializable {

    @Json(name = "id")
    private String id;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreationUploadResponse) {
                CreationUploadResponse creationUploadResponse = (CreationUploadResponse) obj;
                if (Intrinsics.areEqual(this.id, creationUploadResponse.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the hash of the id, or 0 when the reply had no id.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CreationUploadResponse(id=" + this.id + ")";
    }
}
