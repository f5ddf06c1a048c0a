/*
 * Value object that holds a wait time in milliseconds, exposed through c(). Equality is decided
 * against any dB2 by comparing c() values.
 */
package unnamed;

final class My extends dB2 {
  private final long nextRequestWaitMillis;

  My(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override public long c() {
    return nextRequestWaitMillis;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof dB2) {
      dB2 that = (dB2) o;
      return (this.nextRequestWaitMillis == that.c());
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the high 32 bits into the low ones; for example, a value of 2^32 + 5 yields 1 xor 5,
    // which is 4, before the xor with 1000003.
    h$ ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h$;
  }

  @Override public String toString() {
    return "LogResponse{"
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}
