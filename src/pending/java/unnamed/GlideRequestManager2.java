/*
 * Extends a Glide RequestManager so that request-building calls return GlideBitmapRequest and
 * option calls return GlideRequestManager2, letting callers keep chaining the subclass types. Each
 * override calls the superclass and casts its result. as(...) is the only method here that
 * constructs a GlideBitmapRequest, and setRequestOptions makes sure the stored options are a
 * GlideRequestOptions. The casts succeed only while the superclass builds its requests through the
 * overridden as(...) and returns this instance from its option methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URL;
import com.bumptech.glide.request.BaseRequestOptions;
import java.lang.Deprecated;

public class GlideRequestManager2 extends com.bumptech.glide.RequestManager {

    public GlideRequestManager2(@NonNull Glide glide, @NonNull RequestLifecycle lifecycle,
                                @NonNull RequestTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideBitmapRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Passes the inherited a and b fields and this manager through unchanged, so every request
        // created through as(...) comes out as a GlideBitmapRequest.
        return new GlideBitmapRequest<>(a, this, resourceClass, b);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideBitmapRequest<Bitmap> asBitmap() {
        // The cast depends on the superclass's asBitmap creating its request through as(...); if
        // it built any other request type, this line would throw ClassCastException.
        return (GlideBitmapRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideBitmapRequest<Drawable> asDrawable() {
        return (GlideBitmapRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideBitmapRequest<File> w() {
        // Like the other request methods, this only narrows the superclass result to
        // GlideBitmapRequest<File>.
        return (GlideBitmapRequest<File>) super.w();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideBitmapRequest<GifResource> asGif() {
        return (GlideBitmapRequest<GifResource>) super.asGif();
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager2 s(
            @NonNull BaseRequestOptions options) {
        // Java does not inherit the synchronized modifier, so it is declared again here to keep
        // locking on this manager; the cast expects super.s to return this same instance.
        return (GlideRequestManager2) super.s(options);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager2 A() {
        return (GlideRequestManager2) super.A();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<File> download(@Nullable Object model) {
        return (GlideBitmapRequest<File>) super.download(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<File> D() {
        return (GlideBitmapRequest<File>) super.D();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload leaves the handling of its argument to the superclass and only
        // narrows the returned type; a null model is passed on unchanged.
        return (GlideBitmapRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideBitmapRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideBitmapRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@Nullable File file) {
        return (GlideBitmapRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resId) {
        return (GlideBitmapRequest<Drawable>) super.load(resId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@Nullable Object model) {
        return (GlideBitmapRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@Nullable String model) {
        return (GlideBitmapRequest<Drawable>) super.load(model);
    }

    @Deprecated
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@Nullable URL model) {
        return (GlideBitmapRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideBitmapRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideBitmapRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager2 X(@NonNull BaseRequestOptions other) {
        return (GlideRequestManager2) super.X(other);
    }

    @NonNull
    @Override
    public GlideRequestManager2 addDefaultRequestListener(BitmapRequestListener<Object> bitmapRequestListener) {
        return (GlideRequestManager2) super.addDefaultRequestListener(bitmapRequestListener);
    }

    @Override
    protected void setRequestOptions(@NonNull BaseRequestOptions toSet) {
        // Options of any other BaseRequestOptions type are copied into a new GlideRequestOptions
        // through apply, so the superclass always stores this subtype; a GlideRequestOptions is
        // stored as given, not copied.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }

    }
}
