/*
 * Gives callers a request-options type whose setters chain without casts. Each static factory
 * creates a fresh GlideRequestOptions and applies one setting. The shared* methods build one
 * instance per common setting on first use and keep it in a static field. Each instance method
 * delegates to BaseRequestOptions and casts the returned object back. A chain such as
 * ofPriority(priority).centerCrop().override(100, 200) therefore stays typed as
 * GlideRequestOptions at every step. The settings live in the base class; this class adds no
 * fields beyond its six static caches.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.lang.Deprecated;

/**
 * Every override only casts super's result so chained calls keep the GlideRequestOptions type.
 * Each cast holds only while the base returns an instance of this class; otherwise it throws
 * ClassCastException.
 */
public final class GlideRequestOptions extends BaseRequestOptions implements Cloneable {
/**
 * Each static factory starts from a new instance, so two factory calls never share state.
 */
@NonNull
@CheckResult
public static GlideRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
  // No cast is needed in the factory because skipMemoryCache is overridden below to return
  // GlideRequestOptions.
  return new GlideRequestOptions().skipMemoryCache(skipMemoryCache);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofDecodeFormat(@NonNull DecodeFormat decodeFormat) {
  // This class does not check the format for null, because @NonNull is only a lint annotation; the
  // value goes to decodeFormat as given.
  return new GlideRequestOptions().decodeFormat(decodeFormat);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofOverrideSizeOnly(int size) {
  // Uses the one-argument override, not the two-argument form that ofOverrideDimensions uses.
  return new GlideRequestOptions().override(size);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofOverrideDimensions(int width, int height) {
  // Width and height are passed in that order, so ofOverrideDimensions(200, 100) forwards 200 as
  // width and 100 as height.
  return new GlideRequestOptions().override(width, height);
}

/**
 * The 0 to 1 range is an annotation for lint only; this class does not check it.
 */
@NonNull
@CheckResult
public static GlideRequestOptions ofSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
  return new GlideRequestOptions().sizeMultiplier(sizeMultiplier);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofSignature(@NonNull CacheKey signature) {
  return new GlideRequestOptions().signature(signature);
}

/**
 * The time is in microseconds and annotated as non-negative.
 */
@NonNull
@CheckResult
public static GlideRequestOptions ofFrameTime(@IntRange(from = 0) long frameTimeMicros) {
  return new GlideRequestOptions().frame(frameTimeMicros);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
  // The strategy is passed to downsample unchanged; only the return type differs from calling the
  // base directly.
  return new GlideRequestOptions().downsample(strategy);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofEncodeFormat(@NonNull Bitmap.CompressFormat format) {
  // The compress format is forwarded to encodeFormat; ofEncodeQuality sets the quality separately.
  return new GlideRequestOptions().encodeFormat(format);
}

/**
 * The 0 to 100 range is annotated, not validated here.
 */
@NonNull
@CheckResult
public static GlideRequestOptions ofEncodeQuality(@IntRange(from = 0, to = 100) int quality) {
  return new GlideRequestOptions().encodeQuality(quality);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofDecodeType(@NonNull Class<?> type) {
  return new GlideRequestOptions().decodeType(type);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
  // Passes the strategy to diskCacheStrategy as given.
  return new GlideRequestOptions().diskCacheStrategy(strategy);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofPriority(@NonNull Priority priority) {
  // Passes the priority to the priority setter as given.
  return new GlideRequestOptions().priority(priority);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofPlaceholderRes(@DrawableRes int resourceId) {
  // Takes a resource id, while ofPlaceholder takes a Drawable; the two reach different base
  // setters, placeholder and placeholderDrawable.
  return new GlideRequestOptions().placeholder(resourceId);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofPlaceholder(@Nullable Drawable drawable) {
  // A null drawable is allowed by the annotation and forwarded as is.
  return new GlideRequestOptions().placeholderDrawable(drawable);
}

/**
 * Goes through fallback, so the resource is set as the fallback image.
 */
@NonNull
@CheckResult
public static GlideRequestOptions ofFallbackRes(@DrawableRes int resourceId) {
  return new GlideRequestOptions().fallback(resourceId);
}

/**
 * Goes through fallbackDrawable, so the drawable is set as the fallback image.
 */
@NonNull
@CheckResult
public static GlideRequestOptions ofFallback(@Nullable Drawable drawable) {
  return new GlideRequestOptions().fallbackDrawable(drawable);
}

/**
 * Calls overrideSize, while ofOverrideSizeOnly calls override(int).
 */
@NonNull
@CheckResult
public static GlideRequestOptions overrideSizeOf(@IntRange(from = 0) int size) {
  return new GlideRequestOptions().overrideSize(size);
}

@NonNull
@CheckResult
public static GlideRequestOptions ofTransformation(
    @NonNull ResourceTransformation<Bitmap> transformation) {
  // Accepts only Bitmap transformations; transformForType takes a class to pair a transformation
  // with another resource type.
  return new GlideRequestOptions().transform(transformation);
}

/**
 * The shared type parameter makes the value's type match the key's type at compile time.
 */
@NonNull
@CheckResult
public static <T> GlideRequestOptions ofOption(@NonNull OptionKey<T> option, @NonNull T value) {
  return new GlideRequestOptions().set(option, value);
}

/**
 * Built on the first call and cached. Later calls return that same object, so every caller shares
 * one instance.
 */
@NonNull
@CheckResult
public static GlideRequestOptions sharedCenterCrop() {
  // The first call builds an instance with centerCrop applied and stores its copy. Every later
  // call finds the field set and returns the stored object.
  if (sharedCenterCrop == null) {
    // copy() runs after centerCrop, so the stored object is the copy and the intermediate instance
    // is dropped.
    sharedCenterCrop = new GlideRequestOptions().centerCrop().copy();
  }

  return sharedCenterCrop;
}

/**
 * Null until sharedCenterCrop first runs. The other shared fields below follow the same pattern.
 */
private static GlideRequestOptions sharedCenterCrop;

@NonNull
@CheckResult
public static GlideRequestOptions sharedCenterInside() {
  if (sharedCenterInside == null) {
    // Same lazy pattern as sharedCenterCrop, with centerInside as the one setting.
    sharedCenterInside = new GlideRequestOptions().centerInside().copy();
  }

  return sharedCenterInside;
}

private static GlideRequestOptions sharedCenterInside;

@NonNull
@CheckResult
public static GlideRequestOptions sharedNoTransformation() {
  if (sharedNoTransformation == null) {
    // Same lazy pattern, with noTransformation as the setting.
    sharedNoTransformation = new GlideRequestOptions().noTransformation().copy();
  }

  return sharedNoTransformation;
}

private static GlideRequestOptions sharedNoTransformation;

@NonNull
@CheckResult
public static GlideRequestOptions sharedSkipCache() {
  if (sharedSkipCache == null) {
    // Same lazy pattern, with skipCache as the setting.
    sharedSkipCache = new GlideRequestOptions().skipCache().copy();
  }

  return sharedSkipCache;
}

private static GlideRequestOptions sharedSkipCache;

@NonNull
@CheckResult
public static GlideRequestOptions sharedDontTransform() {
  if (sharedDontTransform == null) {
    // Same lazy pattern, with dontTransform as the setting.
    sharedDontTransform = new GlideRequestOptions().dontTransform().copy();
  }

  return sharedDontTransform;
}

private static GlideRequestOptions sharedDontTransform;

@NonNull
@CheckResult
public static GlideRequestOptions sharedLocked() {
  if (sharedLocked == null) {
    // lock() runs first and copy() second, so the field holds the copy of the locked instance, not
    // the locked instance itself.
    sharedLocked = new GlideRequestOptions().lock().copy();
  }

  return sharedLocked;
}

private static GlideRequestOptions sharedLocked;

@Override
@NonNull
@CheckResult
public GlideRequestOptions lock() {
  // Forwards to the base lock and returns its result cast; this class adds no locking logic of its
  // own.
  return (GlideRequestOptions) super.lock();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
  // The 0 to 1 bound is lint-only here too, and the value is forwarded as given.
  return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
}

/**
 * Narrows the return type so callers need no cast after clone.
 */
@Override
@CheckResult
public GlideRequestOptions clone() {
  return (GlideRequestOptions) super.clone();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions skipMemoryCache(boolean isSkippable) {
  return (GlideRequestOptions) super.skipMemoryCache(isSkippable);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions decodeType(@NonNull Class<?> decodeClass) {
  // ofDecodeType reaches this method, which passes the class object to the base unchanged.
  return (GlideRequestOptions) super.decodeType(decodeClass);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
  // A null theme is allowed by the annotation and forwarded to the base.
  return (GlideRequestOptions) super.theme(theme);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions optionalCenterCropOld() {
  // Calls a different base method from optionalCenterCrop below; this override only keeps the
  // return type.
  return (GlideRequestOptions) super.optionalCenterCropOld();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions overrideSize(@IntRange(from = 0) int size) {
  // overrideSizeOf reaches this method; override(int) below is the other single-size path, used by
  // ofOverrideSizeOnly.
  return (GlideRequestOptions) super.overrideSize(size);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
  return (GlideRequestOptions) super.diskCacheStrategy(strategy);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions transform(@NonNull ResourceTransformation<Bitmap> transformation) {
  // Casting the result lets transform sit mid-chain, as in
  // ofPriority(priority).transform(t).override(100).
  return (GlideRequestOptions) super.transform(transformation);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions centerCrop() {
  return (GlideRequestOptions) super.centerCrop();
}

/**
 * Y ties the class to its transformation, so a mismatched pair does not compile.
 */
@Override
@NonNull
@CheckResult
public <Y> GlideRequestOptions transformForType(@NonNull Class<Y> cls,
    @NonNull ResourceTransformation<Y> transformation) {
  return (GlideRequestOptions) super.transformForType(cls, transformation);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions centerInside() {
  return (GlideRequestOptions) super.centerInside();
}

@Override
@NonNull
@SafeVarargs
@CheckResult
public final GlideRequestOptions transforms(@NonNull ResourceTransformation<Bitmap>... transformations) {
  // final is required because @SafeVarargs is allowed only on methods that cannot be overridden.
  // The varargs array is forwarded to the base as is.
  return (GlideRequestOptions) super.transforms(transformations);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
  return (GlideRequestOptions) super.downsample(downsampleStrategy);
}

@Override
@NonNull
@CheckResult
@Deprecated
@SafeVarargs
public final GlideRequestOptions transformsLegacy(
    @NonNull ResourceTransformation<Bitmap>... transformations) {
  // Like transforms, this method is final so that @SafeVarargs is allowed. It is also marked
  // @Deprecated.
  return (GlideRequestOptions) super.transformsLegacy(transformations);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
  // Forwards the flag unchanged.
  return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
  return (GlideRequestOptions) super.encodeFormat(format);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
  // Forwards the flag unchanged; only the return type is narrowed.
  return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
  // Quality outside 0 to 100 is not rejected in this class; the value goes to the base as given.
  return (GlideRequestOptions) super.encodeQuality(quality);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
  return (GlideRequestOptions) super.placeholder(resourceId);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions placeholderDrawable(@Nullable Drawable drawable) {
  return (GlideRequestOptions) super.placeholderDrawable(drawable);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions fallback(@DrawableRes int resourceId) {
  return (GlideRequestOptions) super.fallback(resourceId);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions fallbackDrawable(@Nullable Drawable drawable) {
  // ofFallback reaches this method; a null drawable is allowed by the annotation.
  return (GlideRequestOptions) super.fallbackDrawable(drawable);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions dontTransform() {
  return (GlideRequestOptions) super.dontTransform();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions decodeFormat(@NonNull DecodeFormat format) {
  return (GlideRequestOptions) super.decodeFormat(format);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
  // The time is forwarded in microseconds, the same unit that ofFrameTime takes.
  return (GlideRequestOptions) super.frame(frameTimeMicros);
}

@Override
@NonNull
public GlideRequestOptions dontAnimate() {
  // Unlike most setters here, this one has no @CheckResult, so lint does not flag a call whose
  // result is ignored.
  return (GlideRequestOptions) super.dontAnimate();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions disallowHardwareConfig(boolean disallow) {
  return (GlideRequestOptions) super.disallowHardwareConfig(disallow);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions fitCenter() {
  return (GlideRequestOptions) super.fitCenter();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions circleCrop() {
  return (GlideRequestOptions) super.circleCrop();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions optionalCenterCrop() {
  return (GlideRequestOptions) super.optionalCenterCrop();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions optionalCenterInside() {
  return (GlideRequestOptions) super.optionalCenterInside();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions optionalTransform(
    @NonNull ResourceTransformation<Bitmap> transformation) {
  return (GlideRequestOptions) super.optionalTransform(transformation);
}

@Override
@NonNull
@CheckResult
public <Y> GlideRequestOptions optionalTransformForType(@NonNull Class<Y> cls,
    @NonNull ResourceTransformation<Y> transformation) {
  return (GlideRequestOptions) super.optionalTransformForType(cls, transformation);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions override(int width, int height) {
  // The two-argument form; ofOverrideDimensions reaches it with width first.
  return (GlideRequestOptions) super.override(width, height);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions override(int size) {
  return (GlideRequestOptions) super.override(size);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions errorRes(@DrawableRes int resourceId) {
  return (GlideRequestOptions) super.errorRes(resourceId);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions errorDrawable(@Nullable Drawable drawable) {
  // Sets the error drawable, a different base setter from fallbackDrawable and
  // placeholderDrawable.
  return (GlideRequestOptions) super.errorDrawable(drawable);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions apply(@NonNull Options<?> options) {
  // Accepts options with any type argument, passes them to the base apply and casts the result
  // like every other setter.
  return (GlideRequestOptions) super.apply(options);
}

@Override
@NonNull
public GlideRequestOptions copy() {
  // Each shared* factory calls this to produce the object it caches. Like dontAnimate, it carries
  // no @CheckResult.
  return (GlideRequestOptions) super.copy();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions priority(@NonNull Priority priority) {
  return (GlideRequestOptions) super.priority(priority);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions noTransformation() {
  return (GlideRequestOptions) super.noTransformation();
}

@Override
@NonNull
@CheckResult
public <Y> GlideRequestOptions set(@NonNull OptionKey<Y> option, @NonNull Y value) {
  // Y ties the value's type to the key's type, as in ofOption.
  return (GlideRequestOptions) super.set(option, value);
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions skipCache() {
  // sharedSkipCache reaches this method when it first builds its cached instance.
  return (GlideRequestOptions) super.skipCache();
}

@Override
@NonNull
@CheckResult
public GlideRequestOptions signature(@NonNull CacheKey signature) {
  // ofSignature reaches this method, which passes the key to the base unchanged.
  return (GlideRequestOptions) super.signature(signature);
}
}
