/*
 * Holds the how-to block of a coupe, a title plus a list of icons, and gives it value equality so
 * that Coupe.equals can compare nested how-tos.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoupeHowto {

    @Json(name = "title")
    private String title;

    @Json(name = "icons")
    private List<CoupeHowtoIcon> icons;

    public final List<CoupeHowtoIcon> getIcons() {
        return this.icons;
    }

    /**
     * The icon lists are compared with List.equals, which checks the sizes and then each
     * CoupeHowtoIcon pair in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoupeHowto) {
                CoupeHowto coupeHowto = (CoupeHowto) other;
                if (Intrinsics.areEqual(this.title, coupeHowto.title) && Intrinsics.areEqual(this.icons, coupeHowto.icons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The title hash is multiplied by 31 before the icon list hash is added. With both fields null
     * the result is 0.
     */
    @Override
    public int hashCode() {
        String field = this.title;
        int hashCode = (field != null ? field.hashCode() : 0) * 31;
        List list = this.icons;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoupeHowto(title=" + this.title + ", icons=" + this.icons + ")";
    }
}
