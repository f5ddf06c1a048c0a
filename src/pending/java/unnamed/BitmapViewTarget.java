/*
 * Constructors pass straight to the parent target, and each bitmap handed to setResource is set
 * directly on the held view with no conversion.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import java.lang.Deprecated;

/**
 * Shows a loaded {@link Bitmap} in an {@link ImageView}.
 */
public class BitmapViewTarget extends ImageViewTarget<Bitmap> {
    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
