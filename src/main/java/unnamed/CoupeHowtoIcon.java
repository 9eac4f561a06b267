/*
 * Wraps one icon name from a coupe's how-to, read from the name key. Equality and hashing depend
 * on that name alone.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

public final class CoupeHowtoIcon {

    @Json(name = "name")
    private String name;

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoupeHowtoIcon) {
                CoupeHowtoIcon coupeHowtoIcon = (CoupeHowtoIcon) other;
                if (Intrinsics.areEqual(this.name, coupeHowtoIcon.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the name's hash, or 0 for a null name, so two icons with null names are equal and
     * hash alike.
     */
    @Override
    public int hashCode() {
        String field = this.name;
        return field != null ? field.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CoupeHowtoIcons(name=" + this.name + ")";
    }
}
