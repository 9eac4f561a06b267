/*
 * Immutable value pairing an integer id with a non-null label; equality, hashing and text form use
 * both fields. FiltersPresenterImpl builds these from tag lists and reads the labels back when
 * saving.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoupeFilter {
    private final int id;

    private final String label;

    public CoupeFilter(int id, String label) {
        // A null label is rejected before any field is set.
        Intrinsics.checkParameterIsNotNull(label, "label");
        this.id = id;
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof CoupeFilter)) {
                return false;
            }
            CoupeFilter other = (CoupeFilter) object;
            if ((id == other.id) && Intrinsics.areEqual(label, other.label)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result;
        result = (id * 31);
        // The result is id times 31 plus the label's hash: id 2 with label "a" gives 62 + 97 =
        // 159.
        return (label != null ? label.hashCode() : 0) + (result);
    }

    public String toString() {
        return "CoupeFilter(id=" + id + ", label=" + label + ")";
    }
}
