/*
 * Implements the music player binding: it locates the layout's views once, observes the bound
 * MusicPlayerVo, and rewrites only the views whose source properties changed. Property changes
 * from the VO and the included toolbar arrive in onFieldChange, which ORs bits into mDirtyFlags;
 * setMusicPlayerVo and invalidateAll also set bits and request a rebind. executeBindings then
 * takes and clears those bits under the object lock, reads the VO getters each bit needs, writes
 * the results into the views, and finally runs the toolbar's bindings. Bit 0x2 stands for the
 * whole VO and bit 0x800 for a full refresh, so either one refreshes every VO-driven view.
 */
package tr.com.sysabex.ui.musicplayer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.view.CanDisableSwapViewPager;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class MusicPlayerFragmentBindingImpl extends MusicPlayerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nineteen binding slots; the AppBarLayout in slot 1 holds the
    // include_toolbar_preview layout, whose binding lands in slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_preview"},
            new int[] {10},
            new int[] {R.layout.include_toolbar_preview});
    // Views found by id rather than by binding tag go to slots 11 to 18; they get fields, but no
    // expression in executeBindings sets them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_controls, 11);
    sViewsWithIds.put(R.id.ll_progress, 12);
    sViewsWithIds.put(R.id.iv_prev, 13);
    sViewsWithIds.put(R.id.iv_next, 14);
    sViewsWithIds.put(R.id.imageView, 15);
    sViewsWithIds.put(R.id.sb_volume, 16);
    sViewsWithIds.put(R.id.iv_right, 17);
    sViewsWithIds.put(R.id.rv_option, 18);
  }
  /**
   * The root CoordinatorLayout (slot 0) and the AppBarLayout (slot 1) are kept privately; they
   * have binding tags but no fields in the base class.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;

  public MusicPlayerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and fills a 19-entry array by slot; the private
    // constructor then casts each slot to its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private MusicPlayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable local fields: 0 for the included toolbar and 1 for the VO,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[15]
      , (tr.com.sysabex.ui.preview.PreviewToolbarBinding) bindings[10]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (android.widget.SeekBar) bindings[6]
      , (android.widget.SeekBar) bindings[16]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (tr.com.sysabex.ui.view.CanDisableSwapViewPager) bindings[2]
      );
    // Marks the toolbar binding as contained in this one.
    setContainedBinding(this.includeToolbar);
    // Clears the tags that mapBindings used to find the tagged views; they have already been read
    // by this point.
    this.ivPlay.setTag(null);
    this.ivShuffle.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.sbMusicProgress.setTag(null);
    this.tvArtist.setTag(null);
    this.tvCurrentTime.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTotalTime.setTag(null);
    this.vpPreview.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Forces the first pass to set every view, including the seek bar maximum.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2048 is 0x800, the full-refresh bit; assigning instead of OR-ing drops any partial bits,
        // because a full pass covers them.
        mDirtyFlags = 2048;
    }
    // The toolbar is invalidated too; its pass runs at the end of executeBindings.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here, because executeBindings runs
    // it.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids come from the BR class; 243 routes to the VO and 291 to the presenter, and any
    // other id returns false to show it was not consumed.
    if (243 == variableId) {
      setMusicPlayerVo((tr.com.sysabex.data.ui.MusicPlayerVo) variable);
    }
    else if (291 == variableId) {
      setPresenter((tr.com.sysabex.ui.musicplayer.MusicPlayerPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMusicPlayerVo(@Nullable tr.com.sysabex.data.ui.MusicPlayerVo MusicPlayerVo) {
    // Moves the property listener in local slot 1 from the previous VO to this one, so changes on
    // the old object no longer mark this binding dirty.
    updateRegistration(1, MusicPlayerVo);
    this.mMusicPlayerVo = MusicPlayerVo;
    synchronized(this) {
      // 0x2 is in every VO mask in executeBindings, so a new VO refreshes the title, artist,
      // times, progress, play and shuffle icons, and paging.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that variable 243 changed.
    notifyPropertyChanged(243);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable tr.com.sysabex.ui.musicplayer.MusicPlayerPresenter Presenter) {
    // Only stores the presenter: no expression in executeBindings reads it, so no bit is set and
    // no rebind is requested.
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the toolbar binding observes with the same lifecycle owner.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the library a rebind is needed; false means the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((tr.com.sysabex.ui.preview.PreviewToolbarBinding) object, fieldId);
      case 1 :
        return onChangeMusicPlayerVo((tr.com.sysabex.data.ui.MusicPlayerVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(tr.com.sysabex.ui.preview.PreviewToolbarBinding IncludeToolbar, int fieldId) {
    // Field id 0 means all properties of the toolbar changed; it sets 0x1, which no mask in
    // executeBindings includes, so no view of this layout changes.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMusicPlayerVo(tr.com.sysabex.data.ui.MusicPlayerVo MusicPlayerVo, int fieldId) {
    // Field id 0 is a change to all properties and marks the whole VO with 0x2; each other id sets
    // the bits of the views derived from that property.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 290) {
      synchronized(this) {
        // 0x8 appears only in the preparing mask 0x80a.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 378) {
      synchronized(this) {
        // 0x10 appears only in the title mask 0x812.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
        // 0x20 appears only in the artist mask 0x822.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 312) {
      synchronized(this) {
        // 0x40 appears only in the current-time mask 0x842.
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 245) {
      synchronized(this) {
        // 245 sets two bits: 0x40 refreshes the current-time text (mask 0x842) and 0x80 refreshes
        // the seek bar progress (mask 0x882).
        mDirtyFlags |= 0xc0L;
      }
      return true;
    }
    else if (fieldId == 426) {
      synchronized(this) {
        // 426 sets 0x40 and 0x100, which refreshes both the current-time text and the total-time
        // text (mask 0x902).
        mDirtyFlags |= 0x140L;
      }
      return true;
    }
    else if (fieldId == 284) {
      synchronized(this) {
        // 0x200 drives the play button icon and its content description (mask 0xa02).
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 374) {
      synchronized(this) {
        // 0x400 drives the shuffle icon (mask 0xc02).
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change that arrives while views
      // are being set adds fresh bits and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the VO is null: null texts, zero times and progress, and not
    // playing, shuffling or preparing.
    java.lang.String musicPlayerVoRemainTimeSong = null;
    int musicPlayerVoMusicProgress = 0;
    java.lang.String musicPlayerVoSongTitle = null;
    boolean musicPlayerVoPreparing = false;
    tr.com.sysabex.data.ui.MusicPlayerVo musicPlayerVo = mMusicPlayerVo;
    android.graphics.drawable.Drawable musicPlayerVoPlayingIvPlayAndroidDrawableIvPlayGetDrawableIvPlayContextR_drawablePauseIvPlayAndroidDrawablePlay = null;
    java.lang.String musicPlayerVoPlayingResourcesGetStringR_string_pause = null;
    boolean musicPlayerVoPreparingInvert = false;
    java.lang.String musicPlayerVoArtist = null;
    long musicPlayerVoTotalSongTime = 0;
    boolean musicPlayerVoPlaying = false;
    android.graphics.drawable.Drawable musicPlayerVoShuffleIvShuffleAndroidDrawableIvShuffleGetDrawableIvShuffleContextR_drawable_ic_music_player_shuffle_enabledIvShuffleAndroidDrawableIvShuffleGetDrawableIvShuffleContextR_drawable_ic_music_player_shuffle = null;
    boolean musicPlayerVoShuffle = false;

    // 0xffa covers every bit below 0x1000 except 0x1 and 0x4, so a toolbar-only change skips all
    // VO reads. For example, a 245 change gives 0xc0: 0xc0 & 0x842 is 0x40 and 0xc0 & 0x882 is
    // 0x80, so only the remaining time and the progress are read.
    if ((dirtyFlags & 0xffaL) != 0) {
                if ((dirtyFlags & 0x80aL) != 0) {
                    if (musicPlayerVo != null) {
                        musicPlayerVoPreparing = musicPlayerVo.isPreparing();
                    }
                    // the pager can only be swiped while no song is being prepared
                    musicPlayerVoPreparingInvert = !musicPlayerVoPreparing;
                }
                if ((dirtyFlags & 0x902L) != 0) {
                    if (musicPlayerVo != null) {
                        musicPlayerVoTotalSongTime = musicPlayerVo.getTotalSongTime();
                    }
                }
                if ((dirtyFlags & 0x842L) != 0) {
                    if (musicPlayerVo != null) {
                        musicPlayerVoRemainTimeSong = musicPlayerVo.getRemainTimeSong();
                    }
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                        if (musicPlayerVo != null) {
                            musicPlayerVoPlaying = musicPlayerVo.isPlaying();
                        }
                        if((dirtyFlags & 0xa02L) != 0) {
                            if(musicPlayerVoPlaying) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        // Playing selects the pause drawable and the pause string together, so the
                        // icon and its description stay in step; a null VO counts as not playing.
                        musicPlayerVoPlayingIvPlayAndroidDrawableIvPlayGetDrawableIvPlayContextR_drawablePauseIvPlayAndroidDrawablePlay = AppCompatResources.getDrawable(ivPlay.getContext(), musicPlayerVoPlaying ? R.drawable.pause : R.drawable.play);
                        musicPlayerVoPlayingResourcesGetStringR_string_pause = ((musicPlayerVoPlaying) ? (ivPlay.getResources().getString(R.string.pause)) : (ivPlay.getResources().getString(R.string.play)));
                }
                if ((dirtyFlags & 0x882L) != 0) {
                    if (musicPlayerVo != null) {
                        musicPlayerVoMusicProgress = musicPlayerVo.getMusicProgress();
                    }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (musicPlayerVo != null) {
                            musicPlayerVoShuffle = musicPlayerVo.isShuffle();
                        }

                        if ((dirtyFlags & 0xc02L) != 0) {
                            if (musicPlayerVoShuffle) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // Shuffle on picks the enabled icon and otherwise the plain one; a null VO
                        // counts as off.
                        musicPlayerVoShuffleIvShuffleAndroidDrawableIvShuffleGetDrawableIvShuffleContextR_drawable_ic_music_player_shuffle_enabledIvShuffleAndroidDrawableIvShuffleGetDrawableIvShuffleContextR_drawable_ic_music_player_shuffle = ((musicPlayerVoShuffle) ? (AppCompatResources.getDrawable(ivShuffle.getContext(), R.drawable.ic_music_player_shuffle_enabled)) : (AppCompatResources.getDrawable(ivShuffle.getContext(), R.drawable.ic_music_player_shuffle)));
                }
                if ((dirtyFlags & 0x812L) != 0) {
                    if (musicPlayerVo != null) {
                        musicPlayerVoSongTitle = musicPlayerVo.getSongTitle();
                    }
                }
                if ((dirtyFlags & 0x822L) != 0) {
                    if (musicPlayerVo != null) {
                        musicPlayerVoArtist = musicPlayerVo.getArtist();
                    }
                }
      }
    // Each write uses the same mask as its read, so a view is touched only when its value was
    // computed in this pass.
    if ((dirtyFlags & 0xa02L) != 0) {
        if (getBuildSdkInt() >= 4) {
            ivPlay.setContentDescription(musicPlayerVoPlayingResourcesGetStringR_string_pause);
        }
        ImageBindingAdapters.setSrcCompat(ivPlay, musicPlayerVoPlayingIvPlayAndroidDrawableIvPlayGetDrawableIvPlayContextR_drawablePauseIvPlayAndroidDrawablePlay);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        ImageBindingAdapters.setSrcCompat(this.ivShuffle, musicPlayerVoShuffleIvShuffleAndroidDrawableIvShuffleGetDrawableIvShuffleContextR_drawable_ic_music_player_shuffle_enabledIvShuffleAndroidDrawableIvShuffleGetDrawableIvShuffleContextR_drawable_ic_music_player_shuffle);
    }
    if ((dirtyFlags & 0x800L) != 0) {
        // This runs only on a full refresh because the maximum does not depend on the VO; values
        // from getMusicProgress are therefore measured against 1000.
        this.sbMusicProgress.setMax(1000);
    }
    if ((dirtyFlags & 0x882L) != 0) {
        SeekBarBindingAdapter.setProgress(this.sbMusicProgress, musicPlayerVoMusicProgress);
    }
    if ((dirtyFlags & 0x822L) != 0) {
        TextViewBindingAdapter.setText(this.tvArtist, musicPlayerVoArtist);
    }
    if ((dirtyFlags & 0x842L) != 0) {
        TextViewBindingAdapter.setText(this.tvCurrentTime, musicPlayerVoRemainTimeSong);
    }
    if ((dirtyFlags & 0x812L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, musicPlayerVoSongTitle);
    }
    if ((dirtyFlags & 0x902L) != 0) {
        // The total time goes through BindingAdapters.fillMusicTime as a long, while the
        // current-time view receives a ready-made string.
        BindingAdapters.fillMusicTime(this.tvTotalTime, musicPlayerVoTotalSongTime);
    }
    if ((dirtyFlags & 0x80aL) != 0) {
        // With a null VO, preparing is false, so paging is enabled.
        CanDisableSwapViewPager.setPagingEnabled(this.vpPreview, musicPlayerVoPreparingInvert);
    }
    // Runs the included toolbar's bindings after this layout's, whether or not any of this
    // binding's bits were set.
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
