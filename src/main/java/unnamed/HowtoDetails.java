/*
 * Describes one how-to step of a coupe: a title, text, an image, a mobile video link and a share
 * link. It also holds an id that has no getter but still takes part in equality. The class is
 * Serializable with only int and String fields, and equals, hashCode and toString cover all six
 * fields in declaration order.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HowtoDetails implements Serializable {

    @Json(name = "id")
    private int id;

    @Json(name = "title")
    private String title;

    @Json(name = "text")
    private String text;

    @Json(name = "image")
    private String image;

    /**
     * The videoMobile key is read as a plain string, and its presence is never checked.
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

    /**
     * Two steps are equal only when the id and all five strings match, with the strings compared
     * null-safely through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this != obj) {
            boolean sameId;
            if (obj instanceof HowtoDetails) {
                HowtoDetails howtoDetails = (HowtoDetails) obj;
                if (this.id == howtoDetails.id) {
                    sameId = true;
                } else {
                    sameId = false;
                }
                if (sameId && Intrinsics.areEqual(this.title, howtoDetails.title) && Intrinsics.areEqual(this.text, howtoDetails.text) && Intrinsics.areEqual(this.image, howtoDetails.image) && Intrinsics.areEqual(this.videoMobile, howtoDetails.videoMobile) && Intrinsics.areEqual(this.shareUrl, howtoDetails.shareUrl)) {
                    equal = true;
                }
            }
        } else {
            equal = true;
        }
        return equal;
    }

    /**
     * For id 3 with all strings null, the result is 3·31^5 = 85887453. That value fits in an int,
     * so nothing wraps.
     */
    @Override
    public int hashCode() {
        int shareUrlHash = 0;
        int hashCode = this.id * 31;
        String field = this.title;
        hashCode = (hashCode + (field != null ? field.hashCode() : 0)) * 31;
        field = this.text;
        hashCode = (hashCode + (field != null ? field.hashCode() : 0)) * 31;
        field = this.image;
        hashCode = (hashCode + (field != null ? field.hashCode() : 0)) * 31;
        field = this.videoMobile;
        hashCode = (hashCode + (field != null ? field.hashCode() : 0)) * 31;
        field = this.shareUrl;
        if (field != null) {
            shareUrlHash = field.hashCode();
        }
        return hashCode + shareUrlHash;
    }

    @Override
    public String toString() {
        // The videoMobile field is labelled video.
        return "HowtoDetails(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ", image=" + this.image + ", video=" + this.videoMobile + ", shareUrl=" + this.shareUrl + ")";
    }
}
