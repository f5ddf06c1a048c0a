/*
 * Exception that carries only a file count, read back through getFilesCount. It sets no message
 * and no cause.
 */
package tr.com.sysabex.data.error;

public final class FilesExceedUploadLimitException extends Exception {
    private final int filesCount;

    public FilesExceedUploadLimitException(int filesCount) {
        this.filesCount = filesCount;
    }

    public final int getFilesCount() {
        return this.filesCount;
    }
}
