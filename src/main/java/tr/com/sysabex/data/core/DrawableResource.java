/*
 * Stores a drawable resource id and turns it into a Drawable on demand through ContextCompat, so a
 * Context is needed only at resolve time.
 */
package tr.com.sysabex.data.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class DrawableResource {
    private final int drawableResId;

    public DrawableResource(@DrawableRes int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public final Drawable getDrawable(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, this.drawableResId);
        // A missing drawable turns into a NullPointerException here, so callers get either a
        // non-null Drawable or an exception, never null.
        Objects.requireNonNull(drawable);
        return drawable;
    }

    public final int getDrawableResId() {
        return drawableResId;
    }
}
