/*
 * Wraps a file in Kotlin's FileSystemException, with no other file and no reason.
 */
package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

final class FileSystemFailure extends FileSystemException {
    public FileSystemFailure(@NonNullParam File file) {
        super(file, null, null);
    }
}
