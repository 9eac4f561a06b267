/*
 * Points from a coupe's details to a similar coupe by id and image. It is Serializable, and its
 * only fields are an int and a String, which Java serialization handles directly. Equality and
 * hashing use both fields.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CoupeReference implements Serializable {

    @Json(name = "coupeId")
    private int coupeId;

    @Json(name = "image")
    private String image;

    public final int getCoupeId() {
        return this.coupeId;
    }

    /**
     * Two references are equal when both coupeId and image match. A null image equals only another
     * null image.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this != obj) {
            boolean sameId;
            if (obj instanceof CoupeReference) {
                CoupeReference coupeReference = (CoupeReference) obj;
                if (this.coupeId == coupeReference.coupeId) {
                    sameId = true;
                } else {
                    sameId = false;
                }
                if (sameId && Intrinsics.areEqual(this.image, coupeReference.image)) {
                    equal = true;
                }
            }
        } else {
            equal = true;
        }
        return equal;
    }

    /**
     * For coupeId 2 and a null image the hash is 62. The image hash is added after the single
     * multiplication.
     */
    @Override
    public int hashCode() {
        int hashCode = this.coupeId * 31;
        String image = this.image;
        return hashCode + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoupeReference(coupeId=" + this.coupeId + ", imageUrl=" + this.image + ")";
    }
}
