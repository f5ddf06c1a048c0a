/*
 * Holds one immutable error card style: an optional icon, a border and the Throwable that caused
 * the error, all fixed at construction. getIcon and getBorder override the CardStyle accessors to
 * return these fields. copy always builds a new instance, and copy$default chooses, field by
 * field, between the current and the given values. equals and hashCode both use all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorState extends CardStyle {
  @Nullable
  private final Drawable icon;

  @NotNull
  private final CardBorder border;

  @NotNull
  private final Throwable throwable;

  public ErrorState(@Nullable Drawable icon, @NotNull CardBorder border,
      @NotNull Throwable throwable) {
    // The superclass receives null, while getIcon and getBorder here are overridden to return this
    // class's own fields.
    super(null);
    this.icon = icon;
    this.border = border;
    this.throwable = throwable;
  }

  /**
   * Each set mask bit keeps the current value and ignores the argument: 1 is icon, 2 is border, 4
   * is throwable. For example, mask 5 keeps icon and throwable and takes the new border.
   */
  public static ErrorState copy$default(ErrorState errorState, Drawable icon, CardBorder border,
      Throwable throwable, int mask, Object marker) {
    return errorState.copy((mask & 1) != 0 ? errorState.getIcon() : icon,
        (mask & 2) != 0 ? errorState.getBorder() : border,
        (mask & 4) != 0 ? errorState.throwable : throwable);
  }

  @Override
  @Nullable
  public Drawable getIcon() {
    return this.icon;
  }

  @Override
  @NotNull
  public CardBorder getBorder() {
    return this.border;
  }

  @NotNull
  public final Throwable getThrowable() {
    return this.throwable;
  }

  @NotNull
  public final ErrorState copy(@Nullable Drawable icon, @NotNull CardBorder border,
      @NotNull Throwable throwable) {
    // The new state holds the same Drawable, CardBorder and Throwable references that were passed
    // in.
    return new ErrorState(icon, border, throwable);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ErrorState) {
      ErrorState otherState = (ErrorState)other;
      // Two states are equal only when icon, border and throwable all match, the same fields that
      // hashCode combines.
      return Intrinsics.areEqual(this.getIcon(), otherState.getIcon())
          && Intrinsics.areEqual(this.getBorder(), otherState.getBorder())
          && Intrinsics.areEqual(this.throwable, otherState.throwable);

    }
    return false;
  }

  @Override
  public int hashCode() {
    Drawable currentIcon = this.getIcon();
    // A null icon contributes 0. The result is (iconHash + borderHash) * 31 + throwableHash.
    int iconHash = (currentIcon != null ? currentIcon.hashCode() : 0) * 31;
    CardBorder currentBorder = this.getBorder();
    // Worked example: a null icon, a border hash of 2 and a throwable hash of 3 give (0 + 2) * 31
    // + 3 = 65.
    return (iconHash + currentBorder.hashCode()) * 31 + this.throwable.hashCode();
  }

}
