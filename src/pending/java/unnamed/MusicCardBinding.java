/*
 * Data-binding class for a music card layout that copies a MusicCardVo's pause state, progress and
 * song name into its views and routes clicks to a MusicPresenter. Setters and field-change
 * callbacks set bits in dirtyFlags under a lock and request a rebind; executeBindings takes and
 * clears those bits and updates only the views they cover. Bit 1 means the whole card, 2 the
 * presenter, 4 refreshes progress, 8 the song name, 16 the play/pause state, and 32 a full rebind
 * that also wires the click listeners.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.MusicCardVo;
import tr.com.sysabex.ui.main.music.MusicPresenter;
import tr.com.sysabex.akillidepo.R;

public class MusicCardBinding extends IncludeMusicCardBinding implements ClickForwarder.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-change bits: -1 at construction, 32 after invalidateAll, and reset to 0 at the start
     * of each executeBindings.
     */
    private long dirtyFlags;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final View.OnClickListener playClickListener;
    @NonNull
    private final TextView titleText;

    @Override
    public void setMusicCard(@Nullable MusicCardVo musicCardVo) {
        // Registers the card as observed slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, musicCardVo);
        this.musicCard = musicCardVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The same 353 id is the one setVariable maps to this setter.
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MusicPresenter musicPresenter) {
        // No updateRegistration here: the presenter is read only at click time in onItemClick, so
        // bit 2 triggers no view update in executeBindings.
        this.presenter = musicPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 356 and 353 return false so the caller knows the variable was not taken;
        // a value of the wrong type throws ClassCastException at the cast.
        if (356 == variableId) {
            setPresenter((MusicPresenter) variable);
        } else if (353 != variableId) {
            return false;
        } else {
            setMusicCard((MusicCardVo) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the card registered in setMusicCard, is observed; any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return markDirtyForField((MusicCardVo) object, fieldId);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Puts the title container's id at index 5, so mapBindings stores that view where the
        // constructor casts it to LinearLayout.
        sparseIntArray.put(R.id.ll_title_container, 5);
    }

    public MusicCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 6 views; indexes 0 to 5 hold the CardView, ProgressBar, ImageView,
        // TextView, a second ImageView and the LinearLayout cast below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private MusicCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed objects, matching the single updateRegistration slot used
        // by setMusicCard.
        super(dataBindingComponent, view, 1, (LinearLayout) bindings[5], (ImageView) bindings[4], (CardView) bindings[0]);
        // All bits set until invalidateAll at the end of the constructor replaces them with 32.
        this.dirtyFlags = -1;
        // Clears the tags mapBindings used to locate each view; setRootTag then attaches this
        // binding to the root view.
        this.playPauseButton.setTag(null);
        this.cardView.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.imageView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.titleText = textView;
        textView.setTag(null);
        setRootTag(view);
        // Click ids 1 and 2 come back in onItemClick: 1 calls onImageClicked and 2 calls
        // onPlayPauseClicked.
        this.playClickListener = new ClickForwarder(this, 1);
        this.nextClickListener = new ClickForwarder(this, 2);
        // Schedules the first full bind, which is when these listeners get attached to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving just bit 32; every view mask in executeBindings
            // includes 32, so all views refresh.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    private boolean markDirtyForField(MusicCardVo musicCardVo, int fieldId) {
        // Field id 0 marks the whole card as changed and sets bit 1, which every view mask
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 519) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId == 518) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags untouched.
        if (fieldId != 383) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        CharSequence songName;
        long updatedFlags;
        long flags;
        long pausedFlags;
        String description;
        int iconRes;
        int progress;
        boolean paused;
        Drawable drawable;
        synchronized (this) {
            // Copying and clearing under the same lock means changes arriving during this pass set
            // fresh bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MusicCardVo musicCardVo = this.musicCard;
        CharSequence text = null;
        // 61 is 1+4+8+16+32: the card is read only when at least one of its view bits is set.
        if ((61 & flags) != 0) {
            // 49 is 1+16+32, the bits that call for the play/pause icon and description.
            long pausedDirty = flags & 49;
            if (pausedDirty != 0) {
                if (musicCardVo != null) {
                    pausedFlags = flags;
                    paused = musicCardVo.isPaused();
                } else {
                    // A null card counts as not paused.
                    pausedFlags = flags;
                    paused = false;
                }
                if (pausedDirty != 0) {
                    if (paused) {
                        pausedFlags |= 640;
                    } else {
                        pausedFlags |= 320;
                    }
                }
                updatedFlags = pausedFlags;
                if (paused) {
                    // Paused picks the pause description and icon, otherwise the play ones;
                    // isPaused true gives item_card_pause_desc with ic_pause_default.
                    description = this.playPauseButton.getResources().getString(R.string.item_card_pause_desc);
                } else {
                    description = this.playPauseButton.getResources().getString(R.string.item_card_play_desc);
                }
                if (paused) {
                    iconRes = R.drawable.ic_pause_default;
                } else {
                    iconRes = R.drawable.ic_play_default;
                }
                drawable = AppCompatResources.getDrawable(this.playPauseButton.getContext(), iconRes);
            } else {
                // Without bits 1, 16 or 32 the icon and description stay null, but they are not
                // applied, because the same 49 mask guards their setters.
                updatedFlags = flags;
                drawable = null;
                description = null;
            }
            // Progress is read only when bit 1, 4 or 32 is set and the card exists, otherwise 0;
            // flags of 4 with a card read getSongProgress.
            if ((updatedFlags & 37) == 0 || musicCardVo == null) {
                progress = 0;
            } else {
                progress = musicCardVo.getSongProgress();
            }
            // The song name is read only under bits 1, 8 or 32 with a card; otherwise text stays
            // null.
            if ((updatedFlags & 41) != 0 && musicCardVo != null) {
                text = musicCardVo.getSongName();
            }
            // From here on text holds the content description and songName the title
            CharSequence name = text;
            text = description;
            songName = name;
            flags = updatedFlags;
        } else {
            // With none of bits 1, 4, 8, 16 or 32 set, as after only setPresenter, every guarded
            // setter below is skipped.
            songName = null;
            drawable = null;
            progress = 0;
        }
        if ((49 & flags) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.playPauseButton.setContentDescription(text);
            }
            ImageBindingAdapter.setDrawable(this.playPauseButton, drawable);
        }
        // Bit 32, set by invalidateAll, does the full-rebind setup: click listeners and a progress
        // maximum of 1000, so getSongProgress is shown on a 0 to 1000 scale.
        if ((flags & 32) != 0) {
            // The play/pause button gets listener id 2 and the image gets id 1; onItemClick maps
            // each to a presenter call.
            this.playPauseButton.setOnClickListener(this.nextClickListener);
            this.progressBar.setMax(1000);
            this.imageView.setOnClickListener(this.playClickListener);
        }
        if ((flags & 37) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((flags & 41) != 0) {
            TextViewBindingAdapter.setText(this.titleText, songName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 (image) calls onImageClicked and id 2 (play/pause button) calls onPlayPauseClicked;
        // any other id, or a null presenter, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            // The presenter is read at click time, so a later setPresenter takes effect without a
            // rebind.
            MusicPresenter musicPresenter = this.presenter;
            if (musicPresenter != null) {
                musicPresenter.onPlayPauseClicked();
            }
        } else {
            MusicPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
                currentPresenter.onImageClicked();
            }
        }
    }
}
