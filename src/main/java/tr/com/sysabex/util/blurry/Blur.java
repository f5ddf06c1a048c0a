package tr.com.sysabex.util.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Blurs a bitmap as a {@link BlurFactor} says: scales it down by the sampling factor, lays the
 * factor's colour over it, then box-blurs it (three passes, close to a gaussian) with the radius.
 */
public final class Blur {

    private Blur() {
    }

    public static Bitmap of(Context context, Bitmap source, BlurFactor factor) {
        int sampling = Math.max(1, factor.sampling);
        // Scaled down by the sampling factor with at least 1 px each way, e.g. 1080 x 1920 at
        // sampling 4 gives 270 x 480.
        int width = Math.max(1, factor.width / sampling);
        int height = Math.max(1, factor.height / sampling);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The source is drawn shrunk by the same factor; FILTER_BITMAP_FLAG smooths it as it
        // shrinks.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // SRC_ATOP tints only where the source has pixels, keeping its alpha.
        paint.setColorFilter(new PorterDuffColorFilter(factor.color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, paint);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int radius = Math.max(0, factor.radius);
        int[] buffer = new int[pixels.length];
        // A radius of 0 leaves the shrunk, tinted bitmap unblurred.
        for (int pass = 0; pass < 3 && radius > 0; pass++) {
            boxBlur(pixels, buffer, width, height, radius);
            // The first pass writes a transposed image, so width and height swap here; after both,
            // the image is upright again.
            boxBlur(buffer, pixels, height, width, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each row of {@code in} (w wide, h high) over a window of 2 * radius + 1 pixels,
     * edges clamped, and writes the result transposed, so two passes blur both ways and leave
     * the original orientation.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius) {
        // E.g. radius 2 averages 5 pixels.
        int window = radius * 2 + 1;
        for (int y = 0; y < h; y++) {
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // Positions left of the row repeat pixel 0 and positions right of it repeat the
                // last pixel.
                int p = in[y * w + Math.min(Math.max(i, 0), w - 1)];
                // >>> keeps alpha unsigned; the other channels are masked to 0..255.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Written at [x][y], which transposes the image.
                out[x * h + y] = (int) (a / window) << 24 | (int) (r / window) << 16
                        | (int) (g / window) << 8 | (int) (b / window);
                // The window slides: the pixel entering at x + radius + 1 is added and the one at
                // x - radius dropped. Each pixel therefore costs the same at any radius.
                int add = in[y * w + Math.min(x + radius + 1, w - 1)];
                int drop = in[y * w + Math.max(x - radius, 0)];
                a += (add >>> 24) - (drop >>> 24);
                r += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }
}
