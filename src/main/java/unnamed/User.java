/*
 * Serializable user record decoded from JSON, with each field bound to its key by a Moshi @Json
 * annotation. It covers identity, contact, salon, address and photo fields, plus four
 * social-network URLs. Those URLs feed two helpers: hasSocialLinks reports whether any of them is
 * usable, and getSocialLinks returns the usable ones paired with their SocialNetwork constant in
 * the fixed order TWITTER, FACEBOOK, INSTAGRAM, PINTEREST. A URL is usable when it is neither null
 * nor blank. equals, hashCode and toString work over every field in declaration order.
 */
package unnamed;

import com.squareup.moshi.Json;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A class holding a JSON user object, used in a [UserResponse].
 */
public final class User implements Serializable {

  /**
   * All fields except the two booleans are Strings, and none of the fields has a setter.
   */
  @Json(name = "id")
  private String id;
  @Json(name = "username")
  private String username;
  @Json(name = "firstName")
  private String firstName;
  @Json(name = "lastName")
  private String lastName;
  @Json(name = "fullName")
  private String fullName;
  @Json(name = "phoneNumber")
  private String phoneNumber;
  @Json(name = "email")
  private String email;
  @Json(name = "password")
  private String password;
  /**
   * toString prints this field under the label active.
   */
  @Json(name = "isActive")
  private boolean isActive;
  @Json(name = "function")
  private String function;
  /**
   * Several keys (salonname, streetnumber, zipcode, accountnumber, photocover) are lower case and
   * differ from their field names, so the key, not the field name, decides which JSON value is
   * read.
   */
  @Json(name = "salonname")
  private String salonName;
  /**
   * The @Json key here is "keunesalon", not the field name, so renaming the field does not change
   * the key.
   */
  @Json(name = "keunesalon")
  private boolean partnerSalon;
  @Json(name = "streetnumber")
  private String streetAndNumber;
  @Json(name = "city")
  private String city;
  @Json(name = "zipcode")
  private String zipCode;
  @Json(name = "country")
  private String country;
  @Json(name = "accountnumber")
  private String accountNumber;
  @Json(name = "photo")
  private String avatarPhotoUrl;
  @Json(name = "photocover")
  private String coverPhotoUrl;
  @Json(name = "twitter")
  private String twitterUrl;
  @Json(name = "facebook")
  private String facebookUrl;
  /**
   * The key Instagram starts with a capital letter, unlike the other keys, and Moshi matches keys
   * by exact string.
   */
  @Json(name = "Instagram")
  private String instagramUrl;
  @Json(name = "pinterest")
  private String pinterestUrl;

  /**
   * The getters return fields as stored, possibly null. username, isActive and partnerSalon have
   * no getter.
   */
  public final String getId() {
    return this.id;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getFullName() {
    return this.fullName;
  }

  public final String getPhoneNumber() {
    return this.phoneNumber;
  }

  public final String getEmail() {
    return this.email;
  }

  public final String getPassword() {
    return this.password;
  }

  public final String getFunction() {
    return this.function;
  }

  public final String getSalonName() {
    return this.salonName;
  }

  public final String getStreetAndNumber() {
    return this.streetAndNumber;
  }

  public final String getCity() {
    return this.city;
  }

  public final String getZipCode() {
    return this.zipCode;
  }

  public final String getCountry() {
    return this.country;
  }

  public final String getAccountNumber() {
    return this.accountNumber;
  }

  public final String getAvatarPhotoUrl() {
    return this.avatarPhotoUrl;
  }

  public final String getCoverPhotoUrl() {
    return this.coverPhotoUrl;
  }

  public final String getTwitterUrl() {
    return this.twitterUrl;
  }

  public final String getFacebookUrl() {
    return this.facebookUrl;
  }

  public final String getInstagramUrl() {
    return this.instagramUrl;
  }

  public final String getPinterestUrl() {
    return this.pinterestUrl;
  }

  // True when at least one social link is neither null nor blank.
  public final boolean hasSocialLinks() {
    // Lists the four URLs in the same order as buildSocialLinks, and the loop returns true at the
    // first usable one. For example, a null twitterUrl and a facebookUrl of "a" return true on the
    // second element, while four null or whitespace-only URLs return false.
    Iterable links = CollectionsKt.listOf(
        new String[]{this.twitterUrl, this.facebookUrl, this.instagramUrl, this.pinterestUrl}
    );

    for (Object element : links) {
      String link = (String)element;
      CharSequence sequence = link;
      boolean blank;
      // A null link counts as blank before StringsKt.isBlank is reached, so it is never called with null.
      if (sequence != null && !StringsKt.isBlank(sequence)) {
        blank = false;
      } else {
        blank = true;
      }

      if (!blank) {
        return true;
      }
    }

    return false;
  }

  /**
   * Pairs each SocialNetwork constant with its URL, nulls included, and leaves the filtering to
   * getSocialLinks.
   */
  private final List<Pair<SocialNetwork, String>> buildSocialLinks() {
    return (List) CollectionsKt.listOf(
        new Pair[]{TuplesKt.to(SocialNetwork.TWITTER, this.twitterUrl), TuplesKt.to(SocialNetwork.FACEBOOK, this.facebookUrl), TuplesKt.to(SocialNetwork.INSTAGRAM, this.instagramUrl), TuplesKt.to(SocialNetwork.PINTEREST, this.pinterestUrl)});
  }

  // Social links whose URL is neither null nor blank.
  public final List<Pair<SocialNetwork, String>> getSocialLinks() {
    // Uses two passes. The first keeps pairs with a usable URL in their original order, and the
    // second rebuilds each kept pair with TuplesKt.to.
    Iterable links = this.buildSocialLinks();
    Collection filtered = new ArrayList<Pair>();
    Iterator iterator = links.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      Pair pair = (Pair)element;
      CharSequence sequence = (CharSequence) pair.getSecond();
      boolean blank;
      // This is the same null-then-blank test that hasSocialLinks uses on the same four URLs, so
      // hasSocialLinks is true exactly when the returned list is non-empty.
      if (sequence != null && !StringsKt.isBlank(sequence)) {
        blank = false;
      } else {
        blank = true;
      }

      if (!blank) {
        filtered.add(element);
      }
    }

    links = filtered;
    // Capacity is the filtered count, since filtered is an ArrayList and therefore a Collection.
    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
    iterator = links.iterator();

    while(iterator.hasNext()) {
      Pair pair = (Pair)iterator.next();
      Object network = pair.getFirst();
      Object url = pair.getSecond();
      // The first pass kept only pairs with a non-null URL, so throwNpe cannot fire here; the
      // check only narrows the type.
      if (url == null) {
        Intrinsics.throwNpe();
      }

      // Example: with only facebookUrl "f" and pinterestUrl "p" set, the result is [(FACEBOOK,
      // "f"), (PINTEREST, "p")].
      result.add(TuplesKt.to(network, url));
    }

    return (List)result;
  }

