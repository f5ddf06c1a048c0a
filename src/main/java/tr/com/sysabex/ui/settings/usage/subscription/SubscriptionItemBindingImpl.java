/*
 * Implements the row binding. Setters store the item or listener, set a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then pushes
 * only the affected values into the views. Bit 1 marks the item, bit 2 the listener, and bit 4 a
 * full refresh that also wires the root click. The click handler reads the item and listener at
 * tap time.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.SubscriptionItemVo;

import unnamed.ClickForwarder;

public class SubscriptionItemBindingImpl extends SubscriptionItemBinding implements ClickForwarder.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;
    private long dirtyFlags;

    public SubscriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView)bindings[1], (TextView)bindings[2]);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with 4
        // before any binding runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.storeTextView.setTag((Object)null);
        this.packagePriceView.setTag((Object)null);
        this.setRootTag(root);
        this.callback = new ClickForwarder(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending item or listener bits. Bit 4 still
            // covers the item texts, because executeBindings tests mask 5 for them.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched against the same values the setters pass to notifyPropertyChanged. An
        // unknown id returns false, telling the caller this layout has no such variable.
        if (323 == variableId) {
            this.setListener((SubscriptionAdapter.OnSubscriptionClickListener)variable);
        } else if (536 == variableId) {
            this.setItem((SubscriptionItemVo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onItemChanged((SubscriptionItemVo)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(SubscriptionItemVo Item, int fieldId) {
        // Field id 0 signals that the whole item changed, so the texts are marked dirty. Any other
        // field id returns false, which requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setListener(@Nullable SubscriptionAdapter.OnSubscriptionClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(323);
        super.requestRebind();
    }

    public void setItem(@Nullable SubscriptionItemVo Item) {
        // Registering under local field 0 routes the item's change notifications to onFieldChange
        // case 0, replacing the registration of any previous item.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(536);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during the
            // bind leaves its bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SubscriptionItemVo Item = this.mItem;
        SpannableString packagePriceViewAndroidTextSpannable = null;
        String packagePriceViewAndroidTextString = null;
        // Mask 5 means item or full refresh. For example, setItem then setListener leave flags 3:
        // 3 & 5 = 1 refreshes both texts, while 3 & 4 = 0 skips rewiring the click. A listener
        // change alone, flags 2, updates no view.
        if ((dirtyFlags & 5L) != 0L && Item != null) {
            packagePriceViewAndroidTextString = Item.getStoreText(this.getRoot().getContext());
            packagePriceViewAndroidTextSpannable = Item.getPackagePrice(this.getRoot().getContext());
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full refresh, since the callback object is fixed at construction.
            this.rootLayout.setOnClickListener(this.callback);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The store text goes to storeTextView and the price spannable to packagePriceView.
            // With a null item, both receive null.
            TextViewBindingAdapter.setText(this.storeTextView, packagePriceViewAndroidTextString);
            TextViewBindingAdapter.setText(this.packagePriceView, packagePriceViewAndroidTextSpannable);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        SubscriptionAdapter.OnSubscriptionClickListener listener = this.mListener;
        SubscriptionItemVo Item = this.mItem;
        // With no listener set, the tap is dropped.
        if (listener != null) {
            listener.onSubscriptionClick(Item);
        }

    }
}
