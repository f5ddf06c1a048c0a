/*
 * Typed binding for fragment_your_music, exposing the music RecyclerView and a bindable isEmpty
 * flag. Callers change the flag through the abstract setIsEmpty, which the concrete subclass
 * implements by storing the value and scheduling a rebind. getIsEmpty only reads the stored value.
 * The static inflate and bind overloads mirror each other: the ones without a component supply
 * DataBindingUtil's default component, and the deprecated ones name R.layout.fragment_your_music.
 */
package tr.com.sysabex.ui.createstory.addmusic.yourmusic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;

public abstract class YourMusicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusic;

  /**
   * Stays false until setIsEmpty runs, so a fresh binding shows the false-branch visibilities once
   * bindings execute.
   */
  @Bindable
  protected boolean mIsEmpty;

  protected YourMusicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusic = rvMusic;
  }

  /**
   * Implementations must store the value and request a rebind, because assigning mIsEmpty directly
   * would leave the views untouched.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static YourMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YourMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // returned root itself.
    return ViewDataBinding.<YourMusicFragmentBinding>inflateInternal(inflater, R.layout.fragment_your_music, root, attachToRoot, component);
  }

  @NonNull
  public static YourMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YourMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YourMusicFragmentBinding>inflateInternal(inflater, R.layout.fragment_your_music, null, false, component);
  }

  public static YourMusicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YourMusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_your_music.
    return (YourMusicFragmentBinding)bind(component, view, R.layout.fragment_your_music);
  }
}
