/*
 * Immutable value of the public profile fields; Lombok's @Data generates getters, equals and
 * hashCode over all thirteen fields. A form built from a User serves as the baseline that
 * ProfileEditPresenter compares edited forms against, and it is rebuilt after each successful
 * save.
 */
package unnamed;

import lombok.Data;
import org.jetbrains.annotations.NotNull;

import java.io.File;

@Data
public final class PublicInfoForm {
    @NotNull private final String firstName;
    @NotNull private final String lastName;
    @NotNull private final String streetAndNumber;
    @NotNull private final String city;
    @NotNull private final String zipcode;
    @NotNull private final String country;
    @NotNull private final String phoneNumber;
    @NotNull private final String email;
    @NotNull private final String twitterUrl;
    @NotNull private final String facebookUrl;
    @NotNull private final String instagramUrl;
    @NotNull private final String pinterestUrl;
    private final File coverPhoto;

    public PublicInfoForm(String firstName, String lastName, String streetAndNumber, String city, String zipcode, String country, String phoneNumber, String email, String twitterUrl, String facebookUrl, String instagramUrl, String pinterestUrl, File coverPhoto) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.streetAndNumber = streetAndNumber;
        this.city = city;
        this.zipcode = zipcode;
        this.country = country;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.twitterUrl = twitterUrl;
        this.facebookUrl = facebookUrl;
        this.instagramUrl = instagramUrl;
        this.pinterestUrl = pinterestUrl;
        this.coverPhoto = coverPhoto;
    }

    /**
     * Only the four social URLs turn null into "". A user without a Twitter URL and a form with
     * that field left blank therefore compare equal. Other fields are copied as returned, and the
     * cover photo is null, so any chosen photo counts as a change.
     */
    public PublicInfoForm(@NotNull User user) {
        this(
                user.getFirstName(),
                user.getLastName(),
                user.getStreetAndNumber(),
                user.getCity(),
                user.getZipCode(),
                user.getCountry(),
                user.getPhoneNumber(),
                user.getEmail(),
                user.getTwitterUrl() != null ? user.getTwitterUrl() : "",
                user.getFacebookUrl() != null ? user.getFacebookUrl() : "",
                user.getInstagramUrl() != null ? user.getInstagramUrl() : "",
                user.getPinterestUrl() != null ? user.getPinterestUrl() : "",
                null);
    }

}
