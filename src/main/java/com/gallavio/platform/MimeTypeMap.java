package com.gallavio.platform;

/** Mime types by file extension, from the platform's map. */
public class MimeTypeMap {
    private static final MimeTypeMap instance = new MimeTypeMap();

    public static MimeTypeMap getInstance() {
        return instance;
    }

    public static String getFileExtensionFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        cut = name.indexOf('#');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // Unlike FileAdapter, a leading dot counts, so ".htaccess" gives "htaccess". A name with
        // no dot gives "".
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /** The mime type for the extension (any case), or null when it is unknown. */
    public String getMimeTypeFromExtension(String extension) {
        if (extension == null) {
            return null;
        }
        // Locale.ROOT keeps lowercasing independent of the device language.
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
    }
}
