/*
 * Builds Glide transition options for Bitmap loads out of Drawable transitions. Each static of*
 * factory creates a fresh instance and calls the matching with* method. The with* methods funnel
 * into one another: withDefault and withCrossFade create a CrossFadeFactory.Builder, and
 * withBuilder builds the factory from it. withTransitionOptions passes a ready factory on, and
 * withDrawableTransformation wraps the Drawable factory in a BitmapTransitionFactory before
 * passing it to the inherited f.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class BitmapTransitionOptions extends com.bumptech.glide.h<BitmapTransitionOptions, Bitmap> {
    @NonNull
    public static BitmapTransitionOptions ofTransformation(@NonNull TransitionFactory<Bitmap> other) {
        // Unlike the other factories, this passes the Bitmap factory to f directly, without
        // wrapping it in a BitmapTransitionFactory.
        return new BitmapTransitionOptions().f(other);
    }
    
    @NonNull
    public static BitmapTransitionOptions ofDefault() {
        return new BitmapTransitionOptions().withDefault();
    }
    
    @NonNull
    public static BitmapTransitionOptions ofCrossFade(int duration) {
        return new BitmapTransitionOptions().withCrossFade(duration);
    }
    
    @NonNull
    public static BitmapTransitionOptions ofBuilder(@NonNull CrossFadeFactory.Builder builder) {
        return new BitmapTransitionOptions().withBuilder(builder);
    }
    
    @NonNull
    public static BitmapTransitionOptions ofTransitionOptions(@NonNull CrossFadeFactory transitionOptions) {
        return new BitmapTransitionOptions().withTransitionOptions(transitionOptions);
    }
    
    @NonNull
    public static BitmapTransitionOptions ofDrawableTransformation(@NonNull TransitionFactory<Drawable> other) {
        return new BitmapTransitionOptions().withDrawableTransformation(other);
    }
    
    @Override
    public boolean equals(Object o) {
        // The instanceof check keeps an instance of another h subclass with equal state from
        // comparing equal; hashCode stays the parent's, which remains consistent because this only
        // narrows equality.
        return (o instanceof BitmapTransitionOptions) && super.equals(o);
    }
    
    @NonNull
    public BitmapTransitionOptions withDefault() {
        return this.withBuilder(new CrossFadeFactory.Builder());
    }
    
    @Override
    public int hashCode() {
        return super.hashCode();
    }
    
    @NonNull
    public BitmapTransitionOptions withCrossFade(int duration) {
        // The duration goes to the Builder constructor; withDefault instead uses the no-argument
        // Builder and so its default duration.
        return this.withBuilder(new CrossFadeFactory.Builder(duration));
    }
    
    @NonNull
    public BitmapTransitionOptions withBuilder(@NonNull CrossFadeFactory.Builder builder) {
        return this.withDrawableTransformation(builder.build());
    }
    
    @NonNull
    public BitmapTransitionOptions withTransitionOptions(@NonNull CrossFadeFactory options) {
        return this.withDrawableTransformation(options);
    }
    
    @NonNull
    public BitmapTransitionOptions withDrawableTransformation(@NonNull TransitionFactory<Drawable> transformation) {
        // Every Drawable-based path ends here, where the Drawable factory is adapted so that its
        // transition can run on a Bitmap result.
        return this.f(new BitmapTransitionFactory(transformation));
    }
}
