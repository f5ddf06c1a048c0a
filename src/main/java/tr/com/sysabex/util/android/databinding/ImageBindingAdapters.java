/*
 * Glide-based and drawable-based image bindings for ImageView and TextView. loadImage builds one
 * Glide request from a URL or local path, a cache policy, placeholder and error drawables, scale
 * types and an optional crop or transformation. A request listener swaps the scale type and may
 * fade the image in once it loads. The other adapters set, tint or animate drawables directly,
 * including a delayed fade-out and an animated vector that restarts itself.
 */
package tr.com.sysabex.util.android.databinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.FileUtils;
import tr.com.sysabex.util.glide.CustomGlideUrl;

public class ImageBindingAdapters {

    /**
     * Duration in milliseconds of the fade-in that loadImage runs when showChangeAnimation is
     * true.
     */
    private final static int IMAGE_CHANGE_DURATION = 300;

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"imageUrl", "imageError", "placeholder", "imageScaleType", "placeHolderScaleType", "urlCacheKey", "circleCrop", "ignoreCache", "showChangeAnimation", "setTransformation"}, requireAll = false)
    public static void loadImage(@NonNull ImageView imageView,
                                 @Nullable String url,
                                 @Nullable Drawable errorDrawable,
                                 @Nullable Drawable placeholder,
                                 @Nullable ImageView.ScaleType scaleType,
                                 @Nullable ImageView.ScaleType placeholderScaleType,
                                 @Nullable String urlCacheKey,
                                 boolean circleCrop,
                                 boolean ignoreCache,
                                 boolean showChangeAnimation,
                                 @Nullable BitmapTransformation transformation) {
        Context context = imageView.getContext();
        // Returns early for a destroyed Activity, because Glide.with rejects destroyed activities.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }

        RequestManager glide = Glide.with(context);
        RequestBuilder req;
        // Local paths load as a Uri. Remote URLs are wrapped in CustomGlideUrl with the cache key
        // unless ignoreCache is set, in which case the raw string is used. A null URL is still
        // passed as a null model, so Glide shows its placeholder or error drawable.
        if (FileUtils.isLocal(url)) {
            req = glide.load(Uri.parse(url));
        } else if (url != null) {
            Object model = !ignoreCache ? new CustomGlideUrl(url, urlCacheKey) : url;
            req = glide.load(model);
        } else {
            req = glide.load((String) null);
        }
        // Glide's fade_in transition is used only when the listener's own alpha animation is off,
        // so the two effects never run together.
        if (!showChangeAnimation) {
            req.transition(GenericTransitionOptions.with(android.R.anim.fade_in));
        }
        req.placeholder(placeholder);
        req.error(errorDrawable);
        // The placeholder scale type is applied before the load starts, and onResourceReady
        // switches to scaleType once the image arrives.
        if (placeholderScaleType != null) {
            imageView.setScaleType(placeholderScaleType);
        }
        if (transformation != null) {
            req.transform(transformation);
        }
        req.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (scaleType != null) {
                    imageView.setScaleType(scaleType);
                }
                if (showChangeAnimation) {
                    // The cast assumes the target is the ImageViewTarget that into(ImageView)
                    // creates. The animation runs on that target's view, from transparent to
                    // opaque over IMAGE_CHANGE_DURATION.
                    ImageViewTarget imageViewTarget = (ImageViewTarget) target;
                    AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(IMAGE_CHANGE_DURATION);
                    imageViewTarget.getView().startAnimation(anim);
                }
                return false;
            }
        });
        if (circleCrop) {
            req.apply(RequestOptions.circleCropTransform());
        }
        req.into(imageView);
    }

    @BindingAdapter("srcCompat")
    public static void setSrcCompat(@NonNull ImageView imageView, @Nullable Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    /**
     * Chosen over setSrcCompat when the bound value is a Bitmap; the bitmap is wrapped in a
     * BitmapDrawable using the view's resources.
     */
    @BindingAdapter("srcCompat")
    public static void setSrcCompatBitmap(@NonNull ImageView imageView, @Nullable Bitmap bitmap) {
        imageView.setImageDrawable(new BitmapDrawable(imageView.getResources(), bitmap));
    }

    @BindingAdapter(value = {"srcCompat", "filterColor"})
    public static void setSrcCompatFilter(@NonNull ImageView imageView, Drawable drawable, int color) {
        // A null drawable leaves the current image unchanged; otherwise SRC_IN tints the drawable
        // with the color before it is shown.
        if (drawable == null) {
            return;
        }
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("drawableEndCompat")
    public static void setDrawableEndCompat(@NonNull TextView textView, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // Sets the end drawable at its intrinsic size and clears the start, top and bottom
        // drawables. A null drawable leaves all four unchanged.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @BindingAdapter("blinkAnimation")
    public static void blinkAnimation(ImageView imageView, boolean animate) {
        // Shows the synced icon fully opaque, waits 4000 ms, fades it to transparent and then
        // clears the image. The alpha stays at 0 until the next true binding resets it; false does
        // nothing.
        if (animate) {
            imageView.setImageResource(R.drawable.ic_cloud_synced_file);
            imageView.setAlpha(1f);
            ViewCompat.animate(imageView).setStartDelay(4000).alpha(0f).withEndAction(() -> imageView.setImageDrawable(null));
        }
    }

    @BindingAdapter("animatedDrawableId")
    public static void animateInfinite(ImageView imageView,
                                       @DrawableRes int resId) {
        AnimatedVectorDrawableCompat animatedDrawable = AnimatedVectorDrawableCompat.create(imageView.getContext(),
                resId);
        // create returns null when the resource cannot be built, and then the view is left
        // unchanged.
        if (animatedDrawable != null) {
            animatedDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    // The restart is queued with post so it runs after the end callback returns
                    // rather than inside it, which makes the animation loop endlessly.
                    imageView.post(animatedDrawable::start);
                }
            });
            imageView.setImageDrawable(animatedDrawable);
            animatedDrawable.start();
        }
    }

}
