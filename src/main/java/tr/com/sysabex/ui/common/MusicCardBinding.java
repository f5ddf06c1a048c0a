/*
 * Declares the typed binding for the include_music_card layout. It exposes three views as fields
 * (bottomBar, btnPlay and cvMusic) and two bindable variables: a MusicCardVo with the card's state
 * and a BaseMusicPresenter that receives clicks. The subclass decides how each variable is
 * observed and applied; this class only stores them and offers getters. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with include_music_card, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). bind wraps a tree that is already inflated.
 */
package tr.com.sysabex.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MusicCardVo;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;

public abstract class MusicCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;
  @NonNull
  public final ImageView btnPlay;
  /**
   * The card is the layout's root view; the subclass passes mapping slot 0 here.
   */
  @NonNull
  public final CardView cvMusic;
  /**
   * The subclass reads this during executeBindings to fill the progress bar, the title and the
   * play button state.
   */
  @Bindable
  protected MusicCardVo mMusicCardVo;
  /**
   * This field is read only when a click arrives; while it is null, the subclass shown ignores
   * clicks.
   */
  @Bindable
  protected BaseMusicPresenter mMusicPresenter;

  /**
   * The subclass looks up the view references before this call, and the fields keep them for the
   * binding's lifetime.
   */
  protected MusicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, ImageView btnPlay, CardView cvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnPlay = btnPlay;
    this.cvMusic = cvMusic;
  }

  public abstract void setMusicCardVo(@Nullable MusicCardVo musicCardVo);

  @Nullable public MusicCardVo getMusicCardVo() {
    return mMusicCardVo;
  }

  public abstract void setMusicPresenter(@Nullable BaseMusicPresenter musicPresenter);

  @Nullable public BaseMusicPresenter getMusicPresenter() {
    return mMusicPresenter;
  }

  @NonNull
  public static MusicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MusicCardBinding>inflateInternal(inflater, R.layout.include_music_card, root, attachToRoot, component);
  }

  @NonNull
  public static MusicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent is passed, so the card comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<MusicCardBinding>inflateInternal(inflater, R.layout.include_music_card, null, false, component);
  }

  public static MusicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicCardBinding)bind(component, view, R.layout.include_music_card);
  }
}
