/*
 * Builds a file-backed CacheStore limited to maxSize. The directory comes from a DirectoryProvider
 * that is asked on each build call rather than at construction. The path-based constructors wrap
 * either the path, or the path and a child name, in such a provider.
 */
package unnamed;

import java.io.File;

public class DiskCacheFactory implements CacheStore.Factory {
    private final long maxSize;
    private final DirectoryProvider directoryProvider;

    public interface DirectoryProvider {
        File getDirectory();
    }

    public DiskCacheFactory(final String path, long maxSize) {
        this(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                return new File(path);
            }
        }, maxSize);
    }

    public DiskCacheFactory(final String path, final String name, long maxSize) {
        this(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                return new File(path, name);
            }
        }, maxSize);
    }

    public DiskCacheFactory(DirectoryProvider directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public CacheStore build() {
        File cacheDir = directoryProvider.getDirectory();

        if (cacheDir == null) {
            return null;
        }

        // An existing directory is used as it is; otherwise mkdirs must succeed, and a failure
        // yields null, just as a null directory does.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }

        return FileCacheStore.open(cacheDir, maxSize);
    }

}
