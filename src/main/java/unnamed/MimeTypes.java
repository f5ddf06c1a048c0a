/*
 * Holds MIME type strings as public constants, grouped by kind, and maps a file name or path to a
 * MIME type. getMimeType takes the text after the last dot, lowercases it and asks Android's
 * MimeTypeMap singleton, falling back to VIDEO_MP4 for an mp4 extension and to OCTET_STREAM for
 * anything else it cannot resolve, so it never returns null. isHeic checks a content type against
 * the two HEIC/HEIF image types. Every member is static and the class keeps no mutable state, so
 * calls need no particular order.
 */
package unnamed;

import android.webkit.MimeTypeMap;
import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import java.util.Locale;
import org.jetbrains.annotations.NotNull;

/**
 * Common MIME type constants and a lookup of the MIME type for a file name.
 */
public final class MimeTypes {

	/*
	 * Groups 1.
	 * Application Documents
	 */
	@NotNull
	public static final String MSWORD = "application/msword";
	/**
	 * Returned by getMimeType when there is no extension, or when the platform lookup has no entry
	 * and the extension is not mp4. Like every constant here it is a compile-time constant, so
	 * javac copies the value into calling classes; after changing a value, recompile those callers
	 * too.
	 */
	@NotNull
	public static final String OCTET_STREAM = "application/octet-stream";
	@NotNull
	public static final String XML = "application/xml";
	@NotNull
	public static final String ODA = "application/oda";
	@NotNull
	public static final String OLESCRIPT = "application/olescript";
	@NotNull
	public static final String PDF = "application/pdf";
	@NotNull
	public static final String PICS_RULES = "application/pics-rules";
	@NotNull
	public static final String PKCS10 = "application/pkcs10";
	@NotNull
	public static final String PKIX_CRL = "application/pkix-crl";
	@NotNull
	public static final String POSTSCRIPT = "application/postscript";
	@NotNull
	public static final String RTF = "application/rtf";
	@NotNull
	public static final String SET_PAYMENT_INITIATION = "application/set-payment-initiation";
	@NotNull
	public static final String SET_REGISTRATION_INITIATION = "application/set-registration-initiation";
	@NotNull
	public static final String MS_EXCEL = "application/vnd.ms-excel";
	@NotNull
	public static final String MS_OUTLOOK = "application/vnd.ms-outlook";
	@NotNull
	public static final String MS_PKICERTSTORE = "application/vnd.ms-pkicertstore";
	@NotNull
	public static final String MS_PKISECCAT = "application/vnd.ms-pkiseccat";
	@NotNull
	public static final String MS_PKISTL = "application/vnd.ms-pkistl";
	@NotNull
	public static final String MS_POWERPOINT = "application/vnd.ms-powerpoint";
	@NotNull
	public static final String MS_PROJECT = "application/vnd.ms-project";
	@NotNull
	public static final String MS_WORKS = "application/vnd.ms-works";
	@NotNull
	public static final String PKIPKO = "application/ynd.ms-pkipko";
	@NotNull
	public static final String WINHLP = "application/winhlp";

	/*
	 * Groups 2.
	 * Data File Archives
	 */
	@NotNull
	public static final String ZIP = "application/zip";

	@NotNull
	public static final String AVI = "video/avi";
	@NotNull
	public static final String ENVOY = "application/envoy";
	@NotNull
	public static final String FRACTALS = "application/fractals";
	@NotNull
	public static final String FUTURESPLASH = "application/futuresplash";
	@NotNull
	public static final String HTA = "application/hta";
	@NotNull
	public static final String INTERNET_PROPERTY_STREAM = "application/internet-property-stream";
	@NotNull
	public static final String MAC_BINHEX40 = "application/mac-binhex40";
	@NotNull
	public static final String MS_ACCESS = "application/x-msaccess";
	@NotNull
	public static final String MS_CARDFILE = "application/x-mscardfile";
	@NotNull
	public static final String MS_CLIP = "application/x-msclip";
	@NotNull
	public static final String MS_DOWNLOAD = "application/x-msdownload";
	@NotNull
	public static final String MS_MEDIAVIEW = "application/x-msmediaview";
	@NotNull
	public static final String MS_METAFILE = "application/x-msmetafile";
	@NotNull
	public static final String MS_MONEY = "application/x-msmoney";
	@NotNull
	public static final String MS_PUBLISHER = "application/x-mspublisher";
	@NotNull
	public static final String MS_SCHEDULE = "application/x-msschedule";
	@NotNull
	public static final String MS_TERMINAL = "application/x-msterminal";
	@NotNull
	public static final String MS_WRITE = "application/x-mswrite";
	@NotNull
	public static final String NETCDF = "application/x-netcdf";
	@NotNull
	public static final String PERFMON = "application/x-perfmon";
	@NotNull
	public static final String PKCS12 = "application/x-pkcs12";
	@NotNull
	public static final String PKCS7_CERTIFICATES = "application/x-pkcs7-certificates";
	@NotNull
	public static final String PKCS7_CERTREQRESP = "application/x-pkcs7-certreqresp";
	@NotNull
	public static final String PKCS7_MIME = "application/x-pkcs7-mime";
	@NotNull
	public static final String PKCS7_SIGNATURE = "application/x-pkcs7-signature";
	@NotNull
	public static final String SHOCKWAVE_FLASH = "application/x-shockwave-flash";
	@NotNull
	public static final String SV4CPIO = "application/x-sv4cpio";
	@NotNull
	public static final String SV4CRC = "application/x-sv4crc";
	@NotNull
	public static final String TAR = "application/x-tar";
	@NotNull
	public static final String TCL = "application/x-tcl";
	@NotNull
	public static final String TEX = "application/x-tex";
	@NotNull
	public static final String TEXINFO = "application/x-texinfo";
	@NotNull
	public static final String TROFF = "application/x-troff";
	@NotNull
	public static final String TROFF_MAN = "application/x-troff-man";
	@NotNull
	public static final String TROFF_ME = "application/x-troff-me";
	@NotNull
	public static final String TROFF_MS = "application/x-troff-ms";
	@NotNull
	public static final String USTAR = "application/x-ustar";
	@NotNull
	public static final String WAIS_SOURCE = "application/x-wais-source";

