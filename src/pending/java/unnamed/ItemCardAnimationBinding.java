/*
 * Keeps a card view showing an AnimationCardVo in step with its data: setters and observed field
 * changes set bits in mDirtyFlags, and executeBindings clears them and refreshes only views whose
 * masks they touch. Bit 0x1 marks a file item change, 0x2 the card, 0x4 the listener, 0x8 the
 * card's field 458, and 0x10 a full invalidation that every mask includes. An included bottom
 * button line receives the text, card and listener, and is invalidated and rebound together with
 * this binding. Thumbnail and cover clicks reach the listener with action codes.
 */
package unnamed;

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
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.cards.AnimationCardVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding;

public class ItemCardAnimationBinding extends TitleSubtitleBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener coverClickListener;
    @Nullable
    private final View.OnClickListener thumbnailClickListener;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final ImageView thumbnail;
    @NonNull
    private final LinearLayout actionsLayout;
    @Nullable
    private final IncludeBottomCardBtnLineBinding bottomBtnLine;
    @NonNull
    private final SquareImageView coverImage;
    private long mDirtyFlags = -1;

    static {
        // Eight binding slots, matching the count passed to mapBindings; the layout included
        // inside slot 2 (actionsLayout) lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{
                "include_bottom_card_btn_line"
        }, new int[]{4}, new int[]{2131558732});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363515, 5);
        sViewsWithIds.put(2131363791, 6);
        sViewsWithIds.put(2131363782, 7);
    }


    public ItemCardAnimationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCardAnimationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 5, 7 and 6 go to the superclass in that order; slots 0 to 3 are this class's views
        // and slot 4 the included binding.
        super(bindingComponent, root, 2, (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        cardView = (androidx.cardview.widget.CardView) bindings[0];
        cardView.setTag(null);
        thumbnail = (ImageView) bindings[1];
        thumbnail.setTag(null);
        actionsLayout = (LinearLayout) bindings[2];
        actionsLayout.setTag(null);
        bottomBtnLine = (IncludeBottomCardBtnLineBinding) bindings[4];
        setContainedBinding(bottomBtnLine);
        coverImage = (SquareImageView) bindings[3];
        coverImage.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the cases onItemClick uses to tell cover clicks from thumbnail
        // clicks.
        coverClickListener = new ClickForwarder(this, 2);
        thumbnailClickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    /**
     * Field id 0 means the card as a whole changed and is treated like setAnimationCard (bit 0x2);
     * field 458 sets only 0x8, which just the 0x1b and 0x1a masks contain, so only the saved-state
     * text is recomputed. Returning true tells ViewDataBinding a rebind is needed.
     */
    private boolean onChangeCardVo(final AnimationCardVo object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        if (fieldId == 458) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFileItemVo(final FileItemVo object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AnimationCardVo animationCard = this.animationCard;
        final CardActionListener item = this.item;
        String coverImageUrl = null;
        // holds the thumbnail URL first, then the button text
        String buttonText = null;
        String coverTitle = null;
        // Example: after setItem alone the bits are 0x4, so this block and the image and text
        // updates are skipped and only setListener under mask 0x14 runs; after invalidateAll
        // (0x10) every branch runs.
        if ((0x1bL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                boolean saved;
                // A null card counts as not saved, which picks the second of the two string
                // resources.
                if (animationCard != null) {
                    saved = animationCard.isSaved();
                } else {
                    saved = false;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (saved) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                coverTitle = getRoot().getResources().getString(saved ? 2131954691 : 2131954073);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                BaseFileItemVo fileBioItemVo = null;
                if (animationCard != null) {
                    fileBioItemVo = animationCard.getFileItem();
                } else {
                    fileBioItemVo = null;
                }
                // Re-registers local field 0 on the current file item, so its later changes come
                // back through onFieldChange; a null card registers null.
                updateRegistration(0, fileBioItemVo);
                if (fileBioItemVo != null) {
                    buttonText = fileBioItemVo.getThumbnailLarge();
                }
            }
            // When only bit 0x8 is set the file item branch was skipped and this URL is null, but
            // the image load below is skipped too.
            coverImageUrl = buttonText;
            buttonText = coverTitle;
        }
        if ((0x10L & dirtyFlags) != 0) {
            thumbnail.setOnClickListener(thumbnailClickListener);
            coverImage.setOnClickListener(coverClickListener);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            bottomBtnLine.setText(buttonText);
        }
        if ((0x12L & dirtyFlags) != 0) {
            bottomBtnLine.setCard(animationCard);
        }
        if ((0x14L & dirtyFlags) != 0) {
            bottomBtnLine.setListener(item);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Loads the thumbnail URL into the cover with center-crop scaling; the remaining
            // arguments are null or false.
            ImageBindingAdapter.loadImage(coverImage, coverImageUrl, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null, null);
        }
        // Runs the included binding's pending work now, so the text, card and listener set above
        // show in the same pass.
        ViewDataBinding.executeBindingsOn(bottomBtnLine);
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackArg_0) {
        // Source 2 reports the cover click to the listener with action code 4, source 1 the
        // thumbnail click with code 11; with no listener the click is ignored, and a null card is
        // passed as is.
        switch (sourceId) {
            case 2: {
                final AnimationCardVo animationCard = this.animationCard;
                final CardActionListener item = this.item;
                if (item != null) {
                    item.onCardAction(animationCard, 4);
                }
                break;
            }
            case 1: {
                final AnimationCardVo animationCard = this.animationCard;
                final CardActionListener item = this.item;
                if (item != null) {
                    item.onCardAction(animationCard, 11);
                }
                break;
            }
            default: {
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBtnLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x10, since that bit is part of every mask and so alone
            // forces every view to refresh.
            mDirtyFlags = 0x10L;
        }
        bottomBtnLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 1:
                return onChangeCardVo((AnimationCardVo) object, fieldId);

            case 0:
                return onChangeFileItemVo((FileItemVo) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBtnLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for unknown ids so the caller can tell the variable does not belong to
        // this layout.
        switch (variableId) {
            case 80:
                setAnimationCard((AnimationCardVo) variable);
                return true;

            case 323:
                setItem((CardActionListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setAnimationCard(@Nullable final AnimationCardVo animationCard) {
        // Moves observation to the new card before storing it, so field changes on the old card
        // stop arriving.
        updateRegistration(1, animationCard);
        this.animationCard = animationCard;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable final CardActionListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}
