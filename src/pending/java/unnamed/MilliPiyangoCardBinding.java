/*
 * Concrete binding for the Milli Piyango card. It maps the root CardView and the thumbnail, and
 * tracks changes with dirty bits: 1 for cardVo, 2 for the listener and 4 for a full refresh.
 * executeBindings takes a snapshot of the bits and clears them. It then attaches the click
 * listeners and reloads the thumbnail as the bits require. Clicks reach onItemClick through
 * ClickForwarder ids, and onItemClick sends the current cardVo to the listener.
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

import tr.com.sysabex.data.ui.cards.MilliPiyangoVo;

public class MilliPiyangoCardBinding extends MilliPiyangoBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces this with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final View.OnClickListener thumbnailClickListener;
    @Nullable
    private final View.OnClickListener cardClickListener;

    public MilliPiyangoCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Collects the 2 bound views into an array: index 0 is the card root and index 1 is the
        // thumbnail.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private MilliPiyangoCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One observable slot, slot 0, which is used for cardVo.
        super(component, view, 1, (ImageView) bindings[1]);
        this.thumbnail.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // The ids 2 (thumbnail) and 1 (card) come back as clickType in onItemClick.
        this.thumbnailClickListener = new ClickForwarder(this, 2);
        this.cardClickListener = new ClickForwarder(this, 1);
        this.invalidateAll();
    }

    /**
     * Only id 0 marks cardVo dirty; any other property change is declined, so no rebind follows.
     */
    private boolean onChangeCardVo(MilliPiyangoVo millivoVo, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive during binding set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MilliPiyangoVo millivoVo = this.cardVo;
        String uri = null;
        // The mask 5 is bits 1 and 4. After invalidateAll, flags are 4, 5&4 is 4 and the image
        // loads. After setListener alone, flags are 2, 5&2 is 0 and the image is skipped.
        long cardVoDirty = 5L & dirtyFlags;
        // A null cardVo leaves uri null, and loadImage is still called with it.
        if (cardVoDirty != 0L && millivoVo != null) {
            uri = millivoVo.getThumbnail();
        }

        // The listeners are final fields, so they are attached only on a full refresh.
        if ((dirtyFlags & 4L) != 0L) {
            this.thumbnail.setOnClickListener(this.thumbnailClickListener);
            this.mboundView0.setOnClickListener(this.cardClickListener);
        }

        if (cardVoDirty != 0L) {
            ImageBindingAdapter.loadImage(this.thumbnail, uri, null, null, null, null, null, false, false, false, null, null);
        }

    }

    @Override
    public final void onItemClick(final int clickType, View view) {
        MilliPiyangoVo millivoVo;
        CardActionListener listener;
        switch (clickType) {
            case 1:
                millivoVo = this.cardVo;
                listener = this.listener;
                if (listener != null) {
                    listener.onCardAction(millivoVo, 34);
                }
                break;
            case 2:
                millivoVo = this.cardVo;
                listener = this.listener;
                if (listener != null) {
                    listener.onCardAction(millivoVo, 34);
                }
                break;
            default:
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the bits.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing, and the 4 bit alone makes executeBindings do both the
            // image load and the listener attachment.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeCardVo((MilliPiyangoVo) object, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps id 80 to cardVo and id 323 to the listener; any other id returns false.
        if (80 == variableId) {
            this.setCardVo((MilliPiyangoVo) variable);
        } else {
            if (323 != variableId) {
                return false;
            }

            this.setListener((CardActionListener) variable);
        }

        return true;
    }

    @Override
    public void setCardVo(@Nullable MilliPiyangoVo cardVo) {
        // Moves the slot 0 observation to the new object before it is stored.
        this.updateRegistration(0, cardVo);
        this.cardVo = cardVo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener listener) {
        // No mask in executeBindings tests bit 2, because onItemClick reads the listener when a
        // click happens.
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(323);
        super.requestRebind();
    }
}
