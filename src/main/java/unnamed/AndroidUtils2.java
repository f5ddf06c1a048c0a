/*
 * Groups stateless static helpers for an Android app: encoding, decoding and tinting bitmaps,
 * copying image data between streams, formatting file names and sizes, comparing folder ids,
 * checking device, screen, permission and service state, building a user agent string and hashing
 * text with MD5. The private constructor keeps the class from being instantiated, and no method
 * keeps state between calls. Among the shown members, only isSameFolder calls another helper,
 * normalizeFolderId. Failure handling differs per method: some print the stack trace and return
 * null or partial text, while others rethrow IOExceptions wrapped in RuntimeException.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class AndroidUtils2 {
    private AndroidUtils2() {
    }

    /**
     * Forces software rendering on the given WebView only when the manufacturer matches
     * case-insensitively and the model string contains the checked number; on every other device
     * the view is left unchanged.
     */
    public static void applyLayerFix(@NonNull WebView webView) {
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("htc")
                && android.os.Build.MODEL.contains("820")) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Encodes the whole bitmap as PNG in memory; the quality argument does not lower PNG output,
     * which is lossless.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Returns null instead of throwing: a null array fails on b.length inside the try and is
     * caught, and BitmapFactory itself yields null for bytes it cannot decode.
     */
    public static Bitmap decodeBitmap(byte[] b) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Trims the name, then turns every remaining whitespace character into an underscore, so "  my
     * file " with ".txt" becomes "my_file.txt"; a blank name falls back to the current time in
     * milliseconds. The extension is appended as given, so it must carry its own dot.
     */
    public static String sanitizeFileName(String filename, String ext) {
        filename = filename.trim().replaceAll("\\s", "_");
        if (filename.isEmpty()) {
            filename = String.valueOf(System.currentTimeMillis());
        }
        return filename + ext;
    }

    @NonNull
    public static String formatFileSize(long size, boolean formatWithSpace) {
        String space = formatWithSpace ? " " : "";
        // Each branch uses a strict greater-than, so a size exactly on a boundary stays in the
        // smaller unit: 1024 gives "1024.00B", while 1536 gives 1536 / 1024 = "1.50KB", or "1.50
        // KB" with the space flag. The L suffix makes the terabyte bound a long, since 1024^4 does
        // not fit in an int.
        if (size > 1024 * 1024 * 1024 * 1024L) {
            return String.format(Locale.US, "%.2f", size / (1024 * 1024 * 1024d * 1024)) + space
                    + "TB";
        } else if (size > 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2f", size / (1024 * 1024 * 1024d)) + space + "GB";
        } else if (size > 1024 * 1024) {
            return String.format(Locale.US, "%.2f", size / (1024 * 1024d)) + space + "MB";
        } else if (size > 1024) {
            return String.format(Locale.US, "%.2f", size / 1024d) + space + "KB";
        } else {
            return String.format(Locale.US, "%.2f", (double) size) + space + "B";
        }
    }


    /**
     * Decodes the raw resource with the platform default charset, reading it line by line.
     */
    @NonNull
    public static String readRawResource(@NonNull Context context, @RawRes int id) {
        Resources res = context.getResources();
        InputStream inputStream = res.openRawResource(id);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        // Lines are joined without separators; on a read error the last line read is returned.
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return line;
        }
        return builder.toString();
    }

    @NonNull
    private static String normalizeFolderId(@Nullable String id) {
        // Null and the empty string both map to the same root id, so a missing folder id counts as
        // the root folder.
        return id == null || id.equals("") ? "ROOT_FOLDER" : id;
    }


    /**
     * Returns the default display's height in pixels as reported by Display.getSize for the
     * current rotation.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size.y;
    }

    /**
     * Builds a track selector whose adaptive factory lets selection move between tracks of a group
     * as conditions change; the lint suppression covers the media3 unstable-API opt-in.
     */
    @SuppressLint("UnsafeOptInUsageError")
    public static DefaultTrackSelector createTrackSelector(Context context) {
        AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        return new DefaultTrackSelector(context, adaptiveTrackSelectionFactory);
    }

    /**
     * Fills the template with a name constant, two fixed numeric values, the device brand and
     * model, the Android release, the API level and the default locale's language code;
     * Locale.ENGLISH keeps the %d output in ASCII digits whatever the device locale is.
     */
    public static String getUserAgent() {
        String str = "%s/%d (%s %s; build/%s; Android %s (API %d); %s) okhttp/3.10.0";
        return String.format(Locale.ENGLISH, str, LifeboxConstants.lowerAppName, 535, Build.BRAND, Build.MODEL,
                "41", Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Locale.getDefault()
                        .getLanguage());
    }

    /**
     * Compares after normalizing, so isSameFolder(null, "") is true, and either of those also
     * equals the literal "ROOT_FOLDER".
     */
    public static boolean isSameFolder(@Nullable String id1, @Nullable String id2) {
        String folderId1 = normalizeFolderId(id1);
        String folderId2 = normalizeFolderId(id2);
        return folderId1.equals(folderId2);
    }

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
               PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLanguageSupported(String langList) {
        // A list containing a comma is split without trimming, so "en,de" yields "en" and "de" but
        // "en, de" yields " de"; a single entry is trimmed. Each entry is compared to the default
        // locale's language code as is and upper-cased, so "en" or "EN" both match an English
        // locale.
        List<String> supportedLang = langList.contains(",") ? Arrays.asList(langList.split(","))
                : Collections.singletonList(langList.trim());
        if (supportedLang != null && !supportedLang.isEmpty()) {
            return supportedLang.contains(Locale.getDefault().getLanguage())
                    || supportedLang.contains(Locale.getDefault().getLanguage().toUpperCase());
        }
        return false;
    }

    /**
     * Always returns false; no input or state is consulted.
     */
    public static boolean isFeatureDisabled() {
        return false;
    }

    public static boolean isServiceRunning(@NonNull Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Passes Integer.MAX_VALUE so the list is not capped, then matches the given class's fully
        // qualified name against each running service's component class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLargeScreen() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Converts pixels to physical inches with the per-axis dpi, e.g. 1600 px at 213 ydpi is
        // about 7.5 inches, which exceeds 7 and counts as large; either axis alone is enough.
        float heightInches = metrics.heightPixels / metrics.ydpi;
        float widthInches = metrics.widthPixels / metrics.xdpi;

        return heightInches > 7 || widthInches > 7;
    }

    /**
     * Buffers the entire content behind the URI in memory, and out is written once, only after the
     * whole source has been read. A null stream from the resolver becomes FileNotFoundException,
     * and every IOException reaches the caller wrapped in RuntimeException.
     */
    public static void copyImageToStream(Context context, Uri sharedImageUri, final OutputStream out) {
        // Buffer for the whole image
        ByteArrayOutputStream image = null;
        InputStream sharedImageInputStream = null;

        image = new ByteArrayOutputStream();
        try {
            sharedImageInputStream = context.getContentResolver().openInputStream(sharedImageUri);
            if (sharedImageInputStream == null) {
                throw new FileNotFoundException("Unable to get input stream from URI");
            }

            byte[] buffer = new byte[1024];
            int bytesRead;
            try {
                while ((bytesRead = sharedImageInputStream.read(buffer)) != -1) {
                    image.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                throw new RuntimeException("Error writing image to output stream", e);
            }

            // Write the image to the output stream
            out.write(image.toByteArray());
            out.flush();

        } catch (IOException e) {
            throw new RuntimeException("Error writing image to output stream", e);
        } finally {
            // Close streams
            try {
                // Runs on success and failure alike, so this method closes the caller's stream too
                // and it must not be reused afterwards; close errors are only printed.
                if (sharedImageInputStream != null) {
                    sharedImageInputStream.close();
                }
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    public static String md5Radix32(@NonNull String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Adding 0x100 moves each unsigned byte into 256..511, which always prints as two
                // base-32 digits: byte 0 gives 256 = "80", byte 0xff gives 511 = "fv". The 16-byte
                // digest therefore yields a 32-character string; input bytes come from the
                // platform default charset, and null is returned after logging only if MD5 is
                // unavailable.
                sb.append(Integer.toString((b & 0xff) + 0x100, 32));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * Compresses fully into memory first, then writes, flushes and closes out;
     * FileNotFoundException is printed and swallowed, while any other IOException is rethrown
     * unchecked.
     */
    public static void writePng(Bitmap image, OutputStream out) {
        try {
            final ByteArrayOutputStream imageByteStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.PNG, 100, imageByteStream);
            out.write(imageByteStream.toByteArray());
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a desaturated copy of the source bitmap with a translucent yellow overlay.
     * The source bitmap is recycled.
     */
    public static Bitmap toTintedGrayscale(@NonNull Bitmap toTransform) {
        // The same rectangle serves as source and destination, so pixels are copied 1:1.
        // Saturation 0.3 keeps 30% of the original color, and the overlay is drawn after the
        // bitmap so it lies on top. The input is recycled only after drawing, so callers must not
        // touch it afterwards.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.3f);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(toTransform, new Rect(0, 0, width, height), new Rect(0, 0, width, height), paint);
        canvas.drawColor(Color.parseColor("#2cffe700"));
        toTransform.recycle();
        return bitmap;
    }

}
