/*
 * Holds an immutable set of image request settings: four dispatchers, a presenter factory, a scale
 * mode, a bitmap config, two format flags, three optional drawables, and memory, disk and network
 * cache policies. The no-argument constructor passes an all-ones mask to the mask constructor,
 * which swaps in a default for each flagged argument and then calls the full constructor.
 * copy$default works the same way against an existing instance, keeping flagged fields and
 * forwarding to copy, which builds a new object. equals and hashCode cover all fifteen fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import org.jetbrains.annotations.NotNull;

public final class ImageRequestOptions {
    @NotNull
    private final Dispatcher3 dispatcher;
    @NotNull
    private final Dispatcher3 fetchDispatcher;
    @NotNull
    private final Dispatcher3 decodeDispatcher;
    @NotNull
    private final Dispatcher3 transformationDispatcher;
    @NotNull
    private final Presenter.Factory precision;
    @NotNull
    private final ScaleMode scale;
    @NotNull
    private final Bitmap.Config bitmapConfig;
    private final boolean allowHardware;
    private final boolean allowRgb565;
    /**
     * Only the three drawable fields may hold null, since hashCode dereferences every other
     * reference field directly.
     */
    @NullableValue
    private final Drawable placeholderDrawable;
    @NullableValue
    private final Drawable errorDrawable;
    @NullableValue
    private final Drawable fallbackDrawable;
    @NotNull
    private final CacheSetting memoryCachePolicy;
    @NotNull
    private final CacheSetting diskCachePolicy;
    @NotNull
    private final CacheSetting networkCachePolicy;

    public ImageRequestOptions() {
        // 32767 is 2^15 - 1, so bits 1 through 16384 are all set and each of the fifteen arguments
        // takes its default; the nulls passed here never reach the fields.
        this(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);
    }
    /**
     * Assigns arguments as given, with no checks, so callers must supply non-null values for every
     * parameter except the three drawables.
     */
    public ImageRequestOptions(@NotNull Dispatcher3 dispatcher, @NotNull Dispatcher3 fetchDispatcher, @NotNull Dispatcher3 decodeDispatcher, @NotNull Dispatcher3 transformationDispatcher, @NotNull Presenter.Factory factory, @NotNull ScaleMode scale, @NotNull Bitmap.Config bitmapConfig, boolean allowHardware, boolean allowRgb565, @NullableValue Drawable drawable, @NullableValue Drawable drawable2, @NullableValue Drawable drawable3, @NotNull CacheSetting memoryPolicy, @NotNull CacheSetting diskPolicy, @NotNull CacheSetting networkPolicy) {
        this.dispatcher = dispatcher;
        this.fetchDispatcher = fetchDispatcher;
        this.decodeDispatcher = decodeDispatcher;
        this.transformationDispatcher = transformationDispatcher;
        this.precision = factory;
        this.scale = scale;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.placeholderDrawable = drawable;
        this.errorDrawable = drawable2;
        this.fallbackDrawable = drawable3;
        this.memoryCachePolicy = memoryPolicy;
        this.diskCachePolicy = diskPolicy;
        this.networkCachePolicy = networkPolicy;
    }

    // Each set bit in the mask selects the default value for the matching argument.
    public ImageRequestOptions(Dispatcher3 dispatcher3, Dispatcher3 dispatcher32, Dispatcher3 dispatcher33, Dispatcher3 dispatcher34, Presenter.Factory factoryImpl, ScaleMode scaleMode, Bitmap.Config config, boolean z, boolean z2, Drawable drawable, Drawable drawable2, Drawable drawable3, CacheSetting memoryPolicy, CacheSetting diskPolicy, CacheSetting networkPolicy, int i, DefaultsMarker marker) {
        // Bit values run 1, 2, 4 and so on up to 16384 in argument order. With mask 65 (1 + 64),
        // only the main dispatcher comes from DispatcherDefaults.primary().dispatcher() and the
        // bitmap config from BitmapDefaults.defaultConfig(); the other arguments pass through. The
        // remaining defaults are the fetch, decode and transformation dispatchers from
        // DispatcherDefaults.shared(), hardware allowed, RGB565 off, no drawables, and every cache
        // policy ENABLED.
        this((i & 1) != 0 ? DispatcherDefaults.primary().dispatcher() : dispatcher3, (i & 2) != 0 ? DispatcherDefaults.shared() : dispatcher32, (i & 4) != 0 ? DispatcherDefaults.shared() : dispatcher33, (i & 8) != 0 ? DispatcherDefaults.shared() : dispatcher34, (i & 16) != 0 ? Presenter.Factory.FACTORY : factoryImpl, (i & 32) != 0 ? ScaleMode.AUTOMATIC : scaleMode, (i & 64) != 0 ? BitmapDefaults.defaultConfig() : config, (i & 128) != 0 ? true : z, (i & 256) != 0 ? false : z2, (i & 512) != 0 ? null : drawable, (i & 1024) != 0 ? null : drawable2, (i & 2048) != 0 ? null : drawable3, (i & 4096) != 0 ? CacheSetting.ENABLED : memoryPolicy, (i & 8192) != 0 ? CacheSetting.ENABLED : diskPolicy, (i & 16384) != 0 ? CacheSetting.ENABLED : networkPolicy);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static ImageRequestOptions copy$default(ImageRequestOptions imageRequestOptions, Dispatcher3 dispatcher3, Dispatcher3 dispatcher32, Dispatcher3 dispatcher33, Dispatcher3 dispatcher34, Presenter.Factory factoryImpl, ScaleMode scaleMode, Bitmap.Config config, boolean z, boolean z2, Drawable drawable, Drawable drawable2, Drawable drawable3, CacheSetting memoryPolicy, CacheSetting diskPolicy, CacheSetting networkPolicy, int i, Object obj) {
        // Example: mask 28671 (32767 - 4096) keeps every field except memoryCachePolicy, which
        // takes the passed value.
        return imageRequestOptions.copy((i & 1) != 0 ? imageRequestOptions.dispatcher : dispatcher3, (i & 2) != 0 ? imageRequestOptions.fetchDispatcher : dispatcher32, (i & 4) != 0 ? imageRequestOptions.decodeDispatcher : dispatcher33, (i & 8) != 0 ? imageRequestOptions.transformationDispatcher : dispatcher34, (i & 16) != 0 ? imageRequestOptions.precision : factoryImpl, (i & 32) != 0 ? imageRequestOptions.scale : scaleMode, (i & 64) != 0 ? imageRequestOptions.bitmapConfig : config, (i & 128) != 0 ? imageRequestOptions.allowHardware : z, (i & 256) != 0 ? imageRequestOptions.allowRgb565 : z2, (i & 512) != 0 ? imageRequestOptions.placeholderDrawable : drawable, (i & 1024) != 0 ? imageRequestOptions.errorDrawable : drawable2, (i & 2048) != 0 ? imageRequestOptions.fallbackDrawable : drawable3, (i & 4096) != 0 ? imageRequestOptions.memoryCachePolicy : memoryPolicy, (i & 8192) != 0 ? imageRequestOptions.diskCachePolicy : diskPolicy, (i & 16384) != 0 ? imageRequestOptions.networkCachePolicy : networkPolicy);
    }

    @NotNull
    public final ImageRequestOptions copy(@NotNull Dispatcher3 dispatcher, @NotNull Dispatcher3 dispatcher32, @NotNull Dispatcher3 dispatcher33, @NotNull Dispatcher3 dispatcher34, @NotNull Presenter.Factory factoryImpl, @NotNull ScaleMode scaleMode, @NotNull Bitmap.Config config, boolean z, boolean z2, @NullableValue Drawable drawable, @NullableValue Drawable drawable2, @NullableValue Drawable drawable3, @NotNull CacheSetting memoryPolicy, @NotNull CacheSetting diskPolicy, @NotNull CacheSetting networkPolicy) {
        // Returns a new instance even when every argument matches this one, so the result is equal
        // to it but not the same object.
        return new ImageRequestOptions(dispatcher, dispatcher32, dispatcher33, dispatcher34, factoryImpl, scaleMode, config, z, z2, drawable, drawable2, drawable3, memoryPolicy, diskPolicy, networkPolicy);
    }

    /**
     * Defaults to true when the mask constructor has bit 128 set.
     */
    public final boolean getAllowHardware() {
        return this.allowHardware;
    }

    /**
     * Defaults to false under mask bit 256.
     */
    public final boolean getAllowRgb565() {
        return this.allowRgb565;
    }

    /**
     * Defaults to BitmapDefaults.defaultConfig() under mask bit 64.
     */
    @NotNull
    public final Bitmap.Config getBitmapConfig() {
        return this.bitmapConfig;
    }

    @Override
    public boolean equals(@NullableValue Object obj) {
        if (this == obj) {
            return true;
        }
        // Scale, bitmap config, the two flags and the three cache policies are compared with ==,
        // and the rest through Equality.areEqual; the chain stops at the first mismatch.
        return (obj instanceof ImageRequestOptions) && Equality.areEqual(this.dispatcher, ((ImageRequestOptions) obj).dispatcher) && Equality.areEqual(this.fetchDispatcher, ((ImageRequestOptions) obj).fetchDispatcher) && Equality.areEqual(this.decodeDispatcher, ((ImageRequestOptions) obj).decodeDispatcher) && Equality.areEqual(this.transformationDispatcher, ((ImageRequestOptions) obj).transformationDispatcher) && Equality.areEqual(this.precision, ((ImageRequestOptions) obj).precision) && this.scale == ((ImageRequestOptions) obj).scale && this.bitmapConfig == ((ImageRequestOptions) obj).bitmapConfig && this.allowHardware == ((ImageRequestOptions) obj).allowHardware && this.allowRgb565 == ((ImageRequestOptions) obj).allowRgb565 && Equality.areEqual(this.placeholderDrawable, ((ImageRequestOptions) obj).placeholderDrawable) && Equality.areEqual(this.errorDrawable, ((ImageRequestOptions) obj).errorDrawable) && Equality.areEqual(this.fallbackDrawable, ((ImageRequestOptions) obj).fallbackDrawable) && this.memoryCachePolicy == ((ImageRequestOptions) obj).memoryCachePolicy && this.diskCachePolicy == ((ImageRequestOptions) obj).diskCachePolicy && this.networkCachePolicy == ((ImageRequestOptions) obj).networkCachePolicy;
    }

    @NotNull
    public final Dispatcher3 getDecodeDispatcher() {
        return this.decodeDispatcher;
    }

    @NotNull
    public final CacheSetting getDiskCachePolicy() {
        return this.diskCachePolicy;
    }

    /**
     * May be null; the no-argument constructor always leaves it null through mask bit 1024.
     */
    @NullableValue
    public final Drawable getErrorDrawable() {
        return this.errorDrawable;
    }

    @Override
    public int hashCode() {
        // Folds the fields into a multiply-by-31 chain in declaration order; int overflow simply
        // wraps.
        int iHashCode = ((((((((((((((((this.dispatcher.hashCode() * 31) + this.fetchDispatcher.hashCode()) * 31) + this.decodeDispatcher.hashCode()) * 31) + this.transformationDispatcher.hashCode()) * 31) + this.precision.hashCode()) * 31) + this.scale.hashCode()) * 31) + this.bitmapConfig.hashCode()) * 31) + Boolean.hashCode(this.allowHardware)) * 31) + Boolean.hashCode(this.allowRgb565)) * 31;
        Drawable drawable = this.placeholderDrawable;
        // A null drawable contributes 0 before the next multiply by 31.
        int iHashCode2 = (iHashCode + (drawable == null ? 0 : drawable.hashCode())) * 31;
        Drawable drawable2 = this.errorDrawable;
        int iHashCode3 = (iHashCode2 + (drawable2 == null ? 0 : drawable2.hashCode())) * 31;
        Drawable drawable3 = this.fallbackDrawable;
        return ((((((iHashCode3 + (drawable3 != null ? drawable3.hashCode() : 0)) * 31) + this.memoryCachePolicy.hashCode()) * 31) + this.diskCachePolicy.hashCode()) * 31) + this.networkCachePolicy.hashCode();
    }

    /**
     * May be null; it is null by default through mask bit 2048.
     */
    @NullableValue
    public final Drawable getFallbackDrawable() {
        return this.fallbackDrawable;
    }

    /**
     * Defaults to DispatcherDefaults.shared(), as do the decode and transformation dispatchers.
     */
    @NotNull
    public final Dispatcher3 getFetchDispatcher() {
        return this.fetchDispatcher;
    }

    /**
     * Defaults to DispatcherDefaults.primary().dispatcher() under mask bit 1.
     */
    @NotNull
    public final Dispatcher3 getDispatcher() {
        return this.dispatcher;
    }

    /**
     * The memory, disk and network policies default to CacheSetting.ENABLED under bits 4096, 8192
     * and 16384 respectively.
     */
    @NotNull
    public final CacheSetting getMemoryCachePolicy() {
        return this.memoryCachePolicy;
    }

    @NotNull
    public final CacheSetting getNetworkCachePolicy() {
        return this.networkCachePolicy;
    }

    /**
     * May be null; it is null by default through mask bit 512.
     */
    @NullableValue
    public final Drawable getPlaceholderDrawable() {
        return this.placeholderDrawable;
    }

    /**
     * Defaults to ScaleMode.AUTOMATIC under mask bit 32.
     */
    @NotNull
    public final ScaleMode getScale() {
        return this.scale;
    }

    @NotNull
    public final Dispatcher3 getTransformationDispatcher() {
        return this.transformationDispatcher;
    }

    /**
     * Returns the Presenter.Factory stored in the precision field, which defaults to
     * Presenter.Factory.FACTORY under mask bit 16.
     */
    @NotNull
    public final Presenter.Factory getPrecision() {
        return this.precision;
    }
}
