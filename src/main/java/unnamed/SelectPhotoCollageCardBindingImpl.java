/*
 * Turns a SelectPhotoCollageCardVo into the card's two texts and the continue button's enabled
 * state, and turns a tap on that button into a listener call. Setters and observed card changes
 * set dirty bits and request a rebind; executeBindings then takes and clears the bits and updates
 * only the affected views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.cards.SelectPhotoCollageCardVo;
import tr.com.sysabex.ui.cards.CardListener;

/**
 * Binds select_photo_collage_card: the selected/total count in the title, the collage label on the
 * continue button, and a click on it sent to the listener. Dirty bits: 1 card, 2 listener, 4 all.
 */
public class SelectPhotoCollageCardBindingImpl extends SelectPhotoCollageCardBinding implements ClickForwarder.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;
    private long mDirtyFlags = -1L;

    public SelectPhotoCollageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three tagged views of the inflated layout into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectPhotoCollageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the card is the only observable watched, in slot 0 (see setCard and
        // onFieldChange).
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        continueButton.setTag(null);
        syncTitleView.setTag(null);
        setRootTag(root);
        callback = new ClickForwarder(this, 1);
        // Replaces the starting -1 with the all bit 4, so the first pass attaches the click
        // listener and writes the texts; with no card yet both texts are null and the button is
        // disabled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and reset under the lock, so a setter that runs on another thread
        // during this pass sets bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectPhotoCollageCardVo cardVo = this.card;
        String countLabel = null;
        String collageLabel = null;
        boolean enabled = false;
        // Mask 5 is card (1) or all (4). A listener-only change (2) skips these reads, since
        // onItemClick reads the listener at tap time.
        if ((dirtyFlags & 5L) != 0 && cardVo != null) {
            countLabel = cardVo.getSelectedCountLabel(getRoot().getContext());
            collageLabel = cardVo.getCollageLabel(getRoot().getContext());
            enabled = cardVo.isEnabled();
        }
        if ((dirtyFlags & 4L) != 0) {
            this.continueButton.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.syncTitleView, countLabel);
            TextViewBindingAdapter.setText(this.continueButton, collageLabel);
            this.continueButton.setEnabled(enabled);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // The callback id and view are not used; with no listener set, the tap is dropped.
        CardListener listener = this.cardDetails;
        if (listener != null) {
            listener.onCardActionClick(this.card, 32);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The card's counts are bindable (470 selectedCount, 567 totalCount); any change rebinds both
     * labels.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the card registered in setCard; field id 0 means every property changed.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 470 || fieldId == 567)) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No BR id names the card or cardDetails variables; the holder calls the setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setCard(@Nullable SelectPhotoCollageCardVo card) {
        // Moves the change observer off the previous card and onto this one, so only the current
        // card's count changes set bit 1.
        updateRegistration(0, card);
        this.card = card;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCardDetails(@Nullable CardListener cardDetails) {
        this.cardDetails = cardDetails;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }
}
