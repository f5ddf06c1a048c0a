/*
 * Abstract binding for the music_selection layout that exposes its single RecyclerView. Every
 * static inflate and bind overload narrows down to ViewDataBinding.inflateInternal or bind with
 * that layout id. When the caller gives no binding component, the default one from DataBindingUtil
 * is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class MusicSelectionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView musicList;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields that the
   * subclass tracks.
   */
  protected MusicSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicList = rvMusic;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static MusicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching. The LayoutParams of the layout's root are
    // therefore not resolved against any container.
    return (MusicSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.music_selection, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MusicSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MusicSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.music_selection, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from music_selection, using the default component.
   */
  public static MusicSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MusicSelectionBinding)bind(bindingComponent, view, R.layout.music_selection);
  }
}
