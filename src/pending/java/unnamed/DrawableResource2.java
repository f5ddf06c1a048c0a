/*
 * Holds a non-null Drawable as a resource, handing out copies built from its constant state and
 * warming its first bitmap when initialized.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableResource2<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public DrawableResource2(T drawable) {
        this.drawable = (T) Preconditions4.checkNotNull(drawable);
    }

    @Override
    @NonNull
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Drawables without a constant state cannot be copied, so the held instance itself is
        // returned.
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }

    @Override
    public void initialize() {
        T drawable = this.drawable;
        // Only bitmap and frame drawables are prepared; other types are left alone.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof FrameDrawable) {
            ((FrameDrawable)drawable).getFirstFrame().prepareToDraw();
        }
    }
}
