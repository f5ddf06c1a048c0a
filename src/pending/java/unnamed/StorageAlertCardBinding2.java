/*
 * Binds a StorageAlertCardVo to a storage alert card. The title shows a formatted usage
 * percentage, and clicks on the icon and subtitle go to a CardActionListener with action codes.
 * Setters and observable change callbacks set bits in dirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views they
 * cover. Bit 0x1 marks the card item, 0x2 the listener, and 0x4 a full invalidation that also
 * wires the click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.cards.StorageAlertCardVo;

public class StorageAlertCardBinding2 extends StorageAlertCardBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Maps one view id to binding slot 4, which the constructor passes as the third TextView.
        viewIdMap.put(2131363791, 4);
    }
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView iconView;
    @Nullable
    private final View.OnClickListener cardClickListener;
    @Nullable
    private final View.OnClickListener iconClickListener;
    /**
     * All bits start set, so a binding is pending until the constructor's invalidateAll narrows
     * the flags to 0x4.
     */
    private long dirtyFlags = -1;

    public StorageAlertCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views of the layout into an array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private StorageAlertCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 of these is the card item
        // registered in setCardVo.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the sourceId cases in onItemClick, so cardClickListener yields action
        // 10 and iconClickListener yields action 11.
        this.cardClickListener = new ClickForwarder(this, 1);
        this.iconClickListener = new ClickForwarder(this, 2);
        // Sets dirtyFlags to 0x4 and requests the first rebind, which attaches both click
        // listeners and formats the title.
        invalidateAll();
    }

    private boolean onCardVoChanged(StorageAlertCardVo cardVo, int sourceId) {
        // Only fieldId 0 marks the card dirty. Any other property id is reported as unhandled and
        // triggers no rebind.
        if (sourceId != 0) {
            return false;
        }
        else {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.cards.StorageAlertCardVo cardVo = this.cardVo;
        int cardVoUsagePercentage = 0;
        java.lang.String cardVoUsagePercentage1 = null;

        // Mask 0x5 covers the card bit 0x1 and the invalidation bit 0x4, so the title is
        // recomputed on the first bind and after every card change.
        if ((dirtyFlags & 0x5L) != 0) {



            // A null card keeps the percentage at 0, so the title is still formatted with 0 rather
            // than cleared.
            if (cardVo != null) {
                // read cardVo.usagePercentage
                cardVoUsagePercentage = cardVo.getUsagePercentage();
            }


            cardVoUsagePercentage1 = titleView.getResources().getString(2131954373, cardVoUsagePercentage);
        }
        // Listeners are attached only on a full invalidation. Changing the listener needs no
        // rewiring, because onItemClick reads this.listener at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            iconView.setOnClickListener(iconClickListener);
            subtitleView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, cardVoUsagePercentage1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                StorageAlertCardVo vo = this.cardVo;
                CardActionListener listener = this.listener;
                // A null listener drops the click. Otherwise the current card item, which may be
                // null, is passed along with the action code.
                if (listener != null) {
                    listener.onCardAction(vo, 10);
                }
                break;
            }
            case 2: {
                StorageAlertCardVo vo = this.cardVo;
                CardActionListener listener = this.listener;
                if (listener != null) {
                    listener.onCardAction(vo, 11);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the invalidation
                // bit, which the 0x5 mask already treats as a title refresh.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardVoChanged((StorageAlertCardVo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 80 and 323 are the same ones sent to notifyPropertyChanged. Any other id returns
        // false to show the variable was not accepted.
        if (80 == variableId) {
            setCardVo((tr.com.sysabex.data.ui.cards.StorageAlertCardVo) variable);
        }
        else if (323 == variableId) {
            setListener((CardActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.StorageAlertCardVo CardVo) {
        // Switches observation of local field 0 to the new card, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, CardVo);
        this.cardVo = CardVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CardActionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so this rebind leaves the views as they
            // are.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}
