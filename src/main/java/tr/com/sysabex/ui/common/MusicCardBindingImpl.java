/*
 * Drives the music card. It shows a MusicCardVo's song progress in a ProgressBar, its song name in
 * a TextView, and its paused state as the play button's icon and content description. It also
 * sends two clicks to the BaseMusicPresenter. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock and
 * updates only the views whose bits are set. Bit 0x1 marks a new Vo, 0x2 a new presenter, 0x4, 0x8
 * and 0x10 single Vo fields, and 0x20 a full refresh. Clicks go through two listener objects that
 * call back into _internalCallbackOnClick with source ids 1 and 2.
 */
package tr.com.sysabex.ui.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MusicCardVo;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;

public class MusicCardBindingImpl extends MusicCardBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // bottom_bar is found by its id and placed in slot 5, which the constructor passes on as the
    // bottomBar field.
    sViewsWithIds.put(R.id.bottom_bar, 5);
  }
  // views
  @NonNull
  private final android.widget.ProgressBar mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback102;
  @Nullable
  private final android.view.View.OnClickListener mCallback103;

  public MusicCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots are: 0 the card root, 1 the progress bar, 2 an image view, 3 the title, 4 the
    // play button and 5 the bottom bar, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MusicCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, observes the MusicCardVo; the presenter is stored without
    // observation.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[0]
      );
    this.btnPlay.setTag(null);
    this.cvMusic.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback102 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
    mCallback103 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
    // The first pass starts with bit 0x20, so it attaches the listeners, sets the progress maximum
    // and fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so a full refresh reruns every view
        // update.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 244 goes to the presenter and 241 to the card data; any other id returns false.
    if (244 == variableId) {
      setMusicPresenter((tr.com.sysabex.ui.common.music.BaseMusicPresenter) variable);
    }
    else if (241 == variableId) {
      setMusicCardVo((tr.com.sysabex.data.ui.MusicCardVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMusicPresenter(@Nullable BaseMusicPresenter MusicPresenter) {
    // Replacing the presenter sets bit 0x2, which no view update in executeBindings tests; the
    // click handlers read mMusicPresenter at click time, so the next click already uses the new
    // presenter.
    this.mMusicPresenter = MusicPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(244);
    super.requestRebind();
  }
  @Override
  public void setMusicCardVo(@Nullable MusicCardVo MusicCardVo) {
    // Moves the slot-0 observer to the new Vo, so its property changes come back through
    // onFieldChange.
    updateRegistration(0, MusicCardVo);
    this.mMusicCardVo = MusicCardVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(241);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMusicCardVo((tr.com.sysabex.data.ui.MusicCardVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMusicCardVo(tr.com.sysabex.data.ui.MusicCardVo MusicCardVo, int fieldId) {
    // Field 0 dirties the whole Vo (0x1). Fields 377, 376 and 265 each set one bit, so only the
    // progress (0x4), the name (0x8) or the paused state (0x10) is reapplied. Any other id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 377) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 376) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 265) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock means changes that arrive while views update set new
      // bits and get another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int musicCardVoSongProgress = 0;
    java.lang.CharSequence musicCardVoSongName = null;
    boolean musicCardVoIsPaused = false;
    tr.com.sysabex.data.ui.MusicCardVo musicCardVo = mMusicCardVo;
    java.lang.String btnPlayAndroidStringPauseBtnPlayAndroidStringPlayMusicCardVoIsPausedMBtnPlayAndroidStringPauseBtnPlayAndroidStringPlay = null;
    android.graphics.drawable.Drawable musicCardVoIsPausedMBtnPlayAndroidDrawableDrawablePlayMBtnPlayAndroidDrawableDrawablePlayMusicCardVoIsPausedMBtnPlayAndroidDrawableDrawablePlayMBtnPlayAndroidDrawableDrawablePlay = null;

    // 0x3d covers every bit that leads to reading the Vo and leaves out 0x2, so a change of
    // presenter alone reads nothing.
    if ((dirtyFlags & 0x3dL) != 0) {

        // Example: a change to field 265 sets 0x10, which matches 0x31 but not 0x25 or 0x29, so
        // only isPaused is reread and the progress and title stay untouched.
        if ((dirtyFlags & 0x31L) != 0) {

                // With a null Vo the defaults stand (not paused, progress 0, null name), so the
                // button shows ic_pause and the bar empties.
                if (musicCardVo != null) {
                    // read musicCardVo.isPaused
                    musicCardVoIsPaused = musicCardVo.isPaused();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(musicCardVoIsPaused) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read musicCardVo.isPaused ? @string/play : @string/pause
                btnPlayAndroidStringPauseBtnPlayAndroidStringPlayMusicCardVoIsPausedMBtnPlayAndroidStringPauseBtnPlayAndroidStringPlay = ((musicCardVoIsPaused) ? (btnPlay.getResources().getString(R.string.play)) : (btnPlay.getResources().getString(R.string.pause)));
                // read musicCardVo.isPaused ? @drawable/play : @drawable/ic_pause
                musicCardVoIsPausedMBtnPlayAndroidDrawableDrawablePlayMBtnPlayAndroidDrawableDrawablePlayMusicCardVoIsPausedMBtnPlayAndroidDrawableDrawablePlayMBtnPlayAndroidDrawableDrawablePlay = ((musicCardVoIsPaused) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.play)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.ic_pause)));
        }
        // 0x25 is a new Vo, the progress field or a full refresh.
        if ((dirtyFlags & 0x25L) != 0) {

                if (musicCardVo != null) {
                    // read musicCardVo.songProgress
                    musicCardVoSongProgress = musicCardVo.getSongProgress();
                }
        }
        // 0x29 is a new Vo, the name field or a full refresh.
        if ((dirtyFlags & 0x29L) != 0) {

                if (musicCardVo != null) {
                    // read musicCardVo.songName
                    musicCardVoSongName = musicCardVo.getSongName();
                }
        }
    }
    // Paused maps to the play drawable and the play string, and playing maps to ic_pause and the
    // pause string, so the button offers the opposite of the current state.
    if ((dirtyFlags & 0x31L) != 0) {

      // The content description is applied only when getBuildSdkInt() reports 4 or higher.
      if (getBuildSdkInt() >= 4) {
          this.btnPlay.setContentDescription(btnPlayAndroidStringPauseBtnPlayAndroidStringPlayMusicCardVoIsPausedMBtnPlayAndroidStringPauseBtnPlayAndroidStringPlay);
      }
      tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.btnPlay, musicCardVoIsPausedMBtnPlayAndroidDrawableDrawablePlayMBtnPlayAndroidDrawableDrawablePlayMusicCardVoIsPausedMBtnPlayAndroidDrawableDrawablePlayMBtnPlayAndroidDrawableDrawablePlay);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      this.btnPlay.setOnClickListener(mCallback103);
      // The listeners and this maximum depend on no variable, so they are set only on full
      // refreshes; songProgress is drawn against 1000, so a value of 250 fills a quarter of the
      // bar.
      this.mboundView1.setMax(1000);
      this.mboundView2.setOnClickListener(mCallback102);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      this.mboundView1.setProgress(musicCardVoSongProgress);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      // A null name, as with a null Vo, clears the title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, musicCardVoSongName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // musicPresenter != null
    boolean musicPresenterJavaLangObjectNull = false;
    // musicPresenter
    tr.com.sysabex.ui.common.music.BaseMusicPresenter musicPresenter = mMusicPresenter;

    // Source 1 is the image view and source 2 the play button; either click does nothing while no
    // presenter is set.
    switch(sourceId) {
      case 1: {
        // musicPresenter != null
        musicPresenterJavaLangObjectNull = (musicPresenter) != (null);
        if (musicPresenterJavaLangObjectNull) {

          musicPresenter.openPlayerClick();
        }
        break;
      }
      case 2: {
        // musicPresenter != null
        musicPresenterJavaLangObjectNull = (musicPresenter) != (null);
        if (musicPresenterJavaLangObjectNull) {

          musicPresenter.onPlayPauseClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
