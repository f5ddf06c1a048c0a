package unnamed;

import android.webkit.MimeTypeMap;
import kotlin.jvm.JvmStatic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nMimeUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MimeUtils.kt\ntr/com/sysabex/util/MimeUtils\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,481:1\n774#2:482\n865#2,2:483\n*S KotlinDebug\n*F\n+ 1 MimeUtils.kt\ntr/com/sysabex/util/MimeUtils\n*L\n19#1:482\n19#1:483,2\n*E\n")
public final class MimeUtils {
    /**
     * Singleton handle; every public method is static, and the static initializer uses the
     * instance only to call the private register.
     */
    @NotNull
    public static final MimeUtils INSTANCE = new MimeUtils();

    /**
     * Fallback type; mimeFromExtension returns this same value, written as a literal, when no
     * mapping is found.
     */
    @NotNull
    private static final String DEFAULT_TYPE = "application/*";

    /**
     * Maps a MIME type to one extension, and the first registration wins. Its key set is also the
     * set of MIME types that isKnownMimeType and applicationMimeTypes treat as known.
     */
    @NotNull
    private static final HashMap<String, String> extensionByMime = new HashMap<>();

    /**
     * Maps an extension to a MIME type; a later registration of the same extension replaces the
     * earlier one.
     */
    @NotNull
    private static final HashMap<String, String> mimeByExtension = new HashMap<>();

    private MimeUtils() {
    }

    // The first extension registered for a MIME type is kept; every extension maps back to its type.
    private final void register(String mime, String extension) {
        // For example, msword registers doc and then dot, so extensionOf("application/msword")
        // gives "doc".
        if (!extensionByMime.containsKey(mime))
            extensionByMime.put(mime, extension);
        // The put is unconditional, so the last MIME type for an extension wins: crt is registered
        // first for the CA-cert type and then for the user-cert type, and ends up mapping to
        // application/x-x509-user-cert.
        mimeByExtension.put(extension, mime);
    }

    /**
     * Collects the registered MIME types whose text starts with "application", compared
     * case-sensitively. The result is a new list in HashMap iteration order, with no duplicates
     * because map keys are unique.
     */
    @JvmStatic
    @NotNull
    public static final List<String> applicationMimeTypes() {
        // keySet is a live view of the table; register is private and is called only from the
        // static initializer, so the table does not change after class loading.
        final Set<String> keys = extensionByMime.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        final Iterable keyIterable = keys;
        final ArrayList result = new ArrayList();
        for (final Object element : keyIterable) {
            final String key = (String) element;
            if (StringsKt.startsWith(key, "application", false)) {
                result.add(element);
            }
        }
        return (List<String>) result;
    }

