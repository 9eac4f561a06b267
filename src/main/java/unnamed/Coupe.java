/*
 * Models one coupe from the coupes list reply, including a nested how-to whose icons can be
 * flattened into a list of names. Moshi fills the fields under their @Json keys. equals, hashCode
 * and toString cover all eight fields, and the how-to is compared through CoupeHowto.equals.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class Coupe {

    @Json(name = "id")
    private int id;

    @Json(name = "title")
    private String title;

    /**
     * The server key is all lower case, mobileimage, while the Java field is camel case.
     */
    @Json(name = "mobileimage")
    private String mobileImage;

    @Json(name = "categories")
    private List<String> categories;

    @Json(name = "location")
    private String location;

    @Json(name = "date")
    private String date;

    /**
     * The views and date values are kept as the strings the server sends and are never parsed.
     */
    @Json(name = "views")
    private String views;

    @Json(name = "how_to")
    private CoupeHowto howTo;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMobileImage() {
        return this.mobileImage;
    }

    public final List<String> getCategories() {
        return this.categories;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getViews() {
        return this.views;
    }


    /**
     * Returns an empty list when either the how-to or its icon list is null, so callers need no
     * null check. Otherwise the names come out in icon order, and a null icon name stays null in
     * the result. The empty case is Kotlin's shared read-only empty list, while the filled case is
     * a new ArrayList.
     */
    public final List<String> getHowtoIconNames() {
        CoupeHowto coupeHowto = this.howTo;
        if (coupeHowto != null) {
            List<CoupeHowtoIcon> icons = coupeHowto.getIcons();
            if (icons != null) {
                // Because icons is a Collection, collectionSizeOrDefault returns its size, so the
                // ArrayList is sized exactly. The default of 10 would apply only to an iterable
                // that is not a collection.
                List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(icons, 10));
                for (CoupeHowtoIcon icon : icons) {
                    names.add(icon.getName());
                }
                return names;
            }
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (this != other) {
            boolean sameId;
            if (other instanceof Coupe) {
                Coupe coupe = (Coupe) other;
                if (this.id == coupe.id) {
                    sameId = true;
                } else {
                    sameId = false;
                }
                // The id is compared as a primitive, and the other seven fields go through the
                // null-safe Intrinsics.areEqual.
                if (sameId && Intrinsics.areEqual(this.title, coupe.title) && Intrinsics.areEqual(this.mobileImage, coupe.mobileImage) && Intrinsics.areEqual(this.categories, coupe.categories) && Intrinsics.areEqual(this.location, coupe.location) && Intrinsics.areEqual(this.date, coupe.date) && Intrinsics.areEqual(this.views, coupe.views) && Intrinsics.areEqual(this.howTo, coupe.howTo)) {
                    equal = true;
                }
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int howToHash = 0;
        // Fields are folded in declaration order, with a multiplication by 31 after each one
        // except the last. For id 5 with every other field null, the result is 5·31^7 wrapped to
        // an int.
        int hashCode = this.id * 31;
        String field = this.title;
        int hashCode2 = (hashCode + (field != null ? field.hashCode() : 0)) * 31;
        field = this.mobileImage;
        hashCode2 = (hashCode2 + (field != null ? field.hashCode() : 0)) * 31;
        List list = this.categories;
        hashCode2 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        field = this.location;
        hashCode2 = (hashCode2 + (field != null ? field.hashCode() : 0)) * 31;
        field = this.date;
        hashCode2 = (hashCode2 + (field != null ? field.hashCode() : 0)) * 31;
        field = this.views;
        hashCode2 = (hashCode2 + (field != null ? field.hashCode() : 0)) * 31;
        CoupeHowto coupeHowto = this.howTo;
        if (coupeHowto != null) {
            howToHash = coupeHowto.hashCode();
        }
        return hashCode2 + howToHash;
    }

    @Override
    public String toString() {
        // The labels imagePath and howto differ from the field names mobileImage and howTo.
        return "Coupe(id=" + this.id + ", title=" + this.title + ", imagePath=" + this.mobileImage + ", categories=" + this.categories + ", location=" + this.location + ", date=" + this.date + ", views=" + this.views + ", howto=" + this.howTo + ")";
    }
}
