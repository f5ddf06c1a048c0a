/*
 * Wraps a GIF file decoded by GifDrawable as a transformable layer sized by the GIF's intrinsic
 * dimensions. The constructor scales the layer to fit within maxWidth by maxHeight, fills its
 * corner points, starts playback at frame 0 and sets the bounds. Drawing applies the layer matrix
 * to the canvas before the GIF is drawn. getFrameBitmap seeks to a frame index that wraps around
 * the frame count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.File;

import pl.droidsonroids.gif.GifDrawable;

public final class GifFileDrawable extends TransformableLayer {

    private GifDrawable gifDrawable;

    public GifFileDrawable(int id, File file, int maxWidth, int maxHeight) {
        super(id, new LayerParams(), maxWidth, maxHeight);
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            this.gifDrawable = new GifDrawable(file);
        } catch (Throwable t) {
            // Decoding failures, including a checked IOException, leave the constructor unchanged
            // and undeclared.
            throw sneakyThrow(t);
        }
        // Uniform fit scale: a 200x100 GIF inside 100x100 gives min(0.5, 1.0) = 0.5.
        setScale(Math.min(maxWidth * 1f / getWidth(), maxHeight * 1f / getHeight()));
        // Corners go as x,y pairs in the order top-left, top-right, bottom-right, bottom-left;
        // index 8 is also zeroed.
        getPoints()[0] = 0f;
        getPoints()[1] = 0f;
        getPoints()[2] = getWidth();
        getPoints()[3] = 0f;
        getPoints()[4] = getWidth();
        getPoints()[5] = getHeight();
        getPoints()[6] = 0f;
        getPoints()[7] = getHeight();
        getPoints()[8] = 0f;
        gifDrawable.start();
        gifDrawable.seekToFrame(0);
        gifDrawable.setBounds(new Rect(0, 0, getWidth(), getHeight()));
    }

    public final int getFrameCount() {
        return gifDrawable.getNumberOfFrames();
    }

    public final void startAnimation() {
        gifDrawable.start();
    }

    public final void stopAnimation() {
        gifDrawable.stop();
    }

    @Override
    public void release() {
        gifDrawable.recycle();
    }

    @Override
    public int getWidth() {
        return gifDrawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return gifDrawable.getIntrinsicHeight();
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Saving and restoring keeps the matrix change out of later draws on this canvas.
        canvas.save();
        canvas.setMatrix(getMatrix());
        gifDrawable.draw(canvas);
        canvas.restore();
    }

    public final Matrix getCanvasMatrix() {
        return getMatrix();
    }

    public final Bitmap getFrameBitmap(int frameIndex) {
        // With 10 frames, index 23 maps to frame 3.
        frameIndex %= getFrameCount();
        Bitmap bitmap = gifDrawable.seekToFrameAndGet(frameIndex);
        Intrinsics.checkNotNullExpressionValue(bitmap, "seekToFrameAndGet(...)");
        return bitmap;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
