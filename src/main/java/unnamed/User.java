package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A class holding a JSON user object, used in a [UserResponse].
 */
public final class User implements Serializable {

  @bgp(a = "id")
  private String id;
  @bgp(a = "username")
  private String username;
  @bgp(a = "firstName")
  private String firstName;
  @bgp(a = "lastName")
  private String lastName;
  @bgp(a = "fullName")
  private String fullName;
  @bgp(a = "phoneNumber")
  private String phoneNumber;
  @bgp(a = "email")
  private String email;
  @bgp(a = "password")
  private String password;
  @bgp(a = "isActive")
  private boolean isActive;
  @bgp(a = "function")
  private String function;
  @bgp(a = "salonname")
  private String salonName;
  /**
   * The bgp key here is "keunesalon", not the field name, so renaming the field does not change
   * the key.
   */
  @bgp(a = "keunesalon")
  private boolean partnerSalon;
  @bgp(a = "streetnumber")
  private String streetAndNumber;
  @bgp(a = "city")
  private String city;
  @bgp(a = "zipcode")
  private String zipCode;
  @bgp(a = "country")
  private String country;
  @bgp(a = "accountnumber")
  private String accountNumber;
  @bgp(a = "photo")
  private String avatarPhotoUrl;
  @bgp(a = "photocover")
  private String coverPhotoUrl;
  @bgp(a = "twitter")
  private String twitterUrl;
  @bgp(a = "facebook")
  private String facebookUrl;
  /**
   * This key starts with a capital letter, unlike the other keys; keep that casing when editing
   * it.
   */
  @bgp(a = "Instagram")
  private String instagramUrl;
  @bgp(a = "pinterest")
  private String pinterestUrl;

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
    // Checks the links in a fixed order (twitter, facebook, instagram, pinterest) and returns as
    // soon as one is not blank.
    Iterable links = (Iterable)bly.a(
        new String[]{this.twitterUrl, this.facebookUrl, this.instagramUrl, this.pinterestUrl}
    );

    for (Object element : links) {
      String link = (String)element;
      CharSequence sequence = (CharSequence) link;
      boolean blank;
      // A null link counts as blank before boe.a is reached, so boe.a is never called with null.
      if (sequence != null && !boe.a(sequence)) {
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
   * Pairs each network with its URL in a fixed order, which is the order getSocialLinks returns.
   * Null and blank URLs are kept here and dropped by getSocialLinks.
   */
  private final List<bln<SocialNetwork, String>> buildSocialLinks() {
    return (List) bly.a(
        new bln[]{blo.a(SocialNetwork.TWITTER, this.twitterUrl), blo.a(SocialNetwork.FACEBOOK, this.facebookUrl), blo.a(SocialNetwork.INSTAGRAM, this.instagramUrl), blo.a(SocialNetwork.PINTEREST, this.pinterestUrl)});
  }

  // Social links whose URL is neither null nor blank.
  public final List<bln<SocialNetwork, String>> getSocialLinks() {
    // Uses two passes. The first keeps pairs with a usable URL in their original order, and the
    // second rebuilds each kept pair with blo.a.
    Iterable links = (Iterable)this.buildSocialLinks();
    Collection filtered = (Collection)(new ArrayList<bln>());
    Iterator iterator = links.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      bln pair = (bln)element;
      CharSequence sequence = (CharSequence) pair.b();
      boolean blank;
      if (sequence != null && !boe.a(sequence)) {
        blank = false;
      } else {
        blank = true;
      }

      if (!blank) {
        filtered.add(element);
      }
    }

    links = (Iterable)((List)filtered);
    Collection result = (Collection)(new ArrayList(bly.a(links, 10)));
    iterator = links.iterator();

    while(iterator.hasNext()) {
      bln pair = (bln)iterator.next();
      Object network = pair.a();
      Object url = pair.b();
      // The first pass already dropped null URLs, so this branch is not expected to run.
      if (url == null) {
        bnc.a();
      }

      result.add(blo.a(network, url));
    }

    return (List)result;
  }

  /**
   * Compares all 23 fields, including password and both flags. A new field has to be added here
   * and in hashCode so that equal users keep equal hashes.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof User)) {
        return false;
      }

      User user = (User)other;
      if (!bnc.a((Object)this.id, (Object)user.id)
          || !bnc.a((Object)this.username, (Object)user.username)
          || !bnc.a((Object)this.firstName, (Object)user.firstName)
          || !bnc.a((Object)this.lastName, (Object)user.lastName)
          || !bnc.a((Object)this.fullName, (Object)user.fullName)
          || !bnc.a((Object)this.phoneNumber, (Object)user.phoneNumber)
          || !bnc.a((Object)this.email, (Object)user.email)
          || !bnc.a((Object)this.password, (Object)user.password)
          || !(this.isActive == user.isActive)
          || !bnc.a((Object)this.function, (Object)user.function)
          || !bnc.a((Object)this.salonName, (Object)user.salonName)
          || !(this.partnerSalon == user.partnerSalon)
          || !bnc.a((Object)this.streetAndNumber, (Object)user.streetAndNumber)
          || !bnc.a((Object)this.city, (Object)user.city)
          || !bnc.a((Object)this.zipCode, (Object)user.zipCode)
          || !bnc.a((Object)this.country, (Object)user.country)
          || !bnc.a((Object)this.accountNumber, (Object)user.accountNumber)
          || !bnc.a((Object)this.avatarPhotoUrl, (Object)user.avatarPhotoUrl)
          || !bnc.a((Object)this.coverPhotoUrl, (Object)user.coverPhotoUrl)
          || !bnc.a((Object)this.twitterUrl, (Object)user.twitterUrl)
          || !bnc.a((Object)this.facebookUrl, (Object)user.facebookUrl)
          || !bnc.a((Object)this.instagramUrl, (Object)user.instagramUrl)
          || !bnc.a((Object)this.pinterestUrl, (Object)user.pinterestUrl)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 31 at each step; a null string adds 0.
    // Reordering the steps changes the hash values but keeps them consistent with equals.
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
    // Each boolean adds 1 when true and 0 when false, so the two states hash differently at this
    // position.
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
