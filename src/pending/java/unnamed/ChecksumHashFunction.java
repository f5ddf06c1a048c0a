/*
 * Produces hashers that feed their bytes to a java.util.zip.Checksum and report its value at 32 or
 * 64 bits. Each call to k() asks the supplier for a fresh Checksum, so hashers share no running
 * state. The width chosen in the constructor also decides how hash() converts the value.
 */
package unnamed;

import java.io.Serializable;
import java.util.zip.Checksum;

/** Hash function adapter for {@link Checksum} instances. */
@I01
@WZ1
final class ChecksumHashFunction extends W0 implements Serializable {

  private final ValueProvider2<? extends Checksum> checksumSupplier;
  private final int bits;
  private final String toString;

  ChecksumHashFunction(ValueProvider2<? extends Checksum> checksumSupplier, int bits, String toString) {
    this.checksumSupplier = com.google.common.base.J.E(checksumSupplier);
    // Only widths 32 and 64 are accepted; any other width fails this check with the message shown.
    com.google.common.base.J.k(bits == 32 || bits == 64, "bits (%s) must be either 32 or 64", bits);
    this.bits = bits;
    this.toString = com.google.common.base.J.E(toString);
  }

  @Override
  public int j() {
    return bits;
  }

  @Override
  public HashSink k() {
    return new ChecksumHasher(checksumSupplier.get());
  }

  @Override
  public String toString() {
    return toString;
  }

  private final class ChecksumHasher extends AbstractByteSink {

    private final Checksum checksum;

    private ChecksumHasher(Checksum checksum) {
      this.checksum = com.google.common.base.J.E(checksum);
    }

    @Override
    protected void writeSingleByte(byte b) {
      checksum.update(b);
    }

    @Override
    protected void writeRange(byte[] bytes, int off, int len) {
      checksum.update(bytes, off, len);
    }

    @Override
    public bQ1 hash() {
      long value = checksum.getValue();
      if (bits == 32) {
        // The cast keeps the low 32 bits of the long checksum value; for example 0x100000005
        // becomes 5.
        return bQ1.k((int) value);
      } else {
        return bQ1.l(value);
      }
    }
  }

  private static final long serialVersionUID = 0L;
}
