/*
 * Abstract data binding for the media_item layout that holds four views from that layout and three
 * bindable values: a title, a favorite flag and a media item. Concrete subclasses supply the
 * setters. Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.media_item,
 * and each bind overload ends in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil's default component. The getters only return the protected fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MediaItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class MediaItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected String title;

    @Bindable
    protected boolean favorite;

    @Bindable
    protected MediaItemVo mediaItem;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks; the view arguments are the ones the subclass pulled out of the layout.
     */
    protected MediaItemBinding2(Object bindingComponent, View root, int localFieldCount, ImageView favoriteIcon, ImageView moreIcon, ImageView toolbarBack, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.moreIcon = moreIcon;
        this.toolbarBack = toolbarBack;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static MediaItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is false,
        // root only supplies layout params.
        return (MediaItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.media_item, root, attachToRoot, component);
    }

    @NonNull
    public static MediaItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root view is not attached and gets no layout params
        // from a container.
        return (MediaItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.media_item, null, false, component);
    }

    public static MediaItemBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view is the root of a media_item layout, because
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (MediaItemBinding2) ViewDataBinding.bind(component, view, R.layout.media_item);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Left to the concrete subclass; getTitle returns whatever that subclass stored in the title
     * field.
     */
    public abstract void setTitle(@Nullable String title);

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Abstract like setTitle; isFavorite reports only what the subclass stored in the favorite
     * field.
     */
    public abstract void setFavorite(boolean favorite);

    @Nullable
    public MediaItemVo getMediaItem() {
        return mediaItem;
    }

    /**
     * Abstract; getMediaItem returns the mediaItem field as the subclass last set it.
     */
    public abstract void setMediaItem(@Nullable MediaItemVo mediaitem);
}
