/*
 * Callback contract that adjusts an ImageView from a progress value and a direction value.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTransformer {

    void transform(ImageView imageView, float progress, float direction);
}
