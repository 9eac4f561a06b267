package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the UID is computed from the class shape. Changing
 * fields makes older serialized copies unreadable.
 */
public final class CoupeReference implements Serializable {

    @Json(name = "coupeId")
    private int coupeId;

    @Json(name = "image")
    private String image;

    public final int getCoupeId() {
        return this.coupeId;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            boolean z2;
            if (obj instanceof CoupeReference) {
                CoupeReference coupeReference = (CoupeReference) obj;
                if (this.coupeId == coupeReference.coupeId) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2 && Intrinsics.areEqual(this.image, coupeReference.image)) {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Example: coupeId 2 with a null image hashes to 62.
        int hashCode = this.coupeId * 31;
        String str = this.image;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoupeReference(coupeId=" + this.coupeId + ", imageUrl=" + this.image + ")";
    }
}
