/*
 * Declares the typed binding for the fragment_default_music layout, which exposes its RecyclerView
 * and offers static inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_default_music to ViewDataBinding, which builds the matching concrete subclass.
 */
package tr.com.sysabex.ui.createstory.addmusic.defaultmusic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;

public abstract class DefaultMusicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusic;

  /**
   * Subclasses pass in the view already found for rv_music, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected DefaultMusicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusic = rvMusic;
  }

  @NonNull
  public static DefaultMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<DefaultMusicFragmentBinding>inflateInternal(inflater, R.layout.fragment_default_music, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a container until
    // something adds it.
    return ViewDataBinding.<DefaultMusicFragmentBinding>inflateInternal(inflater, R.layout.fragment_default_music, null, false, component);
  }

  public static DefaultMusicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultMusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere, and the cast assumes that view came from
    // fragment_default_music.
    return (DefaultMusicFragmentBinding)bind(component, view, R.layout.fragment_default_music);
  }
}
