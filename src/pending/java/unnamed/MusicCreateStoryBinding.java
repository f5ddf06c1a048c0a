/*
 * Abstract data binding for a music row layout that exposes its three icon views and two text
 * views along with four bindable variables: a listener, the row's value object, and selected and
 * playing flags. The getters read back the stored fields, while the setters are left to a concrete
 * subclass, which stores the value and schedules a rebind. Every static inflate and bind method
 * resolves to the same layout resource, either inflating it or attaching to a view that already
 * exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MusicCreateStoryVo;
import java.lang.Deprecated;

public abstract class MusicCreateStoryBinding extends ViewDataBinding {

    @NonNull 
    public final ImageView moreIcon;

    @NonNull 
    public final ImageView moreSelectedIcon;

    @NonNull 
    public final ImageView playingIcon;

    @NonNull 
    public final TextView musicName;

    @NonNull 
    public final TextView musicTitle;

    @Bindable protected MusicItemListener viewModel;

    @Bindable protected MusicCreateStoryVo musicCreateStoryVo;

    @Bindable protected boolean selected;

    @Bindable protected boolean playing;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already looked up from the inflated layout.
     */
    protected MusicCreateStoryBinding(Object _bindingComponent, View _root, int localFieldCount, ImageView ivMore, ImageView ivMoreSelected, ImageView ivPlaying, TextView musicName, TextView tvMusicTitle) {
        super(_bindingComponent, _root, localFieldCount);

        this.moreIcon = ivMore;

        this.moreSelectedIcon = ivMoreSelected;

        this.playingIcon = ivPlaying;

        this.musicName = musicName;

        this.musicTitle = tvMusicTitle;
    }

    public abstract void setViewModel(@Nullable MusicItemListener viewModel);

    @Nullable public MusicItemListener getViewModel() {
        return viewModel;
    }

    public abstract void setMusicCreateStoryVo(@Nullable MusicCreateStoryVo musicCreateStoryVo);

    @Nullable public MusicCreateStoryVo getMusicCreateStoryVo() {
        return musicCreateStoryVo;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return selected;
    }

    public abstract void setPlaying(boolean playing);

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Uses the default binding component; the four-argument overload does the inflation.
     */
    @NonNull public static MusicCreateStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull public static MusicCreateStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the fixed layout and returns its binding; with attachToRoot true
     * the view is added to root immediately.
     */
    @NonNull @Deprecated public static MusicCreateStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MusicCreateStoryBinding>inflateInternal(inflater, 2131558942, root, attachToRoot, component);
    }
    @NonNull @Deprecated public static MusicCreateStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters of the root element are not applied to any
        // container.
        return ViewDataBinding.<MusicCreateStoryBinding>inflateInternal(inflater, 2131558942, null, false, component);
    }
    public static MusicCreateStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static MusicCreateStoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (MusicCreateStoryBinding)bind(component, view, 2131558942);
    }
}