    /**
     * True when any of the filters accepts the type. A filter is a full type ("image/png"), a
     * type wildcard ("image/" and a star) or the any-type wildcard; a null type matches nothing.
     */
    @JvmStatic
    public static final boolean mimeMatches(@Nullable final String[] filters, @Nullable final String type) {
        // A null filter array matches nothing, and an empty one falls through the loop to false.
        if (filters == null) {
            return false;
        }
        for (final String filter : filters) {
            // Stops at the first matching filter; null entries never match because the pair
            // overload returns false for a null filter.
            if (mimeMatches(filter, type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the filter accepts any of the types.
     */
    @JvmStatic
    public static final boolean mimeMatches(@Nullable final String filter, @Nullable final String[] types) {
        // A null or empty type array gives false; null elements are passed on and never match.
        if (types == null) {
            return false;
        }
        for (final String type : types) {
            if (mimeMatches(filter, type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null on either side gives false. The any-type wildcard and exact equality are checked first.
     * A type wildcard counts only when its first slash is the second-to-last character, so the
     * filter holds a single slash directly before the star.
     */
    @JvmStatic
    public static final boolean mimeMatches(@Nullable final String filter, @Nullable final String type) {
        if (filter == null || type == null) {
            return false;
        }
        if (filter.equals("*/*") || filter.equals(type)) {
            return true;
        }
        final int slash = filter.indexOf('/');
        if (filter.endsWith("/*") && slash == filter.length() - 2) {
            return type.regionMatches(0, filter, 0, slash + 1);
        }
        return false;
    }

    /**
     * Returns the first extension registered for the exact MIME type; for example, "audio/mpeg"
     * gives "mpga". Null or empty input, unknown types and wildcards give null.
     */
    @JvmStatic
    @Nullable
    public static final String extensionOf(@Nullable final String mime) {
        return (mime == null || mime.length() == 0) ? null : extensionByMime.get(mime);
    }

    @JvmStatic
    @NotNull
    public static final String mimeFromExtension(@Nullable final String rawExtension) {
        if (rawExtension == null || rawExtension.length() == 0) {
            return "application/*";
        }
        // Locale.ROOT keeps lowercasing independent of the device locale, so "JPG" becomes "jpg"
        // and resolves to image/jpeg.
        final String extension = rawExtension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        final String t = MimeUtils.mimeByExtension.get(extension);
        if (t != null) {
            return t;
        }
        // Reached only for extensions missing from the table. The platform lookup may return null,
        // which maps to the fallback.
        final String systemMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return (systemMime != null) ? systemMime : "application/*";
    }

    /**
     * Checks the key exactly as given, with no lowercasing and no platform lookup, so "JPG" is
     * unknown here even though mimeFromExtension resolves it.
     */
    @JvmStatic
    public static final boolean isKnownExtension(@Nullable final String extension) {
        return !(extension == null || extension.length() == 0) && MimeUtils.mimeByExtension.containsKey(extension);
    }

    @JvmStatic
    public static final boolean isKnownMimeType(@Nullable final String mime) {
        return !(mime == null || mime.length() == 0) && MimeUtils.extensionByMime.containsKey(mime);
    }

    /**
     * Lenient counterpart of mimeMatches: a null filter, like the any-type wildcard, accepts every
     * non-null type, while a null type is always rejected.
     */
    @JvmStatic
    @Contract("_, null -> false; null, !null -> true")
    public static final boolean matches(@Nullable final String filter, @Nullable final String type) {
        if (type == null) {
            return false;
        }
        if (filter == null || Intrinsics.areEqual("*/*", filter)) {
            return true;
        }
        if (Intrinsics.areEqual(filter, type)) {
            return true;
        }
        if (StringsKt.endsWith(filter, "/*", false)) {
            return StringsKt.regionMatches(filter, 0, type, 0, StringsKt.indexOf(filter, "/", 0, false), false);
        }
        return false;
    }

    /**
     * Tests each type with matches. A null types array counts as unrestricted and returns true, an
     * empty one returns false, and null elements never match.
     */
    @JvmStatic
    public static final boolean matchesAny(@NotNull final String filter, @Nullable final String[] types) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        if (types == null) {
            return true;
        }
        for (final String type : types) {
            if (MimeUtils.matches(filter, type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null filters array means no restriction and returns true, and an empty one returns false.
     * A null entry inside the array matches any test, because matches treats a null filter as a
     * wildcard.
     */
    @JvmStatic
    public static final boolean matchesAnyFilter(@Nullable final String[] filters, @NotNull final String test) {
        Intrinsics.checkNotNullParameter(test, "test");
        if (filters == null) {
            return true;
        }
        for (int length = filters.length, i = 0; i < length; ++i) {
            if (MimeUtils.matches(filters[i], test)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some type passes matchesAnyFilter, and a null types array gives false. filters is
     * checked for null here, so the null-filters shortcut in matchesAnyFilter is never taken from
     * this method. The elements of types must be non-null, because matchesAnyFilter checks its
     * test parameter.
     */
    @JvmStatic
    public static final boolean anyMatches(@NotNull final String[] filters, @Nullable final String[] types) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        if (types == null) {
            return false;
        }
        for (final String type : types) {
            if (MimeUtils.matchesAnyFilter(filters, type)) {
                return true;
            }
        }
        return false;
    }

    static {
        // This block runs after the field initializers above because static initialization follows
        // source order; placed above the map fields, it would call register on null maps.
        MimeUtils.INSTANCE.register("application/andrew-inset", "ez");
        MimeUtils.INSTANCE.register("application/dsptype", "tsp");
        MimeUtils.INSTANCE.register("application/futuresplash", "spl");
        MimeUtils.INSTANCE.register("application/hta", "hta");
        MimeUtils.INSTANCE.register("application/mac-binhex40", "hqx");
        MimeUtils.INSTANCE.register("application/mac-compactpro", "cpt");
        MimeUtils.INSTANCE.register("application/mathematica", "nb");
        MimeUtils.INSTANCE.register("application/msaccess", "mdb");
        MimeUtils.INSTANCE.register("application/oda", "oda");
        MimeUtils.INSTANCE.register("application/pdf", "pdf");
        MimeUtils.INSTANCE.register("application/pgp-keys", "key");
        MimeUtils.INSTANCE.register("application/pgp-signature", "pgp");
        MimeUtils.INSTANCE.register("application/pics-rules", "prf");
        MimeUtils.INSTANCE.register("application/rar", "rar");
        MimeUtils.INSTANCE.register("application/rdf+xml", "rdf");
        MimeUtils.INSTANCE.register("application/rss+xml", "rss");
        MimeUtils.INSTANCE.register("application/zip", "zip");
        MimeUtils.INSTANCE.register("application/vnd.android.package-archive", "apk");
        MimeUtils.INSTANCE.register("application/vnd.cinderella", "cdy");
        MimeUtils.INSTANCE.register("application/vnd.ms-pki.stl", "stl");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.database", "odb");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.formula", "odf");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.graphics", "odg");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.graphics-template", "otg");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.image", "odi");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.spreadsheet", "ods");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.spreadsheet-template", "ots");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.text", "odt");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.text-master", "odm");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.text-template", "ott");
        MimeUtils.INSTANCE.register("application/vnd.oasis.opendocument.text-web", "oth");
        MimeUtils.INSTANCE.register("application/vnd.google-earth.kml+xml", "kml");
        MimeUtils.INSTANCE.register("application/vnd.google-earth.kmz", "kmz");
        MimeUtils.INSTANCE.register("application/msword", "doc");
        // Second extension for msword: only the reverse table gains dot, and extensionOf still
        // returns doc.
        MimeUtils.INSTANCE.register("application/msword", "dot");
        MimeUtils.INSTANCE.register("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
        MimeUtils.INSTANCE.register("application/vnd.openxmlformats-officedocument.wordprocessingml.template", "dotx");
        MimeUtils.INSTANCE.register("application/vnd.ms-excel", "xls");
        MimeUtils.INSTANCE.register("application/vnd.ms-excel", "xlt");
        MimeUtils.INSTANCE.register("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
        MimeUtils.INSTANCE.register("application/vnd.openxmlformats-officedocument.spreadsheetml.template", "xltx");
        MimeUtils.INSTANCE.register("application/vnd.ms-powerpoint", "ppt");
        MimeUtils.INSTANCE.register("application/vnd.ms-powerpoint", "pot");
        MimeUtils.INSTANCE.register("application/vnd.ms-powerpoint", "pps");
        MimeUtils.INSTANCE.register("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");
        MimeUtils.INSTANCE.register("application/vnd.openxmlformats-officedocument.presentationml.template", "potx");
        MimeUtils.INSTANCE.register("application/vnd.openxmlformats-officedocument.presentationml.slideshow", "ppsx");
        MimeUtils.INSTANCE.register("application/vnd.rim.cod", "cod");
        MimeUtils.INSTANCE.register("application/vnd.smaf", "mmf");
        MimeUtils.INSTANCE.register("application/vnd.stardivision.calc", "sdc");
        MimeUtils.INSTANCE.register("application/vnd.stardivision.draw", "sda");
        MimeUtils.INSTANCE.register("application/vnd.stardivision.impress", "sdd");
        MimeUtils.INSTANCE.register("application/vnd.stardivision.impress", "sdp");
        MimeUtils.INSTANCE.register("application/vnd.stardivision.math", "smf");
        MimeUtils.INSTANCE.register("application/vnd.stardivision.writer", "sdw");
        MimeUtils.INSTANCE.register("application/vnd.stardivision.writer", "vor");
        MimeUtils.INSTANCE.register("application/vnd.stardivision.writer-global", "sgl");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.calc", "sxc");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.calc.template", "stc");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.draw", "sxd");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.draw.template", "std");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.impress", "sxi");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.impress.template", "sti");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.math", "sxm");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.writer", "sxw");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.writer.global", "sxg");
        MimeUtils.INSTANCE.register("application/vnd.sun.xml.writer.template", "stw");
        MimeUtils.INSTANCE.register("application/vnd.visio", "vsd");
        MimeUtils.INSTANCE.register("application/x-abiword", "abw");
        MimeUtils.INSTANCE.register("application/x-apple-diskimage", "dmg");
        MimeUtils.INSTANCE.register("application/x-bcpio", "bcpio");
        MimeUtils.INSTANCE.register("application/x-bittorrent", "torrent");
        MimeUtils.INSTANCE.register("application/x-cdf", "cdf");
        MimeUtils.INSTANCE.register("application/x-cdlink", "vcd");
        MimeUtils.INSTANCE.register("application/x-chess-pgn", "pgn");
        MimeUtils.INSTANCE.register("application/x-cpio", "cpio");
        MimeUtils.INSTANCE.register("application/x-debian-package", "deb");
        MimeUtils.INSTANCE.register("application/x-debian-package", "udeb");
        MimeUtils.INSTANCE.register("application/x-director", "dcr");
        MimeUtils.INSTANCE.register("application/x-director", "dir");
        MimeUtils.INSTANCE.register("application/x-director", "dxr");
        MimeUtils.INSTANCE.register("application/x-dms", "dms");
        MimeUtils.INSTANCE.register("application/x-doom", "wad");
        MimeUtils.INSTANCE.register("application/x-dvi", "dvi");
        MimeUtils.INSTANCE.register("application/x-font", "pfa");
        MimeUtils.INSTANCE.register("application/x-font", "pfb");
        MimeUtils.INSTANCE.register("application/x-font", "gsf");
        MimeUtils.INSTANCE.register("application/x-font", "pcf");
        MimeUtils.INSTANCE.register("application/x-font", "pcf.Z");
        MimeUtils.INSTANCE.register("application/x-freemind", "mm");
        // spl was first registered under application/futuresplash; this call overwrites it, so
        // mimeFromExtension("spl") returns application/x-futuresplash.
        MimeUtils.INSTANCE.register("application/x-futuresplash", "spl");
        MimeUtils.INSTANCE.register("application/x-gnumeric", "gnumeric");
        MimeUtils.INSTANCE.register("application/x-go-sgf", "sgf");
        MimeUtils.INSTANCE.register("application/x-graphing-calculator", "gcf");
        MimeUtils.INSTANCE.register("application/x-gtar", "gtar");
        MimeUtils.INSTANCE.register("application/x-gtar", "tgz");
        MimeUtils.INSTANCE.register("application/x-gtar", "taz");
        MimeUtils.INSTANCE.register("application/x-hdf", "hdf");
        MimeUtils.INSTANCE.register("application/x-ica", "ica");
        MimeUtils.INSTANCE.register("application/x-internet-signup", "ins");
        MimeUtils.INSTANCE.register("application/x-internet-signup", "isp");
        MimeUtils.INSTANCE.register("application/x-iphone", "iii");
        MimeUtils.INSTANCE.register("application/x-iso9660-image", "iso");
        MimeUtils.INSTANCE.register("application/x-jmol", "jmz");
        MimeUtils.INSTANCE.register("application/x-kchart", "chrt");
        MimeUtils.INSTANCE.register("application/x-killustrator", "kil");
        MimeUtils.INSTANCE.register("application/x-koan", "skp");
        MimeUtils.INSTANCE.register("application/x-koan", "skd");
        MimeUtils.INSTANCE.register("application/x-koan", "skt");
        MimeUtils.INSTANCE.register("application/x-koan", "skm");
        MimeUtils.INSTANCE.register("application/x-kpresenter", "kpr");
        MimeUtils.INSTANCE.register("application/x-kpresenter", "kpt");
        MimeUtils.INSTANCE.register("application/x-kspread", "ksp");
        MimeUtils.INSTANCE.register("application/x-kword", "kwd");
        MimeUtils.INSTANCE.register("application/x-kword", "kwt");
        MimeUtils.INSTANCE.register("application/x-latex", "latex");
        MimeUtils.INSTANCE.register("application/x-lha", "lha");
        MimeUtils.INSTANCE.register("application/x-lzh", "lzh");
        MimeUtils.INSTANCE.register("application/x-lzx", "lzx");
        MimeUtils.INSTANCE.register("application/x-maker", "frm");
        MimeUtils.INSTANCE.register("application/x-maker", "maker");
        MimeUtils.INSTANCE.register("application/x-maker", "frame");
        MimeUtils.INSTANCE.register("application/x-maker", "fb");
        MimeUtils.INSTANCE.register("application/x-maker", "book");
        MimeUtils.INSTANCE.register("application/x-maker", "fbdoc");
        MimeUtils.INSTANCE.register("application/x-mif", "mif");
        MimeUtils.INSTANCE.register("application/x-ms-wmd", "wmd");
        MimeUtils.INSTANCE.register("application/x-ms-wmz", "wmz");
        MimeUtils.INSTANCE.register("application/x-msi", "msi");
        MimeUtils.INSTANCE.register("application/x-ns-proxy-autoconfig", "pac");
        MimeUtils.INSTANCE.register("application/x-nwc", "nwc");
        MimeUtils.INSTANCE.register("application/x-object", "o");
        MimeUtils.INSTANCE.register("application/x-oz-application", "oza");
        MimeUtils.INSTANCE.register("application/x-pkcs12", "p12");
        MimeUtils.INSTANCE.register("application/x-pkcs12", "pfx");
        MimeUtils.INSTANCE.register("application/x-pkcs7-certreqresp", "p7r");
        MimeUtils.INSTANCE.register("application/x-pkcs7-crl", "crl");
        MimeUtils.INSTANCE.register("application/x-quicktimeplayer", "qtl");
        MimeUtils.INSTANCE.register("application/x-shar", "shar");
        MimeUtils.INSTANCE.register("application/x-shockwave-flash", "swf");
        MimeUtils.INSTANCE.register("application/x-stuffit", "sit");
        MimeUtils.INSTANCE.register("application/x-sv4cpio", "sv4cpio");
        MimeUtils.INSTANCE.register("application/x-sv4crc", "sv4crc");
        MimeUtils.INSTANCE.register("application/x-tar", "tar");
        MimeUtils.INSTANCE.register("application/x-texinfo", "texinfo");
        MimeUtils.INSTANCE.register("application/x-texinfo", "texi");
        MimeUtils.INSTANCE.register("application/x-troff", "t");
        MimeUtils.INSTANCE.register("application/x-troff", "roff");
        MimeUtils.INSTANCE.register("application/x-troff-man", "man");
        MimeUtils.INSTANCE.register("application/x-ustar", "ustar");
        MimeUtils.INSTANCE.register("application/x-wais-source", "src");
        MimeUtils.INSTANCE.register("application/x-wingz", "wz");
        MimeUtils.INSTANCE.register("application/x-webarchive", "webarchive");
        MimeUtils.INSTANCE.register("application/x-webarchive-xml", "webarchivexml");
        MimeUtils.INSTANCE.register("application/x-x509-ca-cert", "crt");
        MimeUtils.INSTANCE.register("application/x-x509-user-cert", "crt");
        MimeUtils.INSTANCE.register("application/x-xcf", "xcf");
        MimeUtils.INSTANCE.register("application/x-xfig", "fig");
        MimeUtils.INSTANCE.register("application/xhtml+xml", "xhtml");
        MimeUtils.INSTANCE.register("audio/3gpp", "3gpp");
        MimeUtils.INSTANCE.register("audio/amr", "amr");
        MimeUtils.INSTANCE.register("audio/basic", "snd");
        MimeUtils.INSTANCE.register("audio/midi", "mid");
        MimeUtils.INSTANCE.register("audio/midi", "midi");
        MimeUtils.INSTANCE.register("audio/midi", "kar");
        MimeUtils.INSTANCE.register("audio/midi", "xmf");
        MimeUtils.INSTANCE.register("audio/mobile-xmf", "mxmf");
        MimeUtils.INSTANCE.register("audio/mpeg", "mpga");
        MimeUtils.INSTANCE.register("audio/x-flac", "flac");
        MimeUtils.INSTANCE.register("audio/mpeg", "mpega");
        MimeUtils.INSTANCE.register("audio/mpeg", "mp2");
        MimeUtils.INSTANCE.register("audio/mpeg", "mp3");
        MimeUtils.INSTANCE.register("audio/mpeg", "m4a");
        MimeUtils.INSTANCE.register("audio/mpegurl", "m3u");
        MimeUtils.INSTANCE.register("audio/ogg", "ogg");
        MimeUtils.INSTANCE.register("audio/prs.sid", "sid");
        MimeUtils.INSTANCE.register("audio/x-aiff", "aif");
        MimeUtils.INSTANCE.register("audio/x-aiff", "aiff");
        MimeUtils.INSTANCE.register("audio/x-aiff", "aifc");
        MimeUtils.INSTANCE.register("audio/x-gsm", "gsm");
        // m3u now resolves to audio/x-mpegurl, while extensionOf for either playlist type still
        // gives m3u.
        MimeUtils.INSTANCE.register("audio/x-mpegurl", "m3u");
        MimeUtils.INSTANCE.register("audio/x-ms-wma", "wma");
        MimeUtils.INSTANCE.register("audio/x-ms-wax", "wax");
        MimeUtils.INSTANCE.register("audio/x-pn-realaudio", "ra");
        MimeUtils.INSTANCE.register("audio/x-pn-realaudio", "rm");
        MimeUtils.INSTANCE.register("audio/x-pn-realaudio", "ram");
        // ra switches to audio/x-realaudio; rm and ram stay with audio/x-pn-realaudio, whose
        // stored extension remains ra.
        MimeUtils.INSTANCE.register("audio/x-realaudio", "ra");
        MimeUtils.INSTANCE.register("audio/x-scpls", "pls");
        MimeUtils.INSTANCE.register("audio/x-sd2", "sd2");
        MimeUtils.INSTANCE.register("audio/x-wav", "wav");
        MimeUtils.INSTANCE.register("audio/aac", "aac");
        MimeUtils.INSTANCE.register("image/bmp", "bmp");
        MimeUtils.INSTANCE.register("image/gif", "gif");
        MimeUtils.INSTANCE.register("image/ico", "cur");
        MimeUtils.INSTANCE.register("image/ico", "ico");
        MimeUtils.INSTANCE.register("image/ief", "ief");
        MimeUtils.INSTANCE.register("image/jpeg", "jpeg");
        MimeUtils.INSTANCE.register("image/jpeg", "jpg");
        MimeUtils.INSTANCE.register("image/jpeg", "jpe");
        MimeUtils.INSTANCE.register("image/pcx", "pcx");
        MimeUtils.INSTANCE.register("image/png", "png");
        MimeUtils.INSTANCE.register("image/svg+xml", "svg");
        MimeUtils.INSTANCE.register("image/svg+xml", "svgz");
        MimeUtils.INSTANCE.register("image/tiff", "tiff");
        MimeUtils.INSTANCE.register("image/tiff", "tif");
        MimeUtils.INSTANCE.register("image/vnd.djvu", "djvu");
        MimeUtils.INSTANCE.register("image/vnd.djvu", "djv");
        MimeUtils.INSTANCE.register("image/vnd.wap.wbmp", "wbmp");
        MimeUtils.INSTANCE.register("image/x-cmu-raster", "ras");
        MimeUtils.INSTANCE.register("image/x-coreldraw", "cdr");
        MimeUtils.INSTANCE.register("image/x-coreldrawpattern", "pat");
        MimeUtils.INSTANCE.register("image/x-coreldrawtemplate", "cdt");
        // cpt moves from application/mac-compactpro to this image type, though
        // extensionOf("application/mac-compactpro") still gives cpt.
        MimeUtils.INSTANCE.register("image/x-corelphotopaint", "cpt");
        // Overrides the earlier image/ico entry for ico; image/ico keeps cur as its extension
        // because cur came first.
        MimeUtils.INSTANCE.register("image/x-icon", "ico");
        MimeUtils.INSTANCE.register("image/x-jg", "art");
        MimeUtils.INSTANCE.register("image/x-jng", "jng");
        // bmp now resolves to image/x-ms-bmp, while image/bmp still has bmp as its extension.
        MimeUtils.INSTANCE.register("image/x-ms-bmp", "bmp");
        MimeUtils.INSTANCE.register("image/x-photoshop", "psd");
        MimeUtils.INSTANCE.register("image/x-portable-anymap", "pnm");
        MimeUtils.INSTANCE.register("image/x-portable-bitmap", "pbm");
        MimeUtils.INSTANCE.register("image/x-portable-graymap", "pgm");
        MimeUtils.INSTANCE.register("image/x-portable-pixmap", "ppm");
        MimeUtils.INSTANCE.register("image/x-rgb", "rgb");
        MimeUtils.INSTANCE.register("image/x-xbitmap", "xbm");
        MimeUtils.INSTANCE.register("image/x-xpixmap", "xpm");
        MimeUtils.INSTANCE.register("image/x-xwindowdump", "xwd");
        MimeUtils.INSTANCE.register("image/webp", "webp");
        MimeUtils.INSTANCE.register("model/iges", "igs");
        MimeUtils.INSTANCE.register("model/iges", "iges");
        MimeUtils.INSTANCE.register("model/mesh", "msh");
        MimeUtils.INSTANCE.register("model/mesh", "mesh");
        MimeUtils.INSTANCE.register("model/mesh", "silo");
        MimeUtils.INSTANCE.register("text/calendar", "ics");
        MimeUtils.INSTANCE.register("text/calendar", "icz");
        MimeUtils.INSTANCE.register("text/comma-separated-values", "csv");
        MimeUtils.INSTANCE.register("text/css", "css");
        MimeUtils.INSTANCE.register("text/html", "htm");
        MimeUtils.INSTANCE.register("text/html", "html");
        MimeUtils.INSTANCE.register("text/h323", "323");
        MimeUtils.INSTANCE.register("text/iuls", "uls");
        MimeUtils.INSTANCE.register("text/mathml", "mml");
        MimeUtils.INSTANCE.register("text/plain", "txt");
        MimeUtils.INSTANCE.register("text/plain", "asc");
        MimeUtils.INSTANCE.register("text/plain", "text");
        MimeUtils.INSTANCE.register("text/plain", "diff");
        MimeUtils.INSTANCE.register("text/plain", "po");
        MimeUtils.INSTANCE.register("text/richtext", "rtx");
        MimeUtils.INSTANCE.register("text/rtf", "rtf");
        MimeUtils.INSTANCE.register("text/texmacs", "ts");
        MimeUtils.INSTANCE.register("text/text", "phps");
        MimeUtils.INSTANCE.register("text/tab-separated-values", "tsv");
        MimeUtils.INSTANCE.register("text/xml", "xml");
        MimeUtils.INSTANCE.register("text/x-bibtex", "bib");
        MimeUtils.INSTANCE.register("text/x-boo", "boo");
        MimeUtils.INSTANCE.register("text/x-c++hdr", "h++");
        MimeUtils.INSTANCE.register("text/x-c++hdr", "hpp");
        MimeUtils.INSTANCE.register("text/x-c++hdr", "hxx");
        MimeUtils.INSTANCE.register("text/x-c++hdr", "hh");
        MimeUtils.INSTANCE.register("text/x-c++src", "c++");
        MimeUtils.INSTANCE.register("text/x-c++src", "cpp");
        MimeUtils.INSTANCE.register("text/x-c++src", "cxx");
        MimeUtils.INSTANCE.register("text/x-chdr", "h");
        MimeUtils.INSTANCE.register("text/x-component", "htc");
        MimeUtils.INSTANCE.register("text/x-csh", "csh");
        MimeUtils.INSTANCE.register("text/x-csrc", "c");
        MimeUtils.INSTANCE.register("text/x-dsrc", "d");
        MimeUtils.INSTANCE.register("text/x-haskell", "hs");
        MimeUtils.INSTANCE.register("text/x-java", "java");
        MimeUtils.INSTANCE.register("text/x-literate-haskell", "lhs");
        MimeUtils.INSTANCE.register("text/x-moc", "moc");
        MimeUtils.INSTANCE.register("text/x-pascal", "p");
        MimeUtils.INSTANCE.register("text/x-pascal", "pas");
        MimeUtils.INSTANCE.register("text/x-pcs-gcd", "gcd");
        MimeUtils.INSTANCE.register("text/x-setext", "etx");
        MimeUtils.INSTANCE.register("text/x-tcl", "tcl");
        MimeUtils.INSTANCE.register("text/x-tex", "tex");
        MimeUtils.INSTANCE.register("text/x-tex", "ltx");
        MimeUtils.INSTANCE.register("text/x-tex", "sty");
        MimeUtils.INSTANCE.register("text/x-tex", "cls");
        MimeUtils.INSTANCE.register("text/x-vcalendar", "vcs");
        MimeUtils.INSTANCE.register("text/x-vcard", "vcf");
        // 3gpp was first registered under audio/3gpp; this later call makes it resolve to
        // video/3gpp.
        MimeUtils.INSTANCE.register("video/3gpp", "3gpp");
        MimeUtils.INSTANCE.register("video/3gpp", "3gp");
        MimeUtils.INSTANCE.register("video/3gpp", "3g2");
        MimeUtils.INSTANCE.register("video/dl", "dl");
        MimeUtils.INSTANCE.register("video/dv", "dif");
        MimeUtils.INSTANCE.register("video/dv", "dv");
        MimeUtils.INSTANCE.register("video/fli", "fli");
        MimeUtils.INSTANCE.register("video/flv", "flv");
        MimeUtils.INSTANCE.register("video/ogm", "ogm");
        MimeUtils.INSTANCE.register("video/webm", "webm");
        MimeUtils.INSTANCE.register("video/m4v", "m4v");
        MimeUtils.INSTANCE.register("video/mpeg", "mpeg");
        MimeUtils.INSTANCE.register("video/mpeg", "mpg");
        MimeUtils.INSTANCE.register("video/mpeg", "mpe");
        MimeUtils.INSTANCE.register("video/mp4", "mp4");
        MimeUtils.INSTANCE.register("video/mpeg", "VOB");
        MimeUtils.INSTANCE.register("video/quicktime", "qt");
        MimeUtils.INSTANCE.register("video/quicktime", "mov");
        MimeUtils.INSTANCE.register("video/vnd.mpegurl", "mxu");
        MimeUtils.INSTANCE.register("video/x-la-asf", "lsf");
        MimeUtils.INSTANCE.register("video/x-la-asf", "lsx");
        MimeUtils.INSTANCE.register("video/x-mng", "mng");
        MimeUtils.INSTANCE.register("video/x-ms-asf", "asf");
        MimeUtils.INSTANCE.register("video/x-ms-asf", "asx");
        MimeUtils.INSTANCE.register("video/x-ms-wm", "wm");
        MimeUtils.INSTANCE.register("video/x-ms-wmv", "wmv");
        MimeUtils.INSTANCE.register("video/x-ms-wmx", "wmx");
        MimeUtils.INSTANCE.register("video/x-ms-wvx", "wvx");
        MimeUtils.INSTANCE.register("video/x-msvideo", "avi");
        MimeUtils.INSTANCE.register("video/x-sgi-movie", "movie");
        MimeUtils.INSTANCE.register("x-conference/x-cooltalk", "ice");
        MimeUtils.INSTANCE.register("x-epoc/x-sisx-app", "sisx");
        MimeUtils.INSTANCE.register("video/x-matroska", "mkv");
        MimeUtils.INSTANCE.register("image/heic", "heic");
    }
}
