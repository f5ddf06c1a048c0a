/*
 * Binds a WondersCardVo and a CardActionListener to a layout holding a CardView and an ImageView.
 * Setters and field-change callbacks record what changed as bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the affected views.
 * Clicks on either view pass through ClickForwarder to onItemClick, which reports them to the
 * current listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.WondersCardVo;

public class WondersCardBinding extends BaseWondersCardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = null;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @NonNull
    private final CardView cardView;
    /**
     * Bit 1 means the vo changed, 2 means the listener changed and 4 means a full rebind; reads
     * and writes are guarded by synchronized(this).
     */
    private long dirtyFlags;

    public WondersCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings collects two views from root: index 0 is the card and index 1 is the image.
        this(component, root, mapBindings(component, root, 2, INCLUDES, SPARSE_VIEW_IDS));
    }

    private WondersCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observable local field is declared: the vo, registered at slot 0 through
        // updateRegistration.
        super(component, root, 1, (ImageView) bindings[1]);
        dirtyFlags = -1L;
        this.imageView.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        clickListener1 = new ClickForwarder(this, 1);
        clickListener2 = new ClickForwarder(this, 2);
        // invalidateAll overwrites the flags with 4, so the first bind attaches the click
        // listeners and loads the image.
        invalidateAll();
    }

    private boolean onVoFieldChanged(WondersCardVo vo, int fieldId) {
        // Only field id 0 on the vo marks bit 1; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        String descriptionVoThumbnail = null;
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock keeps changes made during binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WondersCardVo vo = mVo;
        // Mask 5 covers vo changes and full rebinds. For example, after setVo the flags are 1, so
        // the image reloads, but 1 & 4 is 0 and the click listeners are left as they are.
        if ((dirtyFlags & 5) != 0) {
            if (vo != null) {
                descriptionVoThumbnail = vo.getThumbnail();
            }
        }
        // A listener change alone (bit 2) updates no view, because onItemClick reads mListener at
        // click time.
        if ((dirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(clickListener2);
            cardView.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 5) != 0) {
            ImageBindingAdapter.loadImage(imageView, descriptionVoThumbnail, null, null,
                    null, null, null, false, false,
                    false, null, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 is the card and source 2 is the image. Both report the same action with the
        // current vo, which may be null, and clicks are dropped when no listener is set.
        switch (sourceId) {
            case 1: {
                tr.com.sysabex.data.ui.cards.WondersCardVo vo = this.mVo;
                CardActionListener listener = this.mListener;
                if (listener != null) {
                    listener.onCardActionClicked(vo, 42);
                }
                break;
            }
            case 2: {
                tr.com.sysabex.data.ui.cards.WondersCardVo vo = this.mVo;
                CardActionListener listener = this.mListener;
                if (listener != null) {
                    listener.onCardActionClicked(vo, 42);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVoFieldChanged((WondersCardVo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 80 and 323 are accepted; any other id returns false without changing state.
        if (80 == variableId) {
            setVo((WondersCardVo) variable);
        } else if (323 == variableId) {
            setListener((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable WondersCardVo vo) {
        updateRegistration(0, vo);
        mVo = vo;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener listener) {
        mListener = listener;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}
