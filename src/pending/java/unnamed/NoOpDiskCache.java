package unnamed;

import java.io.File;

/**
 * An {@link DiskCache} implementation that does nothing. (ie. a null object).
 */
public class NoOpDiskCache implements DiskCache {

  @Override
  public File get(CacheKey key) {
    // Always a miss, so callers must treat null as an absent entry.
    return null;
  }

  @Override
  public void put(CacheKey key, Writer writer) {
    // Do nothing.
  }

  @Override
  public void delete(CacheKey key) {
    // Do nothing.
  }

  @Override
  public void clear() {
    // Do nothing.
  }

  /**
   * Factory that produces instances of {@link NoOpDiskCache}.
   */
  public static final class Factory implements DiskCache.Factory {

    @Override
    public DiskCache build() {
      // Each build returns a new instance; they hold no state, so any one behaves the same.
      return new NoOpDiskCache();
    }
  }
}
