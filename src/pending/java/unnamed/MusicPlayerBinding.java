/*
 * Binds a MusicPlayerVo to the music player screen: song title, artist, remaining and total time,
 * seek progress, play and shuffle icons, and whether the pager can be swiped; it also drives an
 * included toolbar binding. Setting the Vo, or any observed change on it, ORs bits into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask overlaps them. Every mask contains 0x800, the bit
 * invalidateAll sets, so a full invalidation refreshes every view, and a null Vo leaves each value
 * at its default.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.MusicPlayerVo;
import tr.com.sysabex.ui.view.CanDisableSwapViewPager;
import tr.com.sysabex.ui.musicplayer.MusicPlayerPresenter;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class MusicPlayerBinding extends MusicPlayerBaseBinding  {


    /**
     * Size 18 matches the array mapBindings fills: root at index 0, tagged views at 1 to 8, the
     * included toolbar at 9 and views found by id at 10 to 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
                                                    new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Root view 0 holds one include_toolbar_music_player layout whose binding goes in slot 9.
        sIncludes.setIncludes(0, new String[]{"include_toolbar_music_player"}, new int[]{9}, new int[]{R.layout.include_toolbar_music_player});
        // Views with no binding expressions are found by resource id and stored at the given slot;
        // for example ivNext lands in bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivNext, 10);
        sViewsWithIds.put(R.id.ivEq, 11);
        sViewsWithIds.put(R.id.ivQueue, 12);
        sViewsWithIds.put(R.id.ivPrevious, 13);
        sViewsWithIds.put(R.id.ivMenu, 14);
        sViewsWithIds.put(R.id.songSeekBar, 15);
        sViewsWithIds.put(R.id.ivRepeat, 16);
        sViewsWithIds.put(R.id.playerViewPager, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MusicPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MusicPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches the toolbar binding and slot 1 the Vo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (IncludeToolbarMusicPlayerBinding) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (CanDisableSwapViewPager) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.playButton.setTag(null);
        this.shuffleButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.musicSeekBar.setTag(null);
        this.artistText.setTag(null);
        this.remainTimeText.setTag(null);
        this.songTitleText.setTag(null);
        this.totalTimeText.setTag(null);
        this.playerViewPager.setTag(null);
        // Registers the toolbar as a child binding, setRootTag attaches this binding to root, and
        // invalidateAll schedules the first full bind.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 0x800; every refresh mask
        // contains that bit, so no view is skipped.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The toolbar is invalidated too, because its views are bound by executeBindingsOn at the
        // end of each pass.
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
        // Pending work in the included toolbar counts as pending here too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 355 and 421, so the caller can tell this layout has no
        // such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 355 :
                setMusicPlayerVo((MusicPlayerVo) variable);
                break;
            case 421 :
                setPresenter((MusicPlayerPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setMusicPlayerVo(@Nullable  MusicPlayerVo musicPlayerVo) {
        // Moves the slot-1 observer from the previous Vo to the new one, so later property changes
        // on it reach onFieldChange.
        updateRegistration(1, musicPlayerVo);
        this.mMusicPlayerVo = musicPlayerVo;
        synchronized(this) {
            // Bit 0x2 is in every Vo mask, so a new Vo refreshes all Vo-driven views but not the
            // seek bar maximum.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable  MusicPlayerPresenter presenter) {
        // Only stores the presenter; it sets no dirty bit and requests no rebind.
        this.mPresenter = presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes with the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change matters and a rebind should follow;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarMusicPlayerBinding) object, fieldId);
            case 1 :
                return onChangeMusicPlayerVo((MusicPlayerVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarMusicPlayerBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each changed field id to the bits of the views that read it; for example id 420 sets
     * 0x8, which only the 0x80a mask tests, so only the pager's swipe state is refreshed.
     */
    private boolean onChangeMusicPlayerVo(MusicPlayerVo MusicPlayerVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 420) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 520) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 570) {
            // 0x140 is 0x40 plus 0x100, so both the remaining-time text (mask 0x842) and the
            // total-time text (mask 0x902) are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x140L;
            }
            return true;
        }
        else if (fieldId == 445) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 357) {
            // 0xc0 is 0x40 plus 0x80, refreshing the remaining-time text and the seek progress
            // (mask 0x882).
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 515) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes that arrive during this pass
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicPlayerVoSongTitle = null;
        int musicPlayerVoMusicProgress = 0;
        long musicPlayerVoTotalSongTime = 0;
        java.lang.String musicPlayerVoArtistName = null;
        java.lang.String musicPlayerVoRemainTimeSong = null;
        boolean musicPlayerVoIsShuffle = false;
        android.graphics.drawable.Drawable shuffleDrawable = null;
        android.graphics.drawable.Drawable playDrawable = null;
        java.lang.String playContentDescription = null;
        boolean musicPlayerVoPlaying = false;

        // Reading the field once keeps the whole pass on one Vo even if setMusicPlayerVo runs
        // meanwhile.
        MusicPlayerVo musicPlayerVo = mMusicPlayerVo;

        // With a null Vo the expression below yields true, so swiping is enabled.
        boolean enableViewPager = false;

        // 0xffa is the union of all Vo masks; when only the toolbar bit 0x1 is set, every read of
        // the Vo is skipped.
        if ((dirtyFlags & 0xffaL) != 0) {
            if ((dirtyFlags & 0x80aL) != 0) {
                // swiping stays enabled unless a song is being prepared
                enableViewPager = !((musicPlayerVo != null) ? musicPlayerVo.isPreparing() : false);
            }


            if ((dirtyFlags & 0x842L) != 0) {
                if (musicPlayerVo != null) {
                    // read MusicPlayerVo.remainTimeSong
                    musicPlayerVoRemainTimeSong = musicPlayerVo.getRemainTimeSong();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                if (musicPlayerVo != null) {
                    // read MusicPlayerVo.playing
                    musicPlayerVoPlaying = musicPlayerVo.isPlaying();
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                    if (musicPlayerVoPlaying) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                // A playing Vo gets one drawable and a stopped or null Vo the other; with
                // isPlaying true the description uses the pause string, otherwise the play string.
                playDrawable = (musicPlayerVoPlaying) ? AppCompatResources.getDrawable(playButton.getContext(), 2131232000) : AppCompatResources.getDrawable(playButton.getContext(), 2131232015);
                playContentDescription = ((musicPlayerVoPlaying) ? playButton.getResources().getString(R.string.pause) : playButton.getResources().getString(R.string.play));
            }


            if ((dirtyFlags & 0x882L) != 0) {
                if (musicPlayerVo != null) {
                    // read MusicPlayerVo.musicProgress
                    musicPlayerVoMusicProgress = musicPlayerVo.getMusicProgress();
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                if (musicPlayerVo != null) {
                    // read MusicPlayerVo.isShuffle
                    musicPlayerVoIsShuffle = musicPlayerVo.isShuffle();
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (musicPlayerVoIsShuffle) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // The shuffle drawable depends only on isShuffle, which stays false for a null Vo.
                shuffleDrawable = (musicPlayerVoIsShuffle) ? AppCompatResources.getDrawable(shuffleButton.getContext(), 2131231782) : AppCompatResources.getDrawable(shuffleButton.getContext(), 2131231783);
            }


            if ((dirtyFlags & 0x812L) != 0) {
                if (musicPlayerVo != null) {
                    // read MusicPlayerVo.songTitle
                    musicPlayerVoSongTitle = musicPlayerVo.getSongTitle();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if (musicPlayerVo != null) {
                    // read MusicPlayerVo.artist
                    musicPlayerVoArtistName = musicPlayerVo.getArtist();
                }
            }


            if ((dirtyFlags & 0x902L) != 0) {
                if (musicPlayerVo != null) {
                    // read MusicPlayerVo.totalSongTime
                    musicPlayerVoTotalSongTime = musicPlayerVo.getTotalSongTime();
                }
            }
        }
        // The description is applied only when getBuildSdkInt() is at least 4, while the drawable
        // is set at every level.
        if ((dirtyFlags & 0xa02L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.playButton.setContentDescription(playContentDescription);
            }
            ImageBindingAdapter.setImageDrawable(this.playButton, playDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            ImageBindingAdapter.setImageDrawable(this.shuffleButton, shuffleDrawable);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // No Vo field feeds the maximum, so it is set only on a full invalidation; progress is
            // on a 0 to 1000 scale, and the SeekBar clamps values outside it.
            this.musicSeekBar.setMax(1000);
        }
        // Runs for a new Vo, field id 357 or a full invalidation; a null Vo resets progress to 0.
        if ((dirtyFlags & 0x882L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.musicSeekBar, musicPlayerVoMusicProgress);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, musicPlayerVoArtistName);
        }
        // The remaining time arrives as a ready string, whereas the total time below is a long
        // formatted by BindingUtils.setMusicTime.
        if ((dirtyFlags & 0x842L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainTimeText, musicPlayerVoRemainTimeSong);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitleText, musicPlayerVoSongTitle);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // api target 1

            BindingUtils.setMusicTime(this.totalTimeText, musicPlayerVoTotalSongTime);
        }
        // For example, a change with field id 420 reaches only this block and the toolbar step
        // below.
        if ((dirtyFlags & 0x80aL) != 0) {
            // api target 1

            CanDisableSwapViewPager.setSwipeEnabled(this.playerViewPager, enableViewPager);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits this binding had.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
