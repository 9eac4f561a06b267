/*
 * Holds one filter group from the start-up reply: a title and its tags, read from the capitalised
 * Title and Tags keys. Equality and hashing use both fields, in that order.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Filter {

    @Json(name = "Title")
    private String title;

    @Json(name = "Tags")
    private List<String> tags;

    public final String getTitle() {
        return this.title;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Filter) {
                Filter filter = (Filter) other;
                if (Intrinsics.areEqual(this.title, filter.title) && Intrinsics.areEqual(this.tags, filter.tags)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * For a null title and tags whose list hash is t, the result is t. A title with hash s and
     * null tags gives s·31.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        List tags = this.tags;
        return hashCode + (tags != null ? tags.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Filter(title=" + this.title + ", tags=" + this.tags + ")";
    }
}
