/*
 * Abstract image target bound to an ImageView. Subclasses decide through setResource how a loaded
 * resource goes into the view. The d, l and o callbacks clear that resource and then show the
 * drawable they were given. A resource that is itself Animatable is kept and started, and onStart
 * and onStop restart and stop it.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.lang.Deprecated;

public abstract class ImageViewTarget<Z> extends ZT5<ImageView, Z> implements Hz5.a {

    @Nullable
    private Animatable animatable;


    public ImageViewTarget(ImageView view) {
        super(view);
    }


    @Deprecated
    public ImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }


    /**
     * The reference is kept only for an Animatable resource, which is started at once. Any other
     * resource, including null, drops the reference, so onStart and onStop no longer touch an old
     * animation.
     */
    private void updateAnimation(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }


    private void updateResource(@Nullable Z resource) {
        setResource(resource);
        updateAnimation(resource);
    }


    @Nullable
    @Override
    public Drawable a() {
        return b.getDrawable();
    }


    protected abstract void setResource(@Nullable Z resource);


    @Override
    public void b(Drawable drawable) {
        b.setImageDrawable(drawable);
    }


    @Override
    public void d(@Nullable Drawable errorDrawable) {
        super.d(errorDrawable);
        // The current animation is stopped before updateResource(null) drops the reference; after
        // that it could no longer be reached.
        if (animatable != null) {
            animatable.stop();
        }
        updateResource(null);
        b(errorDrawable);
    }


    @Override
    public void k(@NonNull Z resource, @Nullable Hz5<? super Z> transition) {
        // When a transition exists and its a(resource, this) returns true, setResource is skipped
        // and only the animation state is updated. Otherwise the resource is set directly.
        if ((transition == null) || (!transition.a(resource, this))) {
            updateResource(resource);
        } else {
            updateAnimation(resource);
        }
    }


    @Override
    public void l(@Nullable Drawable errorDrawable) {
        super.l(errorDrawable);
        updateResource(null);
        b(errorDrawable);
    }


    @Override
    public void o(@Nullable Drawable placeholderDrawable) {
        super.o(placeholderDrawable);
        updateResource(null);
        // b runs last, so the ImageView ends up holding the given drawable whatever
        // setResource(null) put there.
        b(placeholderDrawable);
    }


    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }


    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
