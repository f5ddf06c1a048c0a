/*
 * Typed holder for the include_toolbar_music layout. It exposes the toolbar and its two image
 * views as final fields, and offers static inflate and bind entry points that either build the
 * layout from an inflater or wrap a view that already exists. Every overload funnels into
 * ViewDataBinding with the same layout id, and the fields are assigned once, in the constructor.
 */
package tr.com.sysabex.ui.main.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class MusicFragmentToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass views already located in the inflated hierarchy. _localFieldCount, the
     * number of observable slots the base class tracks, goes straight to the superclass.
     */
    protected MusicFragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMore
        , ImageView ivSearch
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.toolbar = toolbar;
    }
    @NonNull
    public static MusicFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MusicFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MusicFragmentToolbarBinding>inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.include_toolbar_music, root, attachToRoot, component);
    }
    @NonNull
    public static MusicFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MusicFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MusicFragmentToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar_music, null, false, component);
    }
    /**
     * Wraps a view already inflated from include_toolbar_music instead of inflating a new one,
     * again using the default component.
     */
    public static MusicFragmentToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MusicFragmentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (MusicFragmentToolbarBinding)bind(component, view, tr.com.sysabex.akillidepo.R.layout.include_toolbar_music);
    }
}