	/*
	 * Groups 4.
	 * Image Files
	 */
	@NotNull
	public static final String IMAGE_BMP = "image/bmp";
	@NotNull
	public static final String IMAGE_COD = "image/cod";
	@NotNull
	public static final String IMAGE_GIF = "image/gif";
	@NotNull
	public static final String IMAGE_IEF = "image/ief";
	@NotNull
	public static final String IMAGE_JPEG = "image/jpeg";
	@NotNull
	public static final String IMAGE_PIPEG = "image/pipeg";
	@NotNull
	public static final String IMAGE_SVG = "image/svg+xml";
	@NotNull
	public static final String IMAGE_TIFF = "image/tiff";
	@NotNull
	public static final String IMAGE_CMU_RASTER = "image/x-cmu-raster";
	@NotNull
	public static final String IMAGE_CMX = "image/x-cmx";
	@NotNull
	public static final String IMAGE_ICON = "image/x-icon";
	@NotNull
	public static final String IMAGE_PORTABLE_ANYMAP = "image/x-portable-anymap";
	@NotNull
	public static final String IMAGE_PORTABLE_BITMAP = "image/x-portable-bitmap";
	@NotNull
	public static final String IMAGE_PORTABLE_GRAYMAP = "image/x-portable-graymap";
	@NotNull
	public static final String IMAGE_PORTABLE_PIXMAP = "image/x-portable-pixmap";
	@NotNull
	public static final String IMAGE_RGB = "image/x-rgb";
	@NotNull
	public static final String IMAGE_XBITMAP = "image/x-xbitmap";
	@NotNull
	public static final String IMAGE_XPIXMAP = "image/x-xpixmap";
	@NotNull
	public static final String IMAGE_XWINDOWDUMP = "image/x-xwindowdump";

	/*
	 * Groups 5.
	 * Audio Data Files
	 */
	@NotNull
	public static final String AUDIO_BASIC = "audio/basic";
	@NotNull
	public static final String AUDIO_MID = "audio/mid";
	@NotNull
	public static final String AUDIO_MPEG = "audio/mpeg";
	@NotNull
	public static final String AUDIO_AIFF = "audio/x-aiff";
	@NotNull
	public static final String AUDIO_MPEGURL = "audio/x-mpegurl";
	@NotNull
	public static final String AUDIO_REALAUDIO = "audio/x-pn-realaudio";
	@NotNull
	public static final String AUDIO_WAV = "audio/x-wav";

	/**
	 * Further application/x- types listed without a group heading, with two video types among the
	 * one-line declarations below.
	 */
	@NotNull
	public static final String BCPIO = "application/x-bcpio";
	@NotNull
	public static final String CDF = "application/x-cdf";
	@NotNull
	public static final String COMPRESS = "application/x-compress";
	@NotNull
	public static final String COMPRESSED = "application/x-compressed";
	@NotNull
	public static final String CPIO = "application/x-cpio";
	@NotNull
	public static final String CSH = "application/x-csh";
	@NotNull
	public static final String DIRECTOR = "application/x-director";
	@NotNull
	public static final String DVI = "application/x-dvi";
	@NotNull
	public static final String GTAR = "application/x-gtar";
	@NotNull
	public static final String GZIP = "application/x-gzip";
	@NotNull
	public static final String HDF = "application/x-hdf";
	@NotNull
	public static final String INTERNET_SIGNUP = "application/x-internet-signup";
	@NotNull
	public static final String IPHONE = "application/x-iphone";
	@NotNull
	public static final String JAVASCRIPT = "application/x-javascript";
	@NotNull
	public static final String LATEX = "application/x-latex";
	@NotNull
	public static final String SH = "application/x-sh";
	@NotNull public static final String MS_ASF_VIDEO = "video/x-ms-asf";
	@NotNull public static final String SHAR = "application/x-shar";
	@NotNull public static final String SGI_MOVIE = "video/x-sgi-movie";
	@NotNull public static final String STUFFIT = "application/x-stuffit";
	@NotNull public static final String X509_CA_CERT = "application/x-x509-ca-cert";

