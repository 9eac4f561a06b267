/*
 * Wraps the coupes list returned by getCoupes under the coupes key. Equality and hashing delegate
 * to the list, so two replies are equal when they hold equal Coupe objects in the same order.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoupesResponse {

    @Json(name = "coupes")
    private List<Coupe> coupes;

    public final List<Coupe> getCoupes() {
        return this.coupes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoupesResponse) {
                CoupesResponse coupesResponse = (CoupesResponse) other;
                if (Intrinsics.areEqual(this.coupes, coupesResponse.coupes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null list hashes to 0, while an empty list hashes to 1 under List.hashCode, so the two
     * cases stay distinct.
     */
    @Override
    public int hashCode() {
        List coupes = this.coupes;
        return coupes != null ? coupes.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CoupesResponse(coupes=" + this.coupes + ")";
    }
}
