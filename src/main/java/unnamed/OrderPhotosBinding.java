/*
 * Binds the order_photos layout to code: the static factories either inflate that layout or attach
 * to an already inflated view, and each ends in a ViewDataBinding call using the default binding
 * component unless one is passed in. The resulting object exposes five views of the layout as
 * final fields and two bindable variables, read through getters and written through abstract
 * setters that a concrete subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class OrderPhotosBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnContinue;
    @NonNull
    public final EditText etName;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TextView tvCreateStory;
    /**
     * Bindable variable of type MusicSelectionListener; it is null until a value is assigned.
     */
    @Bindable
    protected MusicSelectionListener mediaItem;
    @Bindable
    protected StoryDetails viewModel;

    /**
     * Takes the already located views from the caller; localFieldCount goes to ViewDataBinding as
     * the number of observable fields it tracks.
     */
    protected OrderPhotosBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView btnContinue, final EditText etName, final IncludeToolbarBinding includeToolbar, final RecyclerView rvPhotos, final TextView tvCreateStory) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.etName = etName;
        this.includeToolbar = includeToolbar;
        this.rvPhotos = rvPhotos;
        this.tvCreateStory = tvCreateStory;
    }

    /**
     * Binds to an existing view of the order_photos layout using the default component from
     * DataBindingUtil.
     */
    public static OrderPhotosBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderPhotosBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderPhotosBinding inflateAttachedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Casts the result of inflating R.layout.order_photos into root; with attachToRoot false
        // the root only supplies layout parameters.
        return (OrderPhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_photos, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderPhotosBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Passes a null root and false, so the inflated layout is not attached and gets no parent
        // layout parameters.
        return (OrderPhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_photos, null, false, component);
    }

    @Deprecated
    public static OrderPhotosBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        return (OrderPhotosBinding) ViewDataBinding.bind(component, view, R.layout.order_photos);
    }

    @NonNull
    public static OrderPhotosBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MusicSelectionListener getMediaItem() {
        // Returns null until a value has been set.
        return mediaItem;
    }

    @Nullable
    public StoryDetails getViewModel() {
        return viewModel;
    }

    public abstract void setMediaItem(@Nullable final MusicSelectionListener mediaItem);

    public abstract void setViewModel(@Nullable final StoryDetails viewModel);
}
