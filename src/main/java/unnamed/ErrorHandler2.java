package unnamed;

import com.dropbox.core.DbxException;

/**
 * Handles Dropbox errors.
 */
public abstract class ErrorHandler2 {

    /**
     * Called with the error that occurred.
     *
     * @param e Exception from the Dropbox library.
     */
    public abstract void onDropboxError(DbxException e);
}
