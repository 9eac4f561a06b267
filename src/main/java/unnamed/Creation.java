/*
 * Describes one user creation shown under a coupe: its image, the salon and place it comes from,
 * the poster's avatar, the look it recreates and a share link. It is Serializable and holds only
 * int and String fields. equals, hashCode and toString cover all eight fields in declaration
 * order.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Creation implements Serializable {

    @Json(name = "id")
    private int id;

    @Json(name = "image")
    private String image;

    @Json(name = "salonName")
    private String salonName;

    @Json(name = "city")
    private String city;

    @Json(name = "avatar")
    private String avatar;

    @Json(name = "country")
    private String country;

    /**
     * recreationOf is kept as the String the server sends, not as an int id.
     */
    @Json(name = "recreationOf")
    private String recreationOf;

    @Json(name = "shareUrl")
    private String shareUrl;

    /**
     * This id has the same int type as the creationId parameter of deleteCreation.
     */
    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getSalonName() {
        return this.salonName;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getRecreationOf() {
        return this.recreationOf;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    /**
     * The id is compared first as a primitive, then the seven strings with Intrinsics.areEqual. A
     * mismatch in any one of them, including shareUrl, makes the two creations unequal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this != obj) {
            boolean sameId;
            if (obj instanceof Creation) {
                Creation creation = (Creation) obj;
                if (this.id == creation.id) {
                    sameId = true;
                } else {
                    sameId = false;
                }
                if (sameId && Intrinsics.areEqual(this.image, creation.image) && Intrinsics.areEqual(this.salonName, creation.salonName) && Intrinsics.areEqual(this.city, creation.city) && Intrinsics.areEqual(this.avatar, creation.avatar) && Intrinsics.areEqual(this.country, creation.country) && Intrinsics.areEqual(this.recreationOf, creation.recreationOf) && Intrinsics.areEqual(this.shareUrl, creation.shareUrl)) {
                    equal = true;
                }
            }
        } else {
            equal = true;
        }
        return equal;
    }

    /**
     * For id 1 with all strings null, the hash is 31^7 wrapped to an int. The id is multiplied by
     * 31 once and then six more times, as each null string before shareUrl adds 0.
     */
    @Override
    public int hashCode() {
        int shareUrlHash = 0;
        int hashCode = this.id * 31;
        String value = this.image;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.salonName;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.city;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.avatar;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.country;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.recreationOf;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.shareUrl;
        if (value != null) {
            shareUrlHash = value.hashCode();
        }
        return hashCode + shareUrlHash;
    }

    @Override
    public String toString() {
        // The labels imageUrl and avatarUrl differ from the field names image and avatar.
        return "Creation(id=" + this.id + ", imageUrl=" + this.image + ", salonName=" + this.salonName + ", city=" + this.city + ", avatarUrl=" + this.avatar + ", country=" + this.country + ", recreationOf=" + this.recreationOf + ", shareUrl=" + this.shareUrl + ")";
    }
}
