package tr.com.sysabex.testing;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only stand-in for the OpenGL ES engine that GPUImage renders its filters with: EGL and GL ES
 * have no host implementation under Robolectric (EGLImpl's natives are missing, so GPUImage's
 * offscreen buffer can't be made and its caller waits for it forever). Without that engine the
 * filter chain draws nothing: the picture comes back as it went in. Registered in
 * robolectric.properties (with GPUImage's package instrumented).
 */
@Implements(className = "jp.co.cyberagent.android.gpuimage.GPUImage")
public class ShadowGPUImage {

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        // A mutable ARGB_8888 copy, so the caller gets a usable bitmap even when the input is
        // recycled.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (recycle) {
            bitmap.recycle();
        }
        return copy;
    }
}
