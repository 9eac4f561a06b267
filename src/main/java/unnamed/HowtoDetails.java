package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * One entry of the Style, Cut or Color lists. Serializable without serialVersionUID, so field
 * changes break older serialized copies.
 */
public final class HowtoDetails implements Serializable {

    /**
     * id has no getter; it only affects equals, hashCode and toString. It stays 0 if unset.
     */
    @Json(name = "id")
    private int id;

    @Json(name = "title")
    private String title;

    @Json(name = "text")
    private String text;

    @Json(name = "image")
    private String image;

    /**
     * toString prints this field under the label video.
     */
    @Json(name = "videoMobile")
    private String videoMobile;

    @Json(name = "shareUrl")
    private String shareUrl;

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getVideoMobile() {
        return this.videoMobile;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            boolean z2;
            if (obj instanceof HowtoDetails) {
                HowtoDetails howtoDetails = (HowtoDetails) obj;
                if (this.id == howtoDetails.id) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2 && Intrinsics.areEqual(this.title, howtoDetails.title) && Intrinsics.areEqual(this.text, howtoDetails.text) && Intrinsics.areEqual(this.image, howtoDetails.image) && Intrinsics.areEqual(this.videoMobile, howtoDetails.videoMobile) && Intrinsics.areEqual(this.shareUrl, howtoDetails.shareUrl)) {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Example: id 1 starts the hash at 31. The five strings follow, with 0 for each null.
        int hashCode = this.id * 31;
        String str = this.title;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.text;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.image;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.videoMobile;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.shareUrl;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "HowtoDetails(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ", image=" + this.image + ", video=" + this.videoMobile + ", shareUrl=" + this.shareUrl + ")";
    }
}
