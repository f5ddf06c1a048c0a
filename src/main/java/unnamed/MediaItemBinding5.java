/*
 * Binds the media_item layout to four variables: a MediaItemVo, an int duration, an
 * ItemSelectionListener and a selected flag. It holds the duration TextView and a nested
 * CommonPhotoAndVideoBinding for the shared photo and video part of the layout. Each getter
 * returns its backing field, while the abstract setters are left to a concrete subclass. The
 * static inflate and bind overloads all pass the media_item layout id to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Abstract because the setters and the code that pushes values into the views belong to a
 * generated subclass.
 */
public abstract class MediaItemBinding5 extends ViewDataBinding {
    @NonNull
    public final CommonPhotoAndVideoBinding commonPhotoAndVideo;

    @NonNull
    public final TextView durationText;

    @Bindable
    protected MediaItemVo mediaItemVo;

    /**
     * Primitive fields, so before the first setDuration or setSelected call, getDuration reads 0
     * and isSelected reads false.
     */
    @Bindable
    protected int duration;

    @Bindable
    protected ItemSelectionListener mediaState;

    @Bindable
    protected boolean selected;

    /**
     * Stores the nested binding and the TextView handed over by the subclass. _localFieldCount is
     * forwarded unchanged.
     */
    protected MediaItemBinding5(Object _bindingComponent, View _root,
            int _localFieldCount, CommonPhotoAndVideoBinding commonPhotoAndVideo,
            TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonPhotoAndVideo = commonPhotoAndVideo;
        this.durationText = durationText;
    }

    public abstract void setMediaItemVo(@Nullable MediaItemVo mediaItemVo);

    @Nullable
    public MediaItemVo getMediaItemVo() {
        return mediaItemVo;
    }

    public abstract void setDuration(int duration);

    public int getDuration() {
        return duration;
    }

    public abstract void setMediaState(@Nullable ItemSelectionListener mediaState);

    @Nullable
    public ItemSelectionListener getMediaState() {
        return mediaState;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return selected;
    }

    @NonNull
    public static MediaItemBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent, going through the two-argument
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaItemBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MediaItemBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads reach inflateInternal with the fixed media_item layout id. If
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<MediaItemBinding5>inflateInternal(inflater, R.layout.media_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MediaItemBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null root and false, so the inflated view is returned detached.
        return ViewDataBinding.<MediaItemBinding5>inflateInternal(inflater, R.layout.media_item, null, false, bindingComponent);
    }

    public static MediaItemBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaItemBinding5 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a media_item layout, since that id is what the cast result is
        // looked up by.
        return (MediaItemBinding5)bind(bindingComponent, view, R.layout.media_item);
    }
}
