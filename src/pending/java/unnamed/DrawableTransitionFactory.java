/*
 * Supplies a Drawable transition built from an optional placeholder and a callback that takes two
 * drawables. The transition is created on the first call to a and cached in a field. Every later
 * call returns that same instance, whatever the data source or first-resource flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawableTransitionFactory implements TransitionFactory<Drawable> {

   @Nullable private final Drawable placeholder;
   @NotNull private final Function2<Drawable, Drawable, Unit> transitionCallback;
   @Nullable private DrawableTransition cachedTransition;

   public DrawableTransitionFactory(@Nullable Drawable placeholder, @NotNull Function2<? super Drawable, ? super Drawable, Unit> transitionCallback) {
      Intrinsics.p(transitionCallback, "callback");
      this.placeholder = placeholder;
      // The constructor accepts a callback with wider parameter types and stores it under the
      // exact Function2<Drawable, Drawable, Unit> type through an unchecked cast.
      this.transitionCallback = (Function2)transitionCallback;
   }

   @Override
   @NotNull
   public Transition<Drawable> a(@NotNull GlideDataSource dataSource, boolean isFirstResource) {
      Intrinsics.p(dataSource, "dataSource");
      // The dataSource and isFirstResource arguments have no effect on which transition is
      // returned.
      if (this.cachedTransition == null) {
         this.cachedTransition = new DrawableTransition(this.placeholder, this.transitionCallback);
      }

      DrawableTransition transition = this.cachedTransition;
      Intrinsics.m(transition);
      return transition;
   }
}
