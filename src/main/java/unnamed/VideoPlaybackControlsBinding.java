/*
 * Data-binding class for the video_playback_controls layout, exposing the duration and position
 * labels, the play/pause button, a media3 DefaultTimeBar and the enclosing LinearLayout. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal and each bind overload into
 * ViewDataBinding.bind, both with R.layout.video_playback_controls. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The protected constructor leaves
 * construction to subclasses, so callers use the static factories.
 */
package unnamed;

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
import androidx.media3.ui.DefaultTimeBar;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class VideoPlaybackControlsBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final TextView position;

  @NonNull
  public final DefaultTimeBar progress;

  @NonNull
  public final LinearLayout playbackLayout;

  /**
   * The root view and local field count go to ViewDataBinding; the five child views are stored in
   * the order given, so a subclass must pass them in these parameter positions.
   */
  protected VideoPlaybackControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, ImageButton playPause, TextView position, DefaultTimeBar progress,
      LinearLayout playbackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.playPause = playPause;
    this.position = position;
    this.progress = progress;
    this.playbackLayout = playbackLayout;
  }

  @NonNull
  public static VideoPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot, so passing true without a parent
    // still returns an unattached view.
    return ViewDataBinding.<VideoPlaybackControlsBinding>inflateInternal(inflater, R.layout.video_playback_controls, root, attachToRoot, component);
  }

  public static VideoPlaybackControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaybackControlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlaybackControlsBinding)ViewDataBinding.<VideoPlaybackControlsBinding>bind(component, view, R.layout.video_playback_controls);
  }

  @NonNull
  public static VideoPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<VideoPlaybackControlsBinding>inflateInternal(inflater, R.layout.video_playback_controls, null, false, component);
  }
}
