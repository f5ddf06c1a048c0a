package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * A [Transition] that supports cross fading from a placeholder drawable into a new drawable. The placeholder drawable
 * can be null, in which case a transparent drawable is used instead.
 *
 * @see CrossfadeDrawable
 */
public final class DrawableTransition implements Transition<Drawable> {

  @Nullable
  private final Drawable placeholder;
  @NotNull
  private final Function2<Drawable, Drawable, Unit> callback;

  public DrawableTransition(@Nullable Drawable placeholder,
                            @NotNull Function2<? super Drawable, ? super Drawable, Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.placeholder = placeholder;
    this.callback = ((Function2<Drawable, Drawable, Unit>) callback);
  }

  @Override
  public boolean transition(@NotNull Drawable current, @NotNull Transition.TransitionAdapter adapter) {
    Intrinsics.checkNotNullParameter(current, "current");
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    Drawable drawable = this.placeholder;
    // With no placeholder, a ColorDrawable of 0 (fully transparent) is the start layer, so the
    // fade always has two layers.
    if (drawable == null) {
      drawable = new ColorDrawable(0);
    }

    CrossfadeDrawable crossfadeDrawable = new CrossfadeDrawable(new Drawable[]{drawable, current}, this.callback);
    adapter.setDrawable(crossfadeDrawable);
    // The crossfade starts only after the adapter holds it, and true is returned on every call.
    crossfadeDrawable.start();
    return true;
  }
}