	/*
	 * Groups 7.
	 * Text Files
	 */
	@NotNull
	public static final String TEXT_CSS = "text/css";
	@NotNull
	public static final String TEXT_CSV = "text/csv";
	@NotNull
	public static final String TEXT_H323 = "text/h323";
	@NotNull
	public static final String TEXT_HTML = "text/html";
	@NotNull
	public static final String TEXT_IULS = "text/iuls";
	@NotNull
	public static final String TEXT_PLAIN = "text/plain";
	@NotNull
	public static final String TEXT_RICHTEXT = "text/richtext";
	@NotNull
	public static final String TEXT_SCRIPTLET = "text/scriptlet";
	@NotNull
	public static final String TEXT_TAB_SEPARATED = "text/tab-separated-values";
	@NotNull
	public static final String TEXT_WEBVIEWHTML = "text/webviewhtml";
	@NotNull
	public static final String TEXT_X_COMPONENT = "text/x-component";
	@NotNull
	public static final String TEXT_X_SETEXT = "text/x-setext";
	@NotNull
	public static final String TEXT_X_VCARD = "text/x-vcard";
	@NotNull
	public static final String TEXT_XML = "text/xml";

	/*
	 * Groups 8.
	 * Video Data Files
	 */
	@NotNull
	public static final String VIDEO_MPEG = "video/mpeg";
	/**
	 * Returned by getMimeType for an mp4 extension, in any case, when the platform map has no
	 * entry for it.
	 */
	@NotNull
	public static final String VIDEO_MP4 = "video/mp4";
	@NotNull
	public static final String VIDEO_QUICKTIME = "video/quicktime";
	@NotNull
	public static final String VIDEO_LA_ASF = "video/x-la-asf";


	@NotNull
	private static final String PREFIX_APPLICATION = "application/";
	@NotNull
	private static final String PREFIX_AUDIO = "audio/";
	@NotNull
	private static final String PREFIX_VIDEO = "video/";
	@NotNull
	private static final String PREFIX_TEXT = "text/";
	@NotNull
	private static final String PREFIX_IMAGE = "image/";

	/**
	 * Sole instance, built through the private constructor; every member shown is static, so it
	 * holds no state of its own.
	 */
	@NotNull
	public static final MimeTypes INSTANCE = new MimeTypes();

	/**
	 * Private, so no instance besides INSTANCE can be created from outside the class.
	 */
	private MimeTypes() {}


	/**
	 * If in doubt, we will guess octet-stream as a safe fallback.
	 *
	 * @param absolutePath to file in filesystem, or its provided (true) name
	 * @return its mime-type
	 */
	@JvmStatic
	@NotNull
	public static String getMimeType(@NotNull String absolutePath) {
		// Kotlin's lastIndexOf searches backward from the last index, case-sensitively, and gives
		// -1 when there is no dot, so the +1 turns that into 0 and the whole input becomes the
		// extension. For "photo.JPG" the dot is at 5, extStart is 6 and ext is "JPG"; for "README"
		// extStart is 0 and ext is "README". The search covers the whole path, so a dot in a
		// folder name counts when the file name has none: for "/a.b/file" ext is "b/file".
		final int extStart = StringsKt.lastIndexOf(absolutePath, ".", StringsKt.getLastIndex(absolutePath), false) + 1;
		// extStart always lies between 0 and the length, so substring cannot throw; at exactly the
		// length it returns the empty string.
		final String ext = extStart >= 0 && extStart <= absolutePath.length() ? absolutePath.substring(extStart) : null;
		// An empty ext comes from a trailing dot ("archive." gives extStart 8, equal to its
		// length) or from an empty input, where the search also yields -1 and extStart 0; both
		// return OCTET_STREAM without a lookup.
		if(ext == null || ext.length() == 0) return OCTET_STREAM;
		// Lowercasing with Locale.ROOT keeps the key independent of the device language (under a
		// Turkish default locale "I" would lowercase to a dotless i), so "JPG" is looked up as
		// "jpg". getMimeTypeFromExtension returns null when it has no entry for the extension.
		final var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
		if(mimeType == null) {
			// The only second chance for an unmapped extension: mp4 is matched ignoring case and
			// mapped to VIDEO_MP4, and every other unmapped extension falls through to
			// octet-stream.
			if(StringsKt.equals("mp4", ext, true)) {
				return VIDEO_MP4;
			}
			return OCTET_STREAM;
		}
		else return mimeType;
	}

	// HEIC/HEIF images by MIME type; null is none.
	public static boolean isHeic(String contentType) {
		// The literals are the receivers, so a null contentType simply compares unequal and yields
		// false instead of throwing; case is ignored, so "IMAGE/HEIC" matches too.
		return "image/heic".equalsIgnoreCase(contentType) || "image/heif".equalsIgnoreCase(contentType);
	}
}
