/*
 * Immutable pairing of a non-null title and Filter with value equality. Two tags are equal when
 * both their titles and their filters are equal. hashCode combines the same two fields, so equal
 * tags hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitledFilterTag {
    private final String title;
    private final Filter filter;

    public TitledFilterTag(String title, Filter filter) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        this.title = title;
        this.filter = filter;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once, without comparing fields.
        if (this != other) {
            if (other instanceof TitledFilterTag) {
                TitledFilterTag tag = (TitledFilterTag) other;
                if (Intrinsics.areEqual(this.title, tag.title) && Intrinsics.areEqual(this.filter, tag.filter)) {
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
        String title = this.title;
        // Example: a title hashing to 2 and a filter hashing to 5 give 2 * 31 + 5 = 67.
        int result = (title != null ? title.hashCode() : 0) * 31;
        Filter filter = this.filter;
        result += filter != null ? filter.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "CoupeTag(title=" + this.title + ", filter=" + this.filter + ")";
    }
}
