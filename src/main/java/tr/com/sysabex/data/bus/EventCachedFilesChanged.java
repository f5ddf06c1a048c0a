package tr.com.sysabex.data.bus;

/**
 * Posted (sticky) after each cached page; carries the file type that was cached (1 photos, 2 videos).
 */
public final class EventCachedFilesChanged {
    private final int fileType;

    public EventCachedFilesChanged(int fileType) {
        this.fileType = fileType;
    }

    public final int getFileType() {
        return this.fileType;
    }
}
