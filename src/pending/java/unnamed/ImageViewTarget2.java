/*
 * Adapts an ImageView as a drawable target: reading and writing the drawable go straight to the
 * view's getDrawable and setImageDrawable. Two targets are equal when they wrap equal views, and
 * the hash code is the view's own, so equals and hashCode agree.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import org.jetbrains.annotations.NotNull;

public class ImageViewTarget2 extends ViewDrawableTarget<ImageView> {

    @NotNull
    private final ImageView view;

    public ImageViewTarget2(@NotNull ImageView view) {
        this.view = view;
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        } else {
            // Uses instanceof, so an instance of a subclass that wraps an equal view also counts
            // as equal.
            return other instanceof ImageViewTarget2 && NullSafety.areEqual(this.getView(), ((ImageViewTarget2) other).getView());
        }
    }

    @Override
    @MaybeNull
    public Drawable getDrawable3() {
        return this.getView().getDrawable();
    }

    @NotNull
    @Override
    public ImageView getView() {
        return view;
    }

    @Override
    public int hashCode() {
        return this.getView().hashCode();
    }

    @Override
    public void setDrawable(@MaybeNull Drawable drawable) {
        this.getView().setImageDrawable(drawable);
    }
}
