/*
 * Declares the binding for one music row of the item_music_create_story layout. It exposes five
 * views and four variables: the music view object, a click listener, and the selected and playing
 * flags. Setters are abstract so the concrete class can mark what changed and rebind, while the
 * getters return the stored fields. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or bind with
 * the layout id.
 */
package tr.com.sysabex.ui.createstory.addmusic;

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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MusicCreateStoryVo;

public abstract class MusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final TextView ivMoreSelected;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView tvMusicTitle;

  /**
   * Set through setMusicVo. The concrete class also observes this object, so a change inside it
   * can refresh the row's text.
   */
  @Bindable
  protected MusicCreateStoryVo mMusicVo;

  /**
   * The concrete class reads this at tap time, so replacing it takes effect on the next tap
   * without any view update.
   */
  @Bindable
  protected MusicClickListener mListener;

  /**
   * Both flags default to false, so a fresh row is bound as unselected and not playing until the
   * setters run.
   */
  @Bindable
  protected boolean mSelected;

  @Bindable
  protected boolean mPlaying;

  protected MusicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivMore,
      TextView ivMoreSelected, ImageView ivPlaying, TextView musicName, TextView tvMusicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivMoreSelected = ivMoreSelected;
    this.ivPlaying = ivPlaying;
    this.musicName = musicName;
    this.tvMusicTitle = tvMusicTitle;
  }

  public abstract void setMusicVo(@Nullable MusicCreateStoryVo musicVo);

  public abstract void setListener(@Nullable MusicClickListener listener);

  public abstract void setSelected(boolean selected);

  public abstract void setPlaying(boolean playing);

  @Nullable
  public MusicCreateStoryVo getMusicVo() {
    return mMusicVo;
  }

  @Nullable
  public MusicClickListener getListener() {
    return mListener;
  }

  public boolean getSelected() {
    return mSelected;
  }

  public boolean getPlaying() {
    return mPlaying;
  }

  @NonNull
  public static MusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets LayoutInflater take layout params from root
    // without adding the row to it.
    return ViewDataBinding.<MusicBinding>inflateInternal(inflater, R.layout.item_music_create_story, root, attachToRoot, component);
  }

  @NonNull
  public static MusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the row is inflated detached.
    return ViewDataBinding.<MusicBinding>inflateInternal(inflater, R.layout.item_music_create_story, null, false, component);
  }

  public static MusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_music_create_story layout for the binder to build this
    // binding type.
    return (MusicBinding)bind(component, view, R.layout.item_music_create_story);
  }
}
