/*
 * FastScrollerBinder is a base for objects that supply a fast scroller's views and label. It also
 * forwards start, resume, pause and stop to up to two optional lifecycle behaviors. A FastScroller
 * must be bound through bindScroller or setScroller before getScroller or getContext is used. The
 * primary and fallback behaviors are created lazily by the subclass on first access. Each
 * lifecycle call runs the primary first, then the fallback, skipping any that is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller;
import org.jetbrains.annotations.NotNull;

public abstract class FastScrollerBinder {
    /**
     * Null until bound. getScroller treats an unset value as an error rather than returning null.
     */
    public FastScroller scroller;

    @MaybeNull
    private LifecycleBehavior primary;

    @MaybeNull
    private LifecycleBehavior fallback;

    @NotNull
    public abstract ScrollerViewHolder createViewHolder(@NotNull ViewGroup parent);

    @MaybeNull
    protected abstract LifecycleBehavior createPrimary();

    @MaybeNull
    protected abstract LifecycleBehavior createFallback();

    @NotNull
    public abstract View inflateView(@NotNull ViewGroup parent);

    public abstract int getLayoutResId();

    @NotNull
    public abstract TextView getLabel();

    /**
     * An unbound scroller is handed to Intrinsics.throwUninitializedPropertyAccessException. The
     * trailing return null is reached only if that call returns normally.
     */
    @NotNull
    public final FastScroller getScroller() {
        FastScroller scroller = this.scroller;
        if (scroller != null) {
            return scroller;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scroller");
        return null;
    }

    public final void bindScroller(@NotNull FastScroller scroller) {
        Intrinsics.checkNotNullParameter(scroller, "scroller");
        this.setScroller(scroller);
    }

    public final void setScroller(@NotNull FastScroller scroller) {
        Intrinsics.checkNotNullParameter(scroller, "<set-?>");
        this.scroller = scroller;
    }

    /**
     * The context is taken from the bound scroller, so calling this before binding fails in
     * getScroller.
     */
    @NotNull
    protected final Context getContext() {
        Context context = this.getScroller().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return context;
    }

    /**
     * Caches a non-null result. A null result from createPrimary is not remembered, so
     * createPrimary runs again on every later access, which happens twice per lifecycle call.
     */
    private final LifecycleBehavior getPrimary() {
        if (this.primary == null) {
            this.primary = this.createPrimary();
        }
        return this.primary;
    }

    private final LifecycleBehavior getFallback() {
        if (this.fallback == null) {
            this.fallback = this.createFallback();
        }
        return this.fallback;
    }

    /**
     * Order is primary then fallback, and the same order is used for pause and stop as for start
     * and resume.
     */
    public final void onStart() {
        if (this.getPrimary() != null) {
            LifecycleBehavior behavior = this.getPrimary();
            Intrinsics.checkNotNull(behavior);
            behavior.onStart();
        }
        if (this.getFallback() != null) {
            LifecycleBehavior behavior = this.getFallback();
            Intrinsics.checkNotNull(behavior);
            behavior.onStart();
        }
    }

    public final void onResume() {
        if (this.getPrimary() != null) {
            LifecycleBehavior behavior = this.getPrimary();
            Intrinsics.checkNotNull(behavior);
            behavior.onResume();
        }
        if (this.getFallback() != null) {
            LifecycleBehavior behavior = this.getFallback();
            Intrinsics.checkNotNull(behavior);
            behavior.onResume();
        }
    }

    public final void onPause() {
        if (this.getPrimary() != null) {
            LifecycleBehavior behavior = this.getPrimary();
            Intrinsics.checkNotNull(behavior);
            behavior.onPause();
        }
        if (this.getFallback() != null) {
            LifecycleBehavior behavior = this.getFallback();
            Intrinsics.checkNotNull(behavior);
            behavior.onPause();
        }
    }

    public final void onStop() {
        if (this.getPrimary() != null) {
            LifecycleBehavior behavior = this.getPrimary();
            Intrinsics.checkNotNull(behavior);
            behavior.onStop();
        }
        if (this.getFallback() != null) {
            LifecycleBehavior behavior = this.getFallback();
            Intrinsics.checkNotNull(behavior);
            behavior.onStop();
        }
    }
}