  @Override
  public boolean equals(Object other) {
    // Compares all 23 fields in declaration order, strings with Intrinsics.areEqual and booleans
    // with ==, and returns false at the first mismatch.
    if (this != other) {
      if (!(other instanceof User)) {
        return false;
      }

      User user = (User)other;
      if (!Intrinsics.areEqual(this.id, user.id)
          || !Intrinsics.areEqual(this.username, user.username)
          || !Intrinsics.areEqual(this.firstName, user.firstName)
          || !Intrinsics.areEqual(this.lastName, user.lastName)
          || !Intrinsics.areEqual(this.fullName, user.fullName)
          || !Intrinsics.areEqual(this.phoneNumber, user.phoneNumber)
          || !Intrinsics.areEqual(this.email, user.email)
          || !Intrinsics.areEqual(this.password, user.password)
          || !(this.isActive == user.isActive)
          || !Intrinsics.areEqual(this.function, user.function)
          || !Intrinsics.areEqual(this.salonName, user.salonName)
          || !(this.partnerSalon == user.partnerSalon)
          || !Intrinsics.areEqual(this.streetAndNumber, user.streetAndNumber)
          || !Intrinsics.areEqual(this.city, user.city)
          || !Intrinsics.areEqual(this.zipCode, user.zipCode)
          || !Intrinsics.areEqual(this.country, user.country)
          || !Intrinsics.areEqual(this.accountNumber, user.accountNumber)
          || !Intrinsics.areEqual(this.avatarPhotoUrl, user.avatarPhotoUrl)
          || !Intrinsics.areEqual(this.coverPhotoUrl, user.coverPhotoUrl)
          || !Intrinsics.areEqual(this.twitterUrl, user.twitterUrl)
          || !Intrinsics.areEqual(this.facebookUrl, user.facebookUrl)
          || !Intrinsics.areEqual(this.instagramUrl, user.instagramUrl)
          || !Intrinsics.areEqual(this.pinterestUrl, user.pinterestUrl)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, using result = (result + h) * 31, with the
    // last field added without multiplying. A null string counts as 0, and int overflow wraps
    // silently, so a user with every field null or false hashes to 0.
    String field = this.id;
    int result = (field != null ? field.hashCode() : 0) * 31;
    field = this.username;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.firstName;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.lastName;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.fullName;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.phoneNumber;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.email;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.password;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    // A true flag adds 1 before the multiply, so two users that differ only in this flag always
    // hash differently, because 31 is odd.
    int active = this.isActive ? 1 : 0;
    result = (result + active) * 31;
    field = this.function;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.salonName;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    int salon = this.partnerSalon ? 1 : 0;
    result = (result + salon) * 31;
    field = this.streetAndNumber;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.city;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.zipCode;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.country;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.accountNumber;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.avatarPhotoUrl;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.coverPhotoUrl;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.twitterUrl;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.facebookUrl;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.instagramUrl;
    result = (result + (field != null ? field.hashCode() : 0)) * 31;
    field = this.pinterestUrl;
    return result + (field != null ? field.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "User(id=" + this.id + ", username=" + this.username + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", fullName=" + this.fullName + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", password=" + this.password + ", active=" + this.isActive + ", function=" + this.function + ", salonName=" + this.salonName + ", partnerSalon=" + this.partnerSalon + ", streetAndNumber=" + this.streetAndNumber + ", city=" + this.city + ", zipCode=" + this.zipCode + ", country=" + this.country + ", accountNumber=" + this.accountNumber + ", avatarPhotoUrl=" + this.avatarPhotoUrl + ", coverPhotoUrl=" + this.coverPhotoUrl + ", twitterUrl=" + this.twitterUrl + ", facebookUrl=" + this.facebookUrl + ", instagramUrl=" + this.instagramUrl + ", pinterestUrl=" + this.pinterestUrl + ")";
  }
}
