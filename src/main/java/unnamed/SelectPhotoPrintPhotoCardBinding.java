/*
 * Data binding for a photo card that shows a selected-count label and a save view. Setters store
 * the card object or listener, set dirty bits and request a rebind; executeBindings later reads
 * and clears those bits and applies the label text, the save view's visibility and its click
 * listener. Bit 1 means the card object changed (set or observed field 0), bit 2 means the
 * listener changed, and bit 4 means a full bind. Clicks on the save view pass through
 * ClickForwarder to onItemClick, which reports action 32 to the listener. The dirty bits are only
 * read or changed under the instance lock, so concurrent setter calls are not lost.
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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.cards.SelectPhotoPrintPhotoCardVo;
import tr.com.sysabex.ui.cards.CardListener;

public class SelectPhotoPrintPhotoCardBinding extends PrintPhotoCardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with id selectPhotoPictureIcon at slot 3 of the array that mapBindings
        // fills; the private constructor passes that slot first to the superclass.
        sViewsWithIds.put(R.id.selectPhotoPictureIcon, 3);
    }
    @Nullable
    private final View.OnClickListener callback;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public SelectPhotoPrintPhotoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root layout goes in slot 0, and slots 1 to 3 go to the
        // views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectPhotoPrintPhotoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Tags on the mapped views are cleared once their binding slots are resolved, and the root
        // is then tagged by setRootTag.
        rootLayout.setTag(null);

        saveView.setTag(null);
        titleSyncView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean cardVoHasSelection = false;
        // Copies the pending bits and resets them to 0 in one locked step, so a change made during
        // this bind sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SelectPhotoPrintPhotoCardVo cardVo = this.mPhotoCardVo;
        java.lang.String cardVoGetSelectedCountLabelLabelViewGetContext = null;

        // Mask 5 covers bit 1 (card changed) and bit 4 (full bind). After invalidateAll the flags
        // are 4, and 4 & 5 = 4, so the label and visibility are applied even before a card is set.
        // With a null card the label stays null and hasSelection stays false.
        if ((dirtyFlags & 5L) != 0) {
            if (cardVo != null) {
                cardVoGetSelectedCountLabelLabelViewGetContext = cardVo.getSelectedCountLabel(getRoot().getContext());
                cardVoHasSelection = cardVo.hasSelection();
            }
        }

        // The callback object never changes, so it is attached only on a full bind.
        if ((dirtyFlags & 4L) != 0) {
            this.saveView.setOnClickListener(this.callback);
        }

        if ((dirtyFlags & 5L) != 0) {
            // widget setters
            this.saveView.setVisibility(VisibilityUtils.toVisibility(cardVoHasSelection));
            TextViewBindingAdapter.setText(this.titleSyncView, cardVoGetSelectedCountLabelLabelViewGetContext);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View rootView) {
        SelectPhotoPrintPhotoCardVo cardVo = this.mPhotoCardVo;
        CardListener listener = this.mCardState;
        if (listener != null) {
            listener.onCardActionClick(cardVo, 32);
        }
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the card object registered by setPhotoCardVo. Only its field id 0 marks bit 1
        // and returns true; any other change causes no rebind.
        switch (localFieldId) {
            case 0:
                return onCardVoChanged((SelectPhotoPrintPhotoCardVo) object, fieldId);
        }
        return false;
    }

    private boolean onCardVoChanged(SelectPhotoPrintPhotoCardVo cardVo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These variable ids are the same ones that the setters pass to notifyPropertyChanged.
        if (80 == variableId) {
            setPhotoCardVo((SelectPhotoPrintPhotoCardVo) variable);
        } else if (323 == variableId) {
            setCardState((CardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoCardVo(@Nullable SelectPhotoPrintPhotoCardVo cardVo) {
        // Moves the change observer from the old card to the new one at slot 0, so later changes
        // reach onFieldChange.
        updateRegistration(0, cardVo);
        this.mPhotoCardVo = cardVo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setCardState(@Nullable CardListener listener) {
        // executeBindings checks no mask that includes bit 2, so a new listener only takes effect
        // when onItemClick reads this field on the next click.
        this.mCardState = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

}
