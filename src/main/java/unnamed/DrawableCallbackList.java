/*
 * Fans a single Drawable.Callback out to many listeners, so one drawable can drive redraws and
 * animation scheduling in several places. Listeners are held through WeakCallbackRef, which does
 * not keep them alive, and passes over the list drop entries whose referent has been collected.
 * Registration goes through addCallback and removeCallback, and the three Drawable.Callback
 * methods forward each call to the live listeners in list order.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class DrawableCallbackList implements Drawable.Callback {
    /**
     * Copy-on-write, so the list can change while another thread or a forwarded callback is
     * walking it; every mutation copies the backing array.
     */
    private final CopyOnWriteArrayList<WeakCallbackRef> callbacks;
    /**
     * When true, View listeners get View.invalidate() instead of invalidateDrawable, which redraws
     * the whole view even if that view does not verify this drawable as its own.
     */
    private final boolean invalidateViewsDirectly;

    /**
     * Compares refs by referent identity so that addIfAbsent can detect a listener that is already
     * registered; two refs whose referents are both cleared also compare equal.
     */
    static final class WeakCallbackRef extends WeakReference<Drawable.Callback> {
        WeakCallbackRef(Drawable.Callback callback) {
            super(callback);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass() || get() != ((WeakCallbackRef) other).get()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the referent's own hash, which stays consistent with equals because identical
            // referents hash alike; a cleared ref hashes to 0.
            Drawable.Callback callback = get();
            return callback != null ? callback.hashCode() : 0;
        }
    }

    public DrawableCallbackList() {
        this(false);
    }

    public DrawableCallbackList(boolean invalidateViewsDirectly) {
        this.callbacks = new CopyOnWriteArrayList<>();
        this.invalidateViewsDirectly = invalidateViewsDirectly;
    }

    public void addCallback(Drawable.Callback callback) {
        int index = 0;
        while (index < this.callbacks.size()) {
            WeakCallbackRef ref = this.callbacks.get(index);
            if (ref.get() == null) {
                this.callbacks.remove(ref);
            }
            index++;
        }
        // addIfAbsent relies on WeakCallbackRef.equals, so adding the same callback twice leaves
        // one entry: add(a) followed by add(a) gives size 1.
        this.callbacks.addIfAbsent(new WeakCallbackRef(callback));
    }

    public void removeCallback(Drawable.Callback callback) {
        int index = 0;
        while (index < this.callbacks.size()) {
            WeakCallbackRef ref = this.callbacks.get(index);
            Drawable.Callback current = ref.get();
            // Removes the requested callback along with any entry whose referent is gone; continue
            // skips the increment because the removal shifts the next entry into this index.
            if (current == null || current == callback) {
                this.callbacks.remove(ref);
                continue;
            }
            index++;
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        int index = 0;
        while (index < this.callbacks.size()) {
            WeakCallbackRef ref = this.callbacks.get(index);
            Drawable.Callback callback = ref.get();
            if (callback != null) {
                // Non-View listeners, and every listener when direct invalidation is off, receive
                // the normal invalidateDrawable call.
                if (!this.invalidateViewsDirectly || !(callback instanceof View)) {
                    callback.invalidateDrawable(drawable);
                } else {
                    ((View) callback).invalidate();
                }
            } else {
                this.callbacks.remove(ref);
            }
            index++;
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long when) {
        int index = 0;
        while (index < this.callbacks.size()) {
            WeakCallbackRef ref = this.callbacks.get(index);
            Drawable.Callback callback = ref.get();
            if (callback != null) {
                callback.scheduleDrawable(drawable, runnable, when);
            } else {
                this.callbacks.remove(ref);
                // Skipping the increment keeps the entry that slid into this index from being
                // missed.
                continue;
            }
            index++;
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
        int index = 0;
        while (index < this.callbacks.size()) {
            WeakCallbackRef ref = this.callbacks.get(index);
            Drawable.Callback callback = ref.get();
            if (callback != null) {
                callback.unscheduleDrawable(drawable, runnable);
            } else {
                this.callbacks.remove(ref);
            }
            index++;
        }
    }
}
