/*
 * Immutable value that pairs a required PendingIntent with a no-op flag. Equality is defined
 * against any ReviewInfoBase through its accessors.
 */
package unnamed;

import android.app.PendingIntent;

final class ReviewInfoValue extends ReviewInfoBase {
  private final PendingIntent pendingIntent;
  private final boolean noOp;

  ReviewInfoValue(PendingIntent pendingIntent, boolean noOp) {
    // Rejects null up front, so equals, hashCode and toString can dereference pendingIntent
    // without a check.
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    } else {
      this.pendingIntent = pendingIntent;
      this.noOp = noOp;
    }
  }

  @Override
  final PendingIntent getPendingIntent() {
    return this.pendingIntent;
  }

  @Override
  final boolean isNoOp() {
    return this.noOp;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else {
      // Accepts any ReviewInfoBase and compares through its getters rather than its fields.
      if (object instanceof ReviewInfoBase) {
        ReviewInfoBase other = (ReviewInfoBase)object;
        if (this.pendingIntent.equals(other.getPendingIntent()) && this.noOp == other.isNoOp()) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes both fields with the prime 1000003; the flag adds 1231 when true and 1237 when false.
    return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ ((this.noOp ? 1231 : 1237)));
  }

  @Override
  public final String toString() {
    return "ReviewInfo{pendingIntent=" + this.pendingIntent.toString() + ", isNoOp=" + this.noOp + "}";
  }
}
