/*
 * Binds a MusicCardVo to a music card row: a play/pause button, title, artist and progress bar,
 * plus click handling on the row and the button. Setters and observed-field changes each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The card is observed under local field id 0, so its
 * property changes arrive through onFieldChange, and clicks go through onItemClick.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.MusicCardVo;

public class MusicCardItemBinding extends MusicCardBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two barrier ids to slots 5 and 6 of the seven-slot array that mapBindings fills
        // for the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_barrier, 5);
        sViewsWithIds.put(R.id.text_barrier, 6);
    }

    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public MusicCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MusicCardItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 1,
                (Barrier) bindings[6],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[1],
                (ProgressBar) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // The -1 is replaced at once by invalidateAll at the end of the constructor, which leaves
        // only bit 0x80 set. That way the first executeBindings also attaches the click listeners
        // and the progress maximum.
        this.mDirtyFlags = -1;
        this.playButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.artistView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are how onItemClick tells a row click from a play button click.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is set only here, and every view mask in executeBindings includes it, so a
            // full invalidation refreshes all views and the one-time setup.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 is registered (by setMusicCard), so any other id means the change is
        // not for this binding.
        switch (localFieldId) {
            case 0: {
                return onChangeMusicCard((MusicCardVo) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMusicCard(MusicCardVo ViewModelObject, int fieldId) {
        // Each recognised field id sets its own bit, and _all sets 0x1, the bit that every view
        // update in executeBindings also watches. For example, field 519 sets 0x40, which matches
        // only mask 0xc1 and so updates just the progress bar. Returning false for other ids tells
        // the base class that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 383) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 517) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 520) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 519) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (323 == variableId) {
            setListener((CardActionListener) variable);
        } else if (356 == variableId) {
            setMusicPresenter((MusicCardPresenter) variable);
        } else if (353 == variableId) {
            setMusicCard((MusicCardVo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMusicCard(@Nullable MusicCardVo ViewModelObject) {
        // Moves the observation from the old card to the new one, then marks bit 0x1 so every
        // card-derived view is recomputed.
        updateRegistration(0, ViewModelObject);
        this.mMusicCard = ViewModelObject;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 matches none of the masks in executeBindings. No view depends on the
            // listener, because the click callbacks read mListener when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setMusicPresenter(@Nullable MusicCardPresenter musicPresenter) {
        this.mMusicPresenter = musicPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MusicCardVo ViewModelObject = this.mMusicCard;
        final String ViewModelMusicCardSongTitle;
        Drawable playPauseBindingInt0;
        String ViewModelMusicCardSongArtist = null;
        int ViewModelMusicCardSongProgress = 0;
        boolean isPausedViewModelMusicCard = false;
        String playPauseButtonContentDescription = null;
        String titleTextViewText = null;
        // 0xf9 combines every card-related bit with 0x80, so when only the listener bit 0x2 is
        // set, no card value is read.
        if ((dirtyFlags & 0xf9L) != 0) {
            // Each inner mask is 0x80 | 0x1 | one field bit; for example, 0xa1 = 0x80 | 0x20 |
            // 0x1. A value is therefore reread on full invalidation, on a new card, or when its
            // own field changes.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (ViewModelObject != null) {
                    // read ViewModelObject.songTitle
                    ViewModelMusicCardSongTitle = ViewModelObject.getSongTitle();
                } else {
                    ViewModelMusicCardSongTitle = null;
                }
                titleTextViewText = ViewModelMusicCardSongTitle;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (ViewModelObject != null) {
                    // read ViewModelObject.songArtist
                    ViewModelMusicCardSongArtist = ViewModelObject.getSongArtist();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (ViewModelObject != null) {
                    // read ViewModelObject.paused
                    isPausedViewModelMusicCard = ViewModelObject.isPaused();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (isPausedViewModelMusicCard) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                    }
                }

                playPauseBindingInt0 = AppCompatResources.getDrawable(this.playButton.getContext(), isPausedViewModelMusicCard ? 2131232015 : 2131232000);

                if (isPausedViewModelMusicCard) {
                    playPauseButtonContentDescription = this.playButton.getResources().getString(2131953854);
                } else {
                    playPauseButtonContentDescription = this.playButton.getResources().getString(2131953742);
                }
            } else {
                playPauseBindingInt0 = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (ViewModelObject != null) {
                    // read ViewModelObject.songProgress
                    ViewModelMusicCardSongProgress = ViewModelObject.getSongProgress();
                }
            }
        } else {
            playPauseBindingInt0 = null;
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // View.setContentDescription exists from API level 4, so the call is guarded by the
            // build SDK level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.playButton.setContentDescription(playPauseButtonContentDescription);
            }
            ImageBindingAdapter.setImageDrawable(this.playButton, playPauseBindingInt0);
        }
        // 0x80 is set only by invalidateAll, so the listeners and the progress maximum of 1000 are
        // applied on the first pass and after later full invalidations, not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.playButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(this.mCallback1);
            this.progressBar.setMax(1000);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.progressBar.setProgress(ViewModelMusicCardSongProgress);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // read ViewModelObject.songTitle

            TextViewBindingAdapter.setText(this.titleView, titleTextViewText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // read ViewModelObject.songArtist

            TextViewBindingAdapter.setText(this.artistView, ViewModelMusicCardSongArtist);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads mListener and mMusicCard at click time and passes the card with a fixed
        // action code. The card may be null, and a null listener makes the click do nothing.
        switch (sourceId) {
            case 1: {
                CardActionListener androidDatabindingLibraryCallbackListener = this.mListener;
                MusicCardVo ViewModelObjectJavaLangObjectNull = this.mMusicCard;

                if ((androidDatabindingLibraryCallbackListener) != null) {
                    androidDatabindingLibraryCallbackListener.onAction(ViewModelObjectJavaLangObjectNull,
                            29);
                }
                break;
            }
            case 2: {
                CardActionListener androidDatabindingLibraryCallbackListener = this.mListener;
                MusicCardVo ViewModelObjectJavaLangObjectNull = this.mMusicCard;

                if ((androidDatabindingLibraryCallbackListener) != null) {
                    androidDatabindingLibraryCallbackListener.onAction(ViewModelObjectJavaLangObjectNull,
                            30);
                }
                break;
            }
        }
    }

}
