/*
 * Binds a movie card model and a click listener onto a card layout: a thumbnail image, a duration
 * text and an included button-line binding that receives the card, the listener and an action
 * label. Setters and field-change callbacks only OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits in one step and updates
 * just the views whose masks match. The card and its file item are observed through three
 * registration slots, and click forwarders created in the constructor call back into
 * _internalCallbackOnClick.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.cards.MovieCardVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding;

/**
 * Dirty bits: 1 fileItem field change, 2 the second fileItem registration, 4 movieCard, 8
 * listener, 16 movieCard field 458, 32 full invalidation; 64 and 128 record which isSaved branch
 * was taken.
 */
public class MovieCardBindingImpl extends MovieCardBinding implements ClickForwarder.Listener {
    /**
     * Built once per class in the static initializer and read only by the public constructor when
     * it maps the root view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView durationText;
    @Nullable
    private final IncludeBottomCardBtnLineBinding bottomCardBtnLine;
    @NonNull
    private final LinearLayout infoLayout;
    /**
     * Holds pending work as bits; after the constructor, every read and write of it holds the
     * object lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final SquareImageView thumbnail;
    /**
     * The ids 1 and 2 given to these forwarders come back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // Nine binding slots; slot 5 is the included button-line layout inside slot 1, and slots 6
        // to 8 are views looked up by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_bottom_card_btn_line"}, new int[]{5}, new int[]{2131558732});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rbAction, 6);
        sViewsWithIds.put(R.id.tvPremium, 7);
        sViewsWithIds.put(R.id.lockIcon, 8);
    }

    public MovieCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MovieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding indices 3, 6, 8 and 7 become the superclass view fields, and 3 is the number of
        // observable slots, matching updateRegistration slots 0 to 2.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[7]);
        // Minus one sets every bit; invalidateAll at the end of the constructor then replaces it
        // with 32.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.bottomCardBtnLine = (IncludeBottomCardBtnLineBinding) bindings[5];
        setContainedBinding(this.bottomCardBtnLine);
        this.thumbnail = (SquareImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.durationText = (TextView) bindings[4];
        this.durationText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickForwarder(this, 1);
        this.mCallback2 = new ClickForwarder(this, 2);
        // Must come after bottomCardBtnLine is assigned, because invalidateAll calls into the
        // include.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        Resources resources;
        int stringId;
        long dirtyFlags;
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Card and listener are read once into locals, so all views in this pass see the same
        // pair.
        MovieCardVo movieCardVo = this.movieCard;
        boolean isSaved = false;
        String duration = null;
        String secondaryText = null;
        String thumbnailUrl = null;
        CardActionListener cardActionListener = this.listener;
        // Mask 55 combines bits 1, 2, 4, 16 and 32, which covers every value computed below.
        if ((55 & dirtyFlags) != 0) {
            if ((dirtyFlags & 37) != 0) {
                BaseFileItemVo fileItem;
                // With no card, slot 0 is registered against null and duration stays null, so the
                // duration text is cleared.
                if (movieCardVo != null) {
                    fileItem = movieCardVo.getFileItem();
                } else {
                    fileItem = null;
                }
                // The same file item is registered under both slot 0 and slot 1, so a change to it
                // sets bit 1 (duration) and bit 2 (thumbnail) through separate callbacks.
                updateRegistration(0, fileItem);
                if (fileItem != null) {
                    duration = fileItem.getDurationVideo();
                }
            }
            // Mask 52 means movieCard changed, field 458 changed, or everything was invalidated;
            // the action text is chosen from two string resources depending on isSaved.
            if ((dirtyFlags & 52) != 0) {
                if (movieCardVo != null) {
                    isSaved = movieCardVo.isSaved();
                }
                if ((dirtyFlags & 52) != 0) {
                    dirtyFlags |= isSaved ? 128 : 64;
                }
                // isSaved starts as false, so a missing card takes the same resource as an unsaved
                // one.
                if (isSaved) {
                    resources = getRoot().getResources();
                    stringId = 2131954691;
                } else {
                    resources = getRoot().getResources();
                    stringId = 2131954074;
                }
                secondaryText = resources.getString(stringId);
            }
            // Example: flags equal to 2 (a change on slot 1) match mask 38 but not 37 or 52, so
            // only the thumbnail is reloaded and the duration text is left alone.
            if ((dirtyFlags & 38) != 0) {
                BaseFileItemVo fileItem2;
                if (movieCardVo != null) {
                    fileItem2 = movieCardVo.getFileItem();
                } else {
                    fileItem2 = null;
                }
                updateRegistration(1, fileItem2);
                if (fileItem2 != null) {
                    thumbnailUrl = fileItem2.getThumbnailLarge();
                }
            }
        }
        // Mask 40 picks out the listener bit 8 and the full-invalidation bit 32, so a new listener
        // reaches the included binding.
        boolean listenerChanged = (dirtyFlags & 40) != 0;
        // Click listeners are attached only when bit 32 is set, which the constructor always
        // triggers; later passes keep the listeners already attached.
        if ((32 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.mCallback2);
            this.thumbnail.setOnClickListener(this.mCallback1);
        }
        if ((52 & dirtyFlags) != 0) {
            this.bottomCardBtnLine.setActionText(secondaryText);
        }
        // The include gets the card on bit 4 or 32 only, so a file-item change on bit 1 or 2 does
        // not resend it.
        if ((dirtyFlags & 36) != 0) {
            this.bottomCardBtnLine.setCard(movieCardVo);
        }
        if (listenerChanged) {
            this.bottomCardBtnLine.setListener(cardActionListener);
        }
        if ((dirtyFlags & 38) != 0) {
            // A null URL, from a missing card or file item, is still passed to the loader.
            ImageBindingAdapter.loadImage(this.thumbnail, thumbnailUrl, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.durationText, duration);
        }
        // The included binding is bound in the same pass, so the values passed to it above show up
        // right away.
        executeBindingsOn(this.bottomCardBtnLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked under the lock, then the include is asked outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work also counts, so a clean outer binding can still
        // report pending.
        if (this.bottomCardBtnLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask tested in executeBindings includes bit
            // 32, so this one bit reruns all branches.
            this.mDirtyFlags = 32;
        }
        // The included binding must be invalidated too; otherwise its own values would not be
        // rebound on the next pass.
        this.bottomCardBtnLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slots 0 and 1 both hold the card's
        // file item and slot 2 holds the card; a true result means a change was recorded.
        switch (localFieldId) {
            case 0:
                return onFileItemChanged((FileItemVo) object, fieldId);
            case 1:
                return onSecondaryFileChanged((FileItemVo) object, fieldId);
            case 2:
                return onMovieCardChanged((MovieCardVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFileItemChanged(FileItemVo fileItem, int fieldId) {
        // Only field id 0 marks work here; any other field id of the file item returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryFileChanged(FileItemVo fileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets bit 4, which reruns every card-dependent branch. Field 219 sets bits 1 and 2
     * together, so duration and thumbnail are both re-read. Field 458 sets bit 16, which matches
     * only mask 52, so only the action label is recomputed and passed to the include.
     */
    private boolean onMovieCardChanged(MovieCardVo movieCardVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 219) {
            synchronized (this) {
                this.mDirtyFlags |= 3;
            }
            return true;
        } else if (fieldId != 458) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included binding observes with the same
        // lifecycle.
        this.bottomCardBtnLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ids 80 and 323 are accepted; any other id returns false to show it was not
        // handled.
        if (80 == variableId) {
            setMovieCard((MovieCardVo) variable);
        } else if (323 != variableId) {
            return false;
        } else {
            setListener((CardActionListener) variable);
        }
        return true;
    }

    @Override
    public void setMovieCard(@Nullable MovieCardVo variable) {
        // Registering slot 2 before storing the field moves observation from any earlier card to
        // this one, and a null card stops observing.
        updateRegistration(2, variable);
        this.movieCard = variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener variable) {
        // The listener is not registered for observation, so bit 8 is set only through this
        // setter.
        this.listener = variable;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    /**
     * Both the thumbnail (id 1) and the action button (id 2) send action code 4; nothing happens
     * while no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MovieCardVo movieCardVo;
        CardActionListener cardActionListener;
        // Listener and card are read when the click happens, so a click right after setListener
        // reaches the new listener even before the next binding pass.
        if (sourceId != 1) {
            if (sourceId == 2 && (cardActionListener = this.listener) != null) {
                movieCardVo = this.movieCard;
                cardActionListener.onCardAction(movieCardVo, 4);
            }
        } else if ((cardActionListener = this.listener) != null) {
            movieCardVo = this.movieCard;
            cardActionListener.onCardAction(movieCardVo, 4);
        }
    }
}
