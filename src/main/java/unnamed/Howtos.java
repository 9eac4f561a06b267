/*
 * Value holder for three lists of HowtoDetails (style, cut and colour) that the presenter builds
 * from a CoupeDetails response and hands to the view. It offers a per-list emptiness check, plus
 * equals, hashCode and toString that compare or print the three lists in that fixed order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A class holding HowtoDetails, used in a [CoupeDetailsView].
 */
public final class Howtos {

  private final List<HowtoDetails> styleHowtos;
  private final List<HowtoDetails> cutHowtos;
  private final List<HowtoDetails> colorHowtos;


  public final List<HowtoDetails> getStyleHowtos() {
    return this.styleHowtos;
  }

  public final List<HowtoDetails> getCutHowtos() {
    return this.cutHowtos;
  }

  public final List<HowtoDetails> getColorHowtos() {
    return this.colorHowtos;
  }

  /**
   * Each has check is true when its list holds at least one entry. The constructor passes every
   * list to Intrinsics.checkParameterIsNotNull before storing it.
   */
  public final boolean hasStyleHowtos() {
    return this.styleHowtos.size() > 0;
  }

  public final boolean hasCutHowtos() {
    return this.cutHowtos.size() > 0;
  }

  public final boolean hasColorHowtos() {
    return this.colorHowtos.size() > 0;
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once. Otherwise other must be a Howtos whose three lists are all
    // equal under Intrinsics.areEqual, which uses equals and treats two nulls as equal.
    if (this != other) {
      if (other instanceof Howtos) {
        Howtos howtos = (Howtos)other;
        if (Intrinsics.areEqual(this.styleHowtos, howtos.styleHowtos)
            && Intrinsics.areEqual(this.cutHowtos, howtos.cutHowtos)
            && Intrinsics.areEqual(this.colorHowtos, howtos.colorHowtos)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines the list hashes as (style * 31 + cut) * 31 + color, counting null as 0. For
    // example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
    List list = this.styleHowtos;
    int result = (list != null ? list.hashCode() : 0) * 31;
    list = this.cutHowtos;
    result = (result + (list != null ? list.hashCode() : 0)) * 31;
    list = this.colorHowtos;
    return result + (list != null ? list.hashCode() : 0);
  }

  /**
   * Throws from checkParameterIsNotNull on the first null list, before any field is assigned.
   */
  public Howtos(List<HowtoDetails> styleHowtos, List<HowtoDetails> cutHowtos, List<HowtoDetails> colorHowtos) {
    Intrinsics.checkParameterIsNotNull(styleHowtos, "styleHowtos");
    Intrinsics.checkParameterIsNotNull(cutHowtos, "cutHowtos");
    Intrinsics.checkParameterIsNotNull(colorHowtos, "colorHowtos");

    this.styleHowtos = styleHowtos;
    this.cutHowtos = cutHowtos;
    this.colorHowtos = colorHowtos;
  }

  @Override
  public String toString() {
    return "Howtos(styleHowtos=" + this.styleHowtos + ", cutHowtos=" + this.cutHowtos + ", colorHowtos=" + this.colorHowtos + ")";
  }
}
