/*
 * Immutable value holding two optional URLs for a card, with value equality, a readable toString
 * and copy helpers. copyWithDefaults fills every argument whose mask bit is set from the source
 * object before delegating to copy.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BiOgrenciCardEntity {
  @Nullable
  private final String detailsUrl;

  @Nullable
  private final String imageUrl;

  public BiOgrenciCardEntity(@Nullable String detailsUrl, @Nullable String imageUrl) {
    this.detailsUrl = detailsUrl;
    this.imageUrl = imageUrl;
  }

  /**
   * Bit 1 keeps the source detailsUrl and bit 2 keeps the source imageUrl; e.g. mask 1 with a new
   * imageUrl replaces only the image. The marker is not read.
   */
  public static BiOgrenciCardEntity copyWithDefaults(BiOgrenciCardEntity biOgrenciCardEntity, String detailsUrl, String imageUrl, int mask, Object marker) {
    if ((mask & 1) != 0) {
      detailsUrl = biOgrenciCardEntity.detailsUrl;
    }
    if ((mask & 2) != 0) {
      imageUrl = biOgrenciCardEntity.imageUrl;
    }
    return biOgrenciCardEntity.copy(detailsUrl, imageUrl);
  }

  /**
   * The component methods return fields in constructor order: component1 is detailsUrl and
   * component2 is imageUrl.
   */
  @Nullable
  public final String component1() {
    return this.detailsUrl;
  }

  @Nullable
  public final String component2() {
    return this.imageUrl;
  }

  @NotNull
  public final BiOgrenciCardEntity copy(@Nullable String detailsUrl, @Nullable String imageUrl) {
    return new BiOgrenciCardEntity(detailsUrl, imageUrl);
  }

  @Nullable
  public final String getDetailsUrl() {
    return this.detailsUrl;
  }

  /**
   * Two cards are equal when both URLs match, with null matching null.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BiOgrenciCardEntity)) {
      return false;
    }
    BiOgrenciCardEntity biOgrenciCardEntity = (BiOgrenciCardEntity) other;
    if (!Intrinsics.areEqual(this.detailsUrl, biOgrenciCardEntity.detailsUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.imageUrl, biOgrenciCardEntity.imageUrl)) {
      return false;
    }
    return true;
  }

  @Nullable
  public final String getImageUrl() {
    return this.imageUrl;
  }

  @Override
  public int hashCode() {
    // Combines as 31 * hash(detailsUrl) + hash(imageUrl), with nulls hashing as 0, in line with
    // equals.
    String detailsUrl = this.detailsUrl;
    int i = 0;
    int hashCode = (detailsUrl != null ? detailsUrl.hashCode() : 0) * 31;
    String imageUrl = this.imageUrl;
    if (imageUrl != null) {
      i = imageUrl.hashCode();
    }
    return hashCode + i;
  }

  @Override
  @NotNull
  public String toString() {
    return "BiOgrenciCardEntity(detailsUrl=" + this.detailsUrl + ", imageUrl=" + this.imageUrl + ')';
  }
}
