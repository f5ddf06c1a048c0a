/*
 * Shows image-load results (placeholder, success, error) in a view and ties an Animatable
 * drawable's running state to a lifecycle. Each load callback goes through replaceDrawable, which
 * stops the outgoing animation, swaps the drawable through the subclass's setDrawable, then calls
 * updateAnimation. The started flag is set by lifecycle onStart and cleared by onStop. It decides
 * whether the current drawable is started or stopped, so it animates while the owner is started
 * and stays stopped otherwise.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class AnimatableViewTarget<T extends View>
        implements DrawableViewTarget<T>, DrawableTransitionTarget, DefaultLifecycleObserver {

    /**
     * Mirrors the lifecycle state; it stays false until the first lifecycle onStart.
     */
    private boolean started;

    @Override
    public void onSuccess(@NotNull Drawable result) {
        replaceDrawable(result);
    }

    @Override
    public void onError(@Nullable Drawable error) {
        replaceDrawable(error);
    }

    @Override
    public void onStart(@Nullable Drawable placeholder) {
        replaceDrawable(placeholder);
    }

    @Nullable
    @Override
    public abstract Drawable getDrawable();

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        started = true;
        updateAnimation();
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        started = false;
        updateAnimation();
    }

    protected final void updateAnimation() {
        Drawable drawable = getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        // A null or non-animatable drawable needs no action.
        if (animatable == null) return;

        if (started) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    protected final void replaceDrawable(@Nullable Drawable drawable) {
        Drawable old = getDrawable();
        Animatable oldAnim = old instanceof Animatable ? (Animatable) old : null;
        // Stopping the outgoing drawable first keeps it from animating after it leaves the view.
        if (oldAnim != null) {
            oldAnim.stop();
        }

        setDrawable(drawable);

        updateAnimation();
    }

    public abstract void setDrawable(@Nullable Drawable drawable);
}
