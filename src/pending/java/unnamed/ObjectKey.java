/*
 * Key wrapping one object: equals and hashCode delegate to that object, and the digest update
 * feeds the bytes of its toString() in charset b.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/** A basic immutable object key using the given object's {@code toString()}. */
public final class ObjectKey implements Sl2 {
  private final Object object;

  public ObjectKey(@NonNull Object object) {
    this.object = rR3.e(object);
  }

  @Override
  public void a(@NonNull MessageDigest messageDigest) {
    // Objects whose toString() results match give the same digest bytes even when equals treats
    // them as different.
    messageDigest.update(object.toString().getBytes(b));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
