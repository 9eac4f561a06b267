/*
 * Holds the detail reply for one coupe: its title and image, three lists of how-to steps,
 * products, user creations, similar looks and a share link. Values arrive only through Moshi.
 * equals, hashCode and toString each walk all nine fields in declaration order.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Response of getCoupeDetails. The Style, Cut, Color, Products, Creations and SimilarLooks keys
 * are capitalised, so each @Json name must match the server key exactly.
 */
public final class CoupeDetails {

    @Json(name = "title")
    private String title;

    @Json(name = "image")
    private String image;

    /**
     * Style, Cut and Color share one element type, HowtoDetails, and differ only in the key they
     * are read from.
     */
    @Json(name = "Style")
    private List<HowtoDetails> styleHowtos;

    @Json(name = "Cut")
    private List<HowtoDetails> cutHowtos;

    @Json(name = "Color")
    private List<HowtoDetails> colorHowtos;

    @Json(name = "Products")
    private List<ProductData> products;

    @Json(name = "Creations")
    private List<Creation> creations;

    /**
     * Each similar look is a CoupeReference whose int coupeId has the same type as the parameter
     * of getCoupeDetails.
     */
    @Json(name = "SimilarLooks")
    private List<CoupeReference> similarLooks;

    @Json(name = "shareUrl")
    private String shareUrl;

    /**
     * The getters return the stored references as they are, so a list whose key was missing
     * reaches callers as null.
     */
    public final List<HowtoDetails> getStyleHowtos() {
        return this.styleHowtos;
    }

    public final List<HowtoDetails> getCutHowtos() {
        return this.cutHowtos;
    }

    public final List<HowtoDetails> getColorHowtos() {
        return this.colorHowtos;
    }

    public final List<ProductData> getProducts() {
        return this.products;
    }

    public final List<Creation> getCreations() {
        return this.creations;
    }

    public final List<CoupeReference> getSimilarLooks() {
        return this.similarLooks;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    /**
     * Two instances are equal only when all nine fields match by Intrinsics.areEqual, so two
     * replies that differ only in shareUrl are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoupeDetails) {
                CoupeDetails coupeDetails = (CoupeDetails) obj;
                if (Intrinsics.areEqual(this.title, coupeDetails.title) && Intrinsics.areEqual(this.image, coupeDetails.image) && Intrinsics.areEqual(this.styleHowtos, coupeDetails.styleHowtos) && Intrinsics.areEqual(this.cutHowtos, coupeDetails.cutHowtos) && Intrinsics.areEqual(this.colorHowtos, coupeDetails.colorHowtos) && Intrinsics.areEqual(this.products, coupeDetails.products) && Intrinsics.areEqual(this.creations, coupeDetails.creations) && Intrinsics.areEqual(this.similarLooks, coupeDetails.similarLooks) && Intrinsics.areEqual(this.shareUrl, coupeDetails.shareUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Null fields contribute 0, so with every field null the result is 0. With only shareUrl set
     * to "a" the result is 97, because the last field is added without a further multiplication.
     */
    @Override
    public int hashCode() {
        int shareUrlHash = 0;
        String field = this.title;
        int hashCode = (field != null ? field.hashCode() : 0) * 31;
        field = this.image;
        hashCode = (hashCode + (field != null ? field.hashCode() : 0)) * 31;
        List list = this.styleHowtos;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        list = this.cutHowtos;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        list = this.colorHowtos;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        list = this.products;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        list = this.creations;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        list = this.similarLooks;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        field = this.shareUrl;
        if (field != null) {
            shareUrlHash = field.hashCode();
        }
        return hashCode + shareUrlHash;
    }

    @Override
    public String toString() {
        // The label imageUrl differs from the field name image.
        return "CoupeDetails(title=" + this.title + ", imageUrl=" + this.image + ", styleHowtos=" + this.styleHowtos + ", cutHowtos=" + this.cutHowtos + ", colorHowtos=" + this.colorHowtos + ", products=" + this.products + ", creations=" + this.creations + ", similarLooks=" + this.similarLooks + ", shareUrl=" + this.shareUrl + ")";
    }
}
