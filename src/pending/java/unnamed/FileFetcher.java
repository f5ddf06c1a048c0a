/*
 * Turns a local File into a Coil FetchResult. fetch opens the file through the system file system,
 * buffers the source, and pairs it with a MIME type and DataSource.DISK. The nested Factory builds
 * one fetcher for each file.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import coil.fetch.FetchResult;

public final class FileFetcher implements SuspendFetcher {
    @NotNull
    private final File file;

    @Override
    @Nullable
    public Object fetch(@NotNull Continuation<? super FetchResult> $completion) {
        // The result is built and returned at once, so fetch never suspends even though it takes a
        // Continuation.
        return new FileFetchResult(SourceBuffers.buffer(
                FileSystemHolder.Companion.source(FileSystemHolder.SYSTEM,
                        this.file, false, 1, null), null,
                null, null, 14, null),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileTitleUtils.getExtension(this.file)),
                DataSource.DISK);
    }

    public FileFetcher(@NotNull File file) {
        this.file = file;
    }

    public static final class Factory implements SuspendFetcher.Factory<File> {
        @Override
        @NotNull
        public SuspendFetcher create(@NotNull File file, @NotNull Dispatcher2 dispatcher, @NotNull Layout requestHeaders) {
            // The dispatcher and request headers are ignored.
            return new FileFetcher(file);
        }
    }
}
