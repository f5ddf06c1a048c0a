/*
 * Declares typed references to the playback control views of the exo_playback_control_view layout,
 * along with the static entry points that create them. inflate builds the views from the layout
 * and bind wraps an existing view; both return the concrete binding through ViewDataBinding.
 */
package tr.com.sysabex.ui.preview.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import tr.com.sysabex.akillidepo.R;

public abstract class VideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout videoPlaybackLayout;

  /**
   * Stores each view passed in by the subclass, and hands the local field count to the base class,
   * which sizes its observer slots with it.
   */
  protected VideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition,
      DefaultTimeBar exoProgress, LinearLayout videoPlaybackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.videoPlaybackLayout = videoPlaybackLayout;
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<VideoControllerBinding>inflateInternal(inflater, R.layout.exo_playback_control_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return ViewDataBinding.<VideoControllerBinding>inflateInternal(inflater, R.layout.exo_playback_control_view, null, false, component);
  }

  public static VideoControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on this layout id, and its result is cast to this type.
    return (VideoControllerBinding)bind(component, view, R.layout.exo_playback_control_view);
  }
}
