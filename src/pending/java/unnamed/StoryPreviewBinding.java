/*
 * Abstract data-binding base for layout 2131558696. It holds the layout's ten views as public
 * final fields, plus two bindable variables whose setters a subclass implements. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import tr.com.sysabex.data.ui.StoryPreviewVo;
import tr.com.sysabex.ui.view.FullHDLayout;
import java.lang.Deprecated;

public abstract class StoryPreviewBinding extends ViewDataBinding {
  /**
   * Bindable: a subclass stores it in setViewModel, and getViewModel returns the last stored
   * value, which is null until set.
   */
  @Bindable
  protected CreateStoryPresenter viewModel;

  /**
   * Bindable like viewModel; getStoryPreview returns null until a subclass stores a value in
   * setStoryPreview.
   */
  @Bindable
  protected StoryPreviewVo storyPreview;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageView toolbarBackIcon;

  @NonNull
  public final ImageView maxVolumeIcon;

  @NonNull
  public final ImageView muteVolumeIcon;

  @NonNull
  public final RelativeLayout volumeLayout;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FullHDLayout videoLayout;

  @NonNull
  public final PlayerView videoView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments are stored as given, with no null checks.
   */
  protected StoryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectText, ImageView toolbarBackIcon, ImageView maxVolumeIcon,
      ImageView muteVolumeIcon, RelativeLayout volumeLayout, SeekBar volumeSeekBar, Toolbar toolbar,
      TextView titleText, FullHDLayout videoLayout, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectText = selectText;
    this.toolbarBackIcon = toolbarBackIcon;
    this.maxVolumeIcon = maxVolumeIcon;
    this.muteVolumeIcon = muteVolumeIcon;
    this.volumeLayout = volumeLayout;
    this.volumeSeekBar = volumeSeekBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable CreateStoryPresenter viewModel);

  @Nullable
  public CreateStoryPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setStoryPreview(@Nullable StoryPreviewVo storyPreview);

  @Nullable
  public StoryPreviewVo getStoryPreview() {
    return storyPreview;
  }

  @NonNull
  public static StoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is not attached anywhere.
    // The cast throws ClassCastException if the result is not a StoryPreviewBinding.
    return (StoryPreviewBinding)ViewDataBinding.inflateInternal(inflater, 2131558696, null, false, component);
  }

  @NonNull
  public static StoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the parentless form, but with a parent; when attachToRoot is true the inflated view
    // is added to root.
    return (StoryPreviewBinding)ViewDataBinding.inflateInternal(inflater, 2131558696, root, attachToRoot, component);
  }

  public static StoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that was already inflated, instead of inflating a new one.
    return (StoryPreviewBinding)bind(component, view, 2131558696);
  }
}
