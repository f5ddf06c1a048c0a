/*
 * Base image target that only keeps the Request set on it and returns it from getRequest. Every
 * load and lifecycle callback has an empty body, so a subclass overrides only the ones it reacts
 * to.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import java.lang.Deprecated;

@Deprecated
public abstract class RequestTarget<Z>
implements ImageTarget<Z> {
    /**
     * Null until setRequest is called.
     */
    private Request request;

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    @Nullable
    public Request getRequest() {
        return this.request;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
