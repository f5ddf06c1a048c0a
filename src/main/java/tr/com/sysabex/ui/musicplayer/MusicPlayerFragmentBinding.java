/*
 * Declares the typed binding for the fragment_music_player layout. It holds one final reference
 * per exposed view, the included preview toolbar binding, and two bindable variables: a presenter
 * and a MusicPlayerVo. The inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view that is already inflated.
 * Both return the concrete subclass, which implements the abstract setters and pushes
 * MusicPlayerVo values into the views.
 */
package tr.com.sysabex.ui.musicplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MusicPlayerVo;
import tr.com.sysabex.ui.preview.PreviewToolbarBinding;
import tr.com.sysabex.ui.view.CanDisableSwapViewPager;

/**
 * Instances come only from inflate or bind, which select the implementation by
 * R.layout.fragment_music_player; the constructor is protected.
 */
public abstract class MusicPlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * This is the binding of the included toolbar layout, not a view; the subclass forwards
   * invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final PreviewToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShuffle;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout rlControls;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * The subclass fixes its maximum at 1000 on a full refresh and sets its progress from the VO.
   */
  @NonNull
  public final SeekBar sbMusicProgress;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The subclass turns paging off while the VO reports that a song is preparing.
   */
  @NonNull
  public final CanDisableSwapViewPager vpPreview;

  /**
   * Only the subclass setters write these fields, so each getter returns null until its setter has
   * run.
   */
  @Bindable
  protected MusicPlayerPresenter mPresenter;

  @Bindable
  protected MusicPlayerVo mMusicPlayerVo;

  /**
   * The views arrive already located by the subclass's mapBindings pass; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected MusicPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PreviewToolbarBinding includeToolbar, ImageView ivNext, ImageView ivPlay,
      ImageView ivPrev, ImageView ivRight, ImageView ivShuffle, LinearLayout llProgress,
      LinearLayout rlControls, RecyclerView rvOption, SeekBar sbMusicProgress, SeekBar sbVolume,
      TextView tvArtist, TextView tvCurrentTime, TextView tvTitle, TextView tvTotalTime,
      CanDisableSwapViewPager vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includeToolbar = includeToolbar;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.ivRight = ivRight;
    this.ivShuffle = ivShuffle;
    this.llProgress = llProgress;
    this.rlControls = rlControls;
    this.rvOption = rvOption;
    this.sbMusicProgress = sbMusicProgress;
    this.sbVolume = sbVolume;
    this.tvArtist = tvArtist;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.vpPreview = vpPreview;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setPresenter(@Nullable MusicPlayerPresenter presenter);

  @Nullable
  public MusicPlayerPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setMusicPlayerVo(@Nullable MusicPlayerVo musicPlayerVo);

  @Nullable
  public MusicPlayerVo getMusicPlayerVo() {
    return mMusicPlayerVo;
  }

  /**
   * Uses the default binding component; with a non-null root and attachToRoot true, the inflated
   * view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static MusicPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicPlayerFragmentBinding>inflateInternal(inflater, R.layout.fragment_music_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static MusicPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicPlayerFragmentBinding>inflateInternal(inflater, R.layout.fragment_music_player, null, false, component);
  }

  /**
   * The view must come from fragment_music_player, because that layout id selects the binding
   * class.
   */
  public static MusicPlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicPlayerFragmentBinding)bind(component, view, R.layout.fragment_music_player);
  }
}
