/*
 * Binds a card layout of a root LinearLayout, an icon and a label, and turns clicks on the icon
 * and label into card actions for a listener. The constructor takes the three views from the
 * mapped array, builds two ClickForwarder objects with source ids 1 and 2, and schedules a full
 * bind. Setting the card or the listener marks a dirty bit and asks for a rebind. executeBindings
 * only attaches the click listeners, and only after a full invalidation. onItemClick reads the
 * card and listener at click time and reports action code 41 for the icon and 1 for the label.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.MemoryFreeUpSpaceCardVo;

public class ItemCardMemoryFreeUpSpaceBinding extends MemoryFreeUpSpaceCardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final ImageView iconView;
    /**
     * Bit 1 means the card changed, bit 2 the listener, bit 4 a full invalidation; every read and
     * write happens under synchronized (this).
     */
    private long dirtyFlags;

    @NonNull
    private final TextView labelView;

    @NonNull
    private final LinearLayout layout;

    @Nullable
    private final View.OnClickListener iconClickListener;

    @Nullable
    private final View.OnClickListener labelClickListener;


    public ItemCardMemoryFreeUpSpaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views with no includes or id table; the private constructor reads index 0 as
        // the layout, 1 as the icon and 2 as the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemCardMemoryFreeUpSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the card registered in setCardVo.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.layout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views.
        this.layout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        this.iconClickListener = new ClickForwarder(this, 1);
        this.labelClickListener = new ClickForwarder(this, 2);
        // Runs after both forwarders exist so the first bind has listeners to attach.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits 1 and 2 are dropped, which costs nothing
            // since executeBindings tests only bit 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCardVoChanged((MemoryFreeUpSpaceCardVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCardVoChanged(MemoryFreeUpSpaceCardVo CardVo, int fieldId) {
        // Only a whole-object change (field id 0) marks the card dirty; other property ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged; any other id returns false to
        // say this layout has no such variable.
        if (80 == variableId) {
            setCardVo((MemoryFreeUpSpaceCardVo) variable);
        } else if (323 == variableId) {
            setListener((CardActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVo(@Nullable MemoryFreeUpSpaceCardVo CardVo) {
        // Registers the new card in slot 0 before storing it, so its change events reach
        // onFieldChange.
        updateRegistration(0, CardVo);
        this.cardVo = CardVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable CardActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 1 and 2 trigger no view update; for example setListener sets the flags to 2, and
        // this pass clears them and touches no view.
        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(this.iconClickListener);
            this.labelView.setOnClickListener(this.labelClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId == 1) {
            // Reading the fields here means later setter calls take effect without a rebind; a
            // null card is passed through as is.
            MemoryFreeUpSpaceCardVo cardVo = this.cardVo;
            CardActionListener listener = this.listener;
            if (listener != null) {
                // With no listener set, the click is dropped.
                listener.onCardAction(cardVo, 41);
                return;
            }
            return;
        }
        if (sourceId == 2) {
            MemoryFreeUpSpaceCardVo cardVo = this.cardVo;
            CardActionListener listener = this.listener;
            if (listener != null) {
                // Source ids other than 1 and 2 do nothing.
                listener.onCardAction(cardVo, 1);
            }
        }
    }
}
