/*
 * Holds the start-up lists of filters, functions and countries read from the getAppStart reply,
 * and gives them value equality over all three lists. equals, hashCode and toString follow the
 * same field order: filters, then functions, then countries.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Response of getAppStart. Fields are set by the JSON mapper under their @Json names and stay
 * null if it does not set them.
 */
public final class AppStartResponse {

    @Json(name = "Filters")
    private List<Filter> filters;

    @Json(name = "Functions")
    private List<String> functions;

    @Json(name = "Countries")
    private List<String> countries;

    public final List<Filter> getFilters() {
        return this.filters;
    }

    public final List<String> getFunctions() {
        return this.functions;
    }

    public final List<String> getCountries() {
        return this.countries;
    }

    /**
     * Two instances are equal when each pair of lists matches by Intrinsics.areEqual. That call
     * treats two nulls as equal and otherwise uses List.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppStartResponse) {
                AppStartResponse appStartResponse = (AppStartResponse) other;
                if (Intrinsics.areEqual(this.filters, appStartResponse.filters) && Intrinsics.areEqual(this.functions, appStartResponse.functions) && Intrinsics.areEqual(this.countries, appStartResponse.countries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null list counts as 0. With only countries set to a list whose hash is h, the result is h;
     * with only filters set, it is h·961.
     */
    @Override
    public int hashCode() {
        List list = this.filters;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        list = this.functions;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        list = this.countries;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppStartResponse(filters=" + this.filters + ", functions=" + this.functions + ", countries=" + this.countries + ")";
    }

}
