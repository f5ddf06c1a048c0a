/*
 * Declares typed references to the views of the fragment_video layout, namely a container, a
 * player view, a close button and a progress bar, along with the static ways to create them. The
 * inflate overloads build the views from the layout and bind wraps an already inflated root. Every
 * route goes through ViewDataBinding, using either the default or a given binding component.
 */
package tr.com.sysabex.ui.preview.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import tr.com.sysabex.akillidepo.R;

public abstract class VideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SimpleExoPlayerView exoPlayer;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ProgressBar pbLoadPage;

  /**
   * The subclass supplies each view already cast from its mapped array, and the fields are final,
   * so they stay fixed for the binding's lifetime.
   */
  protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, SimpleExoPlayerView exoPlayer, ImageView ivCloseButton,
      ProgressBar pbLoadPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.exoPlayer = exoPlayer;
    this.ivCloseButton = ivCloseButton;
    this.pbLoadPage = pbLoadPage;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on fragment_video, and its result is cast to this type.
    return (VideoFragmentBinding)bind(component, view, R.layout.fragment_video);
  }
}
