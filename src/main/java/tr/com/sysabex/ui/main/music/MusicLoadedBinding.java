/*
 * Typed holder for the item_music_linear row layout. It exposes the row's frame, image and title
 * views as final fields and keeps three bindable values: the MusicItemVo shown and two click
 * listeners, whose setters subclasses must implement. Static inflate and bind overloads all
 * resolve to that layout id, and callers read the values back through the getters.
 */
package tr.com.sysabex.ui.main.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public abstract class MusicLoadedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMusic;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvMusicTitle;
    /**
     * Receives row clicks, with the current item, from the subclass; when it is null a row click
     * does nothing.
     */
    @Bindable
    protected SelectableItemClickListener mListener;
    /**
     * Row data that drives the title, thumbnail, favorite indicator and selection visuals. It may
     * be null, and the subclass then binds default values.
     */
    @Bindable
    protected MusicItemVo mMusicVo;
    /**
     * Receives clicks on the more icon together with the clicked view and the current item.
     */
    @Bindable
    protected PopupActionsClickListener mPopupMenuListener;
    /**
     * Implementations must store the value and schedule a rebind; the getters below only return
     * the stored field.
     */
    public abstract void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener);
    public abstract void setMusicVo(@Nullable tr.com.sysabex.data.ui.MusicItemVo MusicVo);
    public abstract void setPopupMenuListener(@Nullable tr.com.sysabex.ui.main.common.PopupActionsClickListener PopupMenuListener);
    @Nullable
    public tr.com.sysabex.data.ui.MusicItemVo getMusicVo() {
        return mMusicVo;
    }
    @Nullable
    public SelectableItemClickListener getListener() {
        return mListener;
    }
    @Nullable
    public tr.com.sysabex.ui.main.common.PopupActionsClickListener getPopupMenuListener() {
        return mPopupMenuListener;
    }
    /**
     * _localFieldCount tells the base class how many observable objects it may register; the view
     * arguments must come from this layout.
     */
    protected MusicLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flMusic
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivMusic
        , android.widget.ImageView ivSelected
        , android.widget.TextView tvMusicTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMusic = flMusic;
        this.ivMore = ivMore;
        this.ivMusic = ivMusic;
        this.ivSelected = ivSelected;
        this.tvMusicTitle = tvMusicTitle;
    }
    @NonNull
    public static MusicLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MusicLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MusicLoadedBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_music_linear, root, attachToRoot, component);
    }
    @NonNull
    public static MusicLoadedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MusicLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MusicLoadedBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_music_linear, null, false, component);
    }
    /**
     * Reuses a view already inflated from item_music_linear, with the default component.
     */
    public static MusicLoadedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MusicLoadedBinding bind(@NonNull View view, @Nullable Object component) {
        return (MusicLoadedBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.item_music_linear);
    }
}
