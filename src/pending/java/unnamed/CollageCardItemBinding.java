/*
 * Data binding for a collage card row that fills an image, a square thumbnail and an included
 * bottom button line from a CollageCardVo and a CardActionListener. Setters and observable change
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes those
 * bits and pushes to the views only the values whose bits are set. Taps on the two images come
 * back through ClickForwarder into onItemClick, which forwards the current card to the listener
 * with a fixed action code. The included button line is invalidated, given the lifecycle owner and
 * executed together with this binding.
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
import tr.com.sysabex.data.ui.cards.CollageCardVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.akillidepo.databinding.IncludeBottomCardBtnLineBinding;
import tr.com.sysabex.akillidepo.R;

/**
 * The fields collageCardVo, cardActionListener and the container, title and subtitle views passed
 * to super are held by BaseCollageCardBinding.
 */
public class CollageCardItemBinding extends BaseCollageCardBinding implements
        ClickForwarder.Listener {

    /**
     * Tells mapBindings that the view at binding index 2 contains include_bottom_card_btn_line,
     * whose binding goes to index 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids without a binding tag to the binding array slots 5, 6 and 7 used by the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: 0 to 3 for tagged views, 4 for the include, 5 to 7 for the id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
                new String[]{"include_bottom_card_btn_line"},
                new int[]{4},
                new int[]{R.layout.include_bottom_card_btn_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
    }

    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView image;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final IncludeBottomCardBtnLineBinding includedButtonLine;
    @NonNull
    private final SquareImageView squareImage;
    /**
     * Both listeners are created once in the constructor and attached only on a full invalidation
     * (bit 0x20).
     */
    @Nullable
    private final View.OnClickListener imageClickListener;
    @Nullable
    private final View.OnClickListener squareClickListener;

    /**
     * Bits: 0x1 and 0x8 come from the file item, 0x2 and 0x10 from the card, 0x4 from the listener
     * and 0x20 from invalidateAll. 0x40 and 0x80 are set while binding according to the saved
     * state.
     */
    private long dirtyFlags = -1L;

    public CollageCardItemBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array, which is cast index by
        // index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private CollageCardItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 2 is the count of observed fields, the file item (local id 0) and the card (local id
        // 1).
        super(bindingComponent, root, 2, (LinearLayout) bindings[5],
                (TextView) bindings[7], (TextView) bindings[6]);
        this.cardView = (CardView) bindings[0];
        // Clearing the tags removes the binding markers read by mapBindings once the views are
        // captured.
        this.cardView.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.includedButtonLine = (IncludeBottomCardBtnLineBinding) bindings[4];
        // Registers the include as a child binding so its state follows this one.
        setContainedBinding(this.includedButtonLine);
        this.squareImage = (SquareImageView) bindings[3];
        this.squareImage.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new ClickForwarder(this,
                1);
        squareClickListener = new ClickForwarder(this,
                2);
        // The listeners must exist before this call, because the first executeBindings attaches
        // them under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask in executeBindings includes it, so everything
            // rebinds.
            dirtyFlags = 0x20L;
        }
        includedButtonLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending when only the include has pending work.
        if (includedButtonLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local field id picks which observed object sent the change, 0 for the file
                // item and 1 for the card.
                return onFileItemChanged((tr.com.sysabex.data.ui.FileItemVo) object, fieldId);
            case 1:
                return onCollageCardChanged((tr.com.sysabex.data.ui.cards.CollageCardVo) object,
                        fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets new bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollageCardVo collageCardVo = this.collageCardVo;
        CardActionListener cardActionListener = this.cardActionListener;
        String collageCardSavedText = null;
        String fileItemName = null;
        BaseFileItemVo collageCardFileItem = null;
        String collageCardFileItemThumbnailLarge = null;
        boolean collageCardSaved = false;

        // 0x3b joins every bit that needs values read from the card. A change that only sets 0x4,
        // the listener, skips all reads.
        if ((dirtyFlags & 0x3bL) != 0) {

            // The saved text depends on the card itself (0x2), on field 458 of the card (0x10) and
            // on full invalidation. With a null card, saved stays false and the save text is
            // chosen.
            if ((dirtyFlags & 0x32L) != 0) {

                if (collageCardVo != null) {
                    // read collageCard.saved
                    collageCardSaved = collageCardVo.isSaved();
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    if (collageCardSaved) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read collageCard.saved ? @string/card_back_up_text : @string/card_save_text
                collageCardSavedText = ((collageCardSaved) ?
                        getRoot().getResources().getString(R.string.card_back_up_text)
                        : getRoot().getResources().getString(R.string.card_save_text));
            }
            // 0x2b leaves out 0x10, so a field-458 change on the card does not re-read the file
            // item.
            if ((dirtyFlags & 0x2bL) != 0) {

                if (collageCardVo != null) {
                    // read collageCard.fileItem
                    collageCardFileItem = collageCardVo.getFileItem();
                }
                // Moves the observer to the current file item, or drops it when the item is null.
                // Its later changes then arrive as local field 0.
                updateRegistration(0, collageCardFileItem);

                if (collageCardFileItem != null) {
                    // read collageCard.fileItem.name
                    fileItemName = collageCardFileItem.getName();
                }
                // 0x23 leaves out 0x8, so a field-360 change on the file item refreshes the name
                // but keeps the thumbnail.
                if ((dirtyFlags & 0x23L) != 0) {

                    if (collageCardFileItem != null) {
                        // read collageCard.fileItem.thumbnailLarge
                        collageCardFileItemThumbnailLarge =
                                collageCardFileItem.getThumbnailLarge();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation, since the listener objects never change.
            this.image.setOnClickListener(imageClickListener);
            this.squareImage.setOnClickListener(squareClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: field 458 on the card sets 0x10. That passes 0x3b and 0x32 only, so only
            // this button text is updated.
            this.includedButtonLine.setButtonText(collageCardSavedText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs when the card is replaced or on full invalidation, not when one of the card's
            // fields changes.
            this.includedButtonLine.setCard(collageCardVo);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only setListener (0x4) or full invalidation passes 0x24.
            this.includedButtonLine.setListener(cardActionListener);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // The content description is the file item's name, or null when there is no card or no
            // item.
            if (getBuildSdkInt() >= 4) {
                this.squareImage.setContentDescription(fileItemName);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Every optional argument is left null or false, so only the thumbnail URL varies. A
            // null URL is passed on as is.
            ImageBindingAdapter.loadImage(this.squareImage, collageCardFileItemThumbnailLarge,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null);
        }
        // Runs the include's own pending bindings in the same pass, after its variables were set
        // above.
        ViewDataBinding.executeBindingsOn(includedButtonLine);
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 is the image and source 2 the square image, matching the ids given to
        // ClickForwarder in the constructor.
        switch (sourceId) {
            case 1: {
                CollageCardVo collageCardVo = this.collageCardVo;
                CardActionListener cardActionListener = this.cardActionListener;
                if (cardActionListener != null) {
                    // The card is read at click time and may be null. A tap does nothing without a
                    // listener.
                    cardActionListener.onCardAction(collageCardVo, 11);
                }
                break;
            }
            case 2: {
                CollageCardVo collageCardVo = this.collageCardVo;
                CardActionListener cardActionListener = this.cardActionListener;
                if (cardActionListener != null) {
                    cardActionListener.onCardAction(collageCardVo, 4);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner to observe lifecycle-aware data.
        this.includedButtonLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 80 and 323 match the ids given to notifyPropertyChanged in the two setters.
        switch (variableId) {
            case 80:
                setCollageCard((tr.com.sysabex.data.ui.cards.CollageCardVo) variable);
                return true;
            case 323:
                setListener((CardActionListener) variable);
                return true;
        }
        // False tells the caller that this binding has no such variable.
        return false;
    }

    @Override
    public void setCollageCard(@Nullable CollageCardVo collageCard) {
        // Registration swaps the observer to the new card before it is stored, so the old card's
        // changes stop arriving.
        updateRegistration(1, collageCard);
        this.collageCardVo = collageCard;
        synchronized (this) {
            // Example: setCollageCard sets 0x2. The next pass re-reads the saved text, file item,
            // name and thumbnail and re-sets the include's card, but not the listener or the click
            // handlers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener listener) {
        this.cardActionListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    private boolean onCollageCardChanged(tr.com.sysabex.data.ui.cards.CollageCardVo object,
                                         int fieldId) {
        switch (fieldId) {
            // A change to all fields of the card is treated like replacing the card.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 458 affects only the saved text, so it gets its own narrower bit.
            case 458: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFileItemChanged(tr.com.sysabex.data.ui.FileItemVo object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 360 affects only the name, so the thumbnail is not reloaded.
            case 360: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

}
