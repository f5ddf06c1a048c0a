/*
 * Binds a single square image cell of the "for you" collage layout to three bindable values: a
 * file item, its metadata and an active flag. A concrete generated subclass implements the three
 * setters and decides how each value reaches imageView. The getters here only return the stored
 * fields. The static inflate and bind overloads use the item_for_you_collage resource, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouMetadataVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ForYouCollageBindingBase
        extends ViewDataBinding {
    @NonNull
    public final SquareImageView imageView;

    /**
     * Set by the subclass's setFileItem and returned by getFileItem. It is null until a value is
     * set.
     */
    @Bindable
    protected ForYouFileItemVo fileItem;

    @Bindable
    protected ForYouMetadataVo metadata;
    /**
     * A primitive boolean, so it reads false until setActive is called, and isActive reports that
     * default.
     */
    @Bindable
    protected boolean active;

    /**
     * imgView becomes the public imageView field. The other arguments go unchanged to
     * ViewDataBinding.
     */
    protected ForYouCollageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       SquareImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imgView;
    }

    public abstract void setFileItem(@Nullable ForYouFileItemVo fileItem);
    public abstract void setMetadata(@Nullable ForYouMetadataVo metadata);

    public boolean isActive() {
        return active;
    }

    /**
     * Only declared here, so the subclass decides what changing the flag does to the view.
     */
    public abstract void setActive(boolean isActive);

    @Nullable
    public ForYouFileItemVo getFileItem() {
        return fileItem;
    }

    @Nullable
    public ForYouMetadataVo getMetadata() {
        return metadata;
    }

    @NonNull
    public static ForYouCollageBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForYouCollageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return (ForYouCollageBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_for_you_collage, null, false, component);
    }

    @NonNull
    public static ForYouCollageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForYouCollageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ForYouCollageBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_for_you_collage, root, attachToRoot, component);
    }

    public static ForYouCollageBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForYouCollageBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated from
        // item_for_you_collage.
        return (ForYouCollageBindingBase)bind(component, view, R.layout.item_for_you_collage);
    }
}
