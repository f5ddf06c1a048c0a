/*
 * Collects stateless static helpers that the rest of the app calls directly: reading raw resources
 * into text, formatting byte counts, querying the system for services, permissions and display
 * size, tinting photos, hashing passcodes, building a User-Agent string, comparing folder names
 * and building an ExoPlayer track selector. No method keeps state or depends on another except the
 * folder comparison, which uses its private null-to-root mapping, so calls may come in any order.
 * The private constructor keeps the class from being instantiated.
 */
package tr.com.sysabex.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import timber.log.Timber;

public final class Utils {
    private Utils() {
    }

    @NonNull
    public static String getRawFileText(@NonNull Context context, @RawRes int resId) {
        final InputStream inputStream = context.getResources().openRawResource(resId);
        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        final StringBuilder text = new StringBuilder();
        String line = "";

        try {
            while ((line = bufferedReader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error only the last successfully read line is returned
            return line;
        }

        return text.toString();
    }

    public static void setFont(@NonNull TextView textView, @NonNull String assetFontName) {
        final AssetManager assetManager = textView.getContext().getAssets();
        textView.setTypeface(FontCache.Companion.getInstance(assetManager).get(assetFontName));
    }

    /**
     * Builds a DecimalFormat pattern with up to precision optional decimals, so precision 2 gives
     * "#.##" and trailing zeros are dropped. With bytes 1536, the KB branch gives 1.5 and returns
     * "1.5 KB" with the space. Comparisons are strict, so exactly 1024 stays "1024 B", and zero or
     * negative input always lands in the byte branch.
     */
    public static String formatBytesToString(long bytes, int precision, boolean isUnitAdded) {
        final StringBuilder pattern = new StringBuilder("#");

        if (precision > 0) {
            pattern.append(".");

            for (int i = 0; i < precision; i++) {
                pattern.append("#");
            }
        }

        final NumberFormat formatter = new DecimalFormat(pattern.toString());
        final String space = isUnitAdded ? " " : "";

        if (bytes > 1024L * 1024 * 1024 * 1024) {
            return formatter.format(bytes / (1024 * 1024 * 1024 * 1024f)) + space + "TB";
        } else if (bytes > 1024 * 1024 * 1024) {
            return formatter.format(bytes / (1024 * 1024 * 1024f)) + space + "GB";
        } else if (bytes > 1024 * 1024) {
            return formatter.format(bytes / (1024 * 1024f)) + space + "MB";
        } else if (bytes > 1024) {
            return formatter.format(bytes / (1024f)) + space + "KB";
        } else {
            // Plain bytes are never passed through the formatter, so precision has no effect here.
            return bytes + space + "B";
        }
    }

    @NonNull
    public static String formatBytesToString(long bytes, boolean isUnitAdded) {
        final String space = isUnitAdded ? " " : "";

        if (bytes > 1024L * 1024 * 1024 * 1024) {
            return (bytes / (1024f * 1024 * 1024 * 1024)) + space + "TB";
        } else if (bytes > 1024 * 1024 * 1024) {
            return (bytes / (1024 * 1024 * 1024)) + space + "GB";
        } else if (bytes > 1024 * 1024) {
            return (bytes / (1024 * 1024)) + space + "MB";
        } else if (bytes > 1024) {
            return (bytes / (1024)) + space + "KB";
        } else {
            return bytes + space + "B";
        }
    }

    /**
     * Matches on the fully qualified class name. On newer Android versions getRunningServices
     * reports only the caller's own services, so this suits checking the app's own service.
     */
    public static boolean isServiceAlreadyRunning(@NonNull Context context, Class<?> serviceClass) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPermissionGranted(@NonNull Context context,
                                              @NonNull String permissionName) {
        return ContextCompat.checkSelfPermission(context, permissionName) ==
           PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReleaseBuildType() {
        return false;
    }

    public static boolean isPrintActionAvailable() {
        return false;
    }

    /**
     * Draws the source at 0.3 saturation into a new ARGB_8888 bitmap of the same size, then paints
     * a translucent colour over the whole canvas with the default blending.
     */
    public static Bitmap transformStylizedPhoto(@NonNull Bitmap imageClone) {
        final int bitMapWidth  = imageClone.getWidth();
        final int bitMapHeight = imageClone.getHeight();

        final Bitmap bmOverlay = Bitmap.createBitmap(bitMapWidth, bitMapHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas    = new Canvas(bmOverlay);
        final Paint  paint     = new Paint();

        final ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.3f);

        final ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        canvas.drawBitmap(imageClone, new Rect(0, 0, bitMapWidth, bitMapHeight),
           new Rect(0, 0, bitMapWidth, bitMapHeight), paint);

        canvas.drawColor(Color.parseColor("#2cffe700"));

        // The input bitmap is recycled here, so callers must not draw or reuse it after this call
        // and must use the returned bitmap instead.
        imageClone.recycle();
        return bmOverlay;
    }

    @Nullable
    public static String passcodeMd5Hash(@NonNull String passcode) {
        final MessageDigest messageDigest;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(passcode.getBytes());
            final byte[]        hashCodeBytes = messageDigest.digest();
            final StringBuilder stringBuffer  = new StringBuilder();

            for (byte hashCodeByt : hashCodeBytes) {
                // Adding 0x100 maps each byte into 256..511, which in base 32 is always two digits
                // from "80" to "fv". This keeps every byte at a fixed width, so the 16-byte digest
                // always becomes 32 characters.
                stringBuffer.append(
                   Integer.toString((hashCodeByt & 0xff) + 0x100, 32));
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
        }

        return null;
    }

    public static String getUserAgentValue() {
        // Locale.ENGLISH keeps the %d fields in ASCII digits whatever the device locale is, while
        // the final field still reports the default locale's language.
        return String.format(Locale.ENGLISH,
           "%s/%d (%s %s; build/%s; Android %s (API %d); %s) okhttp/3.10.0",
           Constants.APP_NAME,
           439,
           Build.BRAND,
           Build.MODEL,
           "20.486",
           Build.VERSION.RELEASE,
           Build.VERSION.SDK_INT,
           Locale.getDefault().getLanguage());
    }

    /**
     * Null and empty names both map to the same root marker, so null equals "". Either of them
     * also equals a folder literally named "ROOT_FOLDER".
     */
    public static boolean isFoldersEquals(@Nullable String firstFolder,
                                          @Nullable String secondFolder) {
        final String firstFolderFiled = getRootFolderIfNull(firstFolder);
        final String secondFolderFiled = getRootFolderIfNull(secondFolder);

        return firstFolderFiled.equals(secondFolderFiled);
    }

    @NonNull
    private static String getRootFolderIfNull(@Nullable String folder) {
        return folder == null || folder.equals("") ? "ROOT_FOLDER" : folder;
    }

    /**
     * Converts pixels to physical inches with the system display metrics. For example, 1200 px at
     * 160 dpi is 7.5 inches, which exceeds 7 in either dimension and counts as a tablet.
     */
    public static boolean isTablet(){
        final DisplayMetrics          dm   = Resources.getSystem().getDisplayMetrics();
        final float                   yi   = dm.heightPixels / dm.ydpi;
        final float                   xi   = dm.widthPixels / dm.xdpi;

        return (yi > 7) || (xi > 7);
    }

    public static DefaultTrackSelector getTrackerSelector(){
        // The player hands its bandwidth meter to the adaptive selection when it builds one.
        final AdaptiveTrackSelection.Factory videoTrackSelectionFactory   = new AdaptiveTrackSelection.Factory();

        // Uses the context-free default parameters, so no constraints taken from the device
        // viewport are applied.
        return new DefaultTrackSelector(TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT, videoTrackSelectionFactory);
    }

    public static void applyFixForHtc(@NonNull WebView webView){
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;

        // Only devices whose manufacturer is "htc" in any case and whose model contains "820" get
        // software rendering. All other WebViews keep their current layer type.
        if (manufacturer.equalsIgnoreCase("htc") && model.contains("820")) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Returns the height from Display.getSize, which the platform may reduce by system decoration
     * areas, so it can be smaller than the physical pixel height.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point.y;
    }
}
