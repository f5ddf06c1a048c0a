/*
 * A cache key made of an identifier, a timestamp and a version. equals, hashCode and updateDigest
 * all use the same three fields, so keys that compare equal also feed identical bytes into a
 * digest.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CacheKey2 implements CacheKey {
  @NonNull private final String identifier;
  private final long timestamp;
  private final int version;

  public CacheKey2(@Nullable String identifier, long timestamp, int version) {
    // A null identifier becomes the empty string, so equals, hashCode and getBytes never see null.
    this.identifier = identifier != null ? identifier : "";
    this.timestamp = timestamp;
    this.version = version;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // The 12 bytes hold the 8-byte long followed by the 4-byte int, in ByteBuffer's default
    // big-endian order. For example, timestamp 1 and version 2 give seven zero bytes and 01, then
    // three zero bytes and 02.
    byte[] buffer =
        ByteBuffer.allocate(12).putLong(timestamp).putInt(version).array();
    messageDigest.update(buffer);
    messageDigest.update(identifier.getBytes(CacheKey.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    CacheKey2 cacheKey = (CacheKey2) o;

    if (timestamp != cacheKey.timestamp) {
      return false;
    }
    if (version != cacheKey.version) {
      return false;
    }
    return identifier.equals(cacheKey.identifier);
  }

  @Override
  public int hashCode() {
    int result = identifier.hashCode();
    // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + version;
    return result;
  }
}
