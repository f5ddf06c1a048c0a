/*
 * Integer file type codes, plus a mapping from a code to the content type word put in a request.
 */
package tr.com.sysabex.util.constants;

import androidx.annotation.NonNull;

public final class FileType {

    public static final int ALL = 0;
    public static final int PHOTO = 1;
    public static final int VIDEO = 2;
    /**
     * The codes run 0, 1, 2, 4, so the value 3 is not used.
     */
    public static final int AUDIO = 4;

    private FileType() {
    }

    @NonNull
    public static String getContentTypeForRequest(int fileType) {
        switch (fileType) {
            case FileType.PHOTO:
                return "image";
            case FileType.VIDEO:
                return "video";
            case FileType.AUDIO:
                return "audio";
            // ALL and any code not listed above both fall here, so an unknown type asks for both
            // images and videos.
            default:
                return "image or video";
        }
    }
}
