/*
 * Binds one subscription package row: a root LinearLayout, an ImageView and three TextViews taken
 * from the inflated layout. The setters and the observable item's change callback set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * and writes only the views whose inputs changed. A click on the root goes through a callback with
 * source id 1 to the listener, together with the item held at that moment.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class ChooseSubscriptionPackageItemBindingImpl extends ChooseSubscriptionPackageItemBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings finds all five views by their position
     * in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback84;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * This view gets a font here but no text.
     */
    @NonNull
    private final TextView mboundView4;

    public ChooseSubscriptionPackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseSubscriptionPackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setSubscriptionVo uses for the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so later getTag calls do
        // not see it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 1);
        // Forces the first pass to set the listener, the fonts and the item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests the item branch with mask 0x5; 0x4 &
                // 0x5 = 0x4 is nonzero, so the full pass also binds the item.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 400: subscriptionVo, 221: listener
        if (400 == variableId) {
            setSubscriptionVo((SubscriptionItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((ChooseSubscriptionPackageAdapter.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscriptionVo(@Nullable SubscriptionItemVo SubscriptionVo) {
        // Stops observing the old item and starts observing the new one in slot 0; changes to it
        // come back through onFieldChange.
        updateRegistration(0, SubscriptionVo);
        this.mSubscriptionVo = SubscriptionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }
    public void setListener(@Nullable ChooseSubscriptionPackageAdapter.Listener Listener) {
        // Not observed, and its flag 0x2 matches neither mask in executeBindings, so setting it
        // changes no view; the click handler reads mListener when a click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionVo((SubscriptionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionVo(SubscriptionItemVo SubscriptionVo, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subscriptionVoStoreText = null;
        String subscriptionVoPriceText = null;
        // A local snapshot keeps this pass working on one item even if the setter runs again in
        // the meantime.
        SubscriptionItemVo subscriptionVo = mSubscriptionVo;
        String subscriptionVoCurrencyTextWithPeriod = null;
        Drawable subscriptionVoPurchaseTypeDrawable = null;
        String priceWithCurrencyAndPeriod = null;

        // 0x5 matches a changed item (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every derived value null, so the views are cleared rather than
            // left with old data.
            subscriptionVoStoreText = subscriptionVo != null ? subscriptionVo.getStoreText(getRoot().getContext()) : null;
            subscriptionVoPriceText = subscriptionVo != null ? subscriptionVo.getPriceText(getRoot().getContext()) : null;
            subscriptionVoCurrencyTextWithPeriod = subscriptionVo != null ? subscriptionVo.getCurrencyTextWithPeriod(getRoot().getContext()) : null;
            subscriptionVoPurchaseTypeDrawable = subscriptionVo != null ? subscriptionVo.getPurchaseTypeDrawable(getRoot().getContext()) : null;

            // Formatting happens even when the item is null, and in that case both format
            // arguments are null.
            priceWithCurrencyAndPeriod = mboundView3.getResources().getString(R.string.package_price_with_currency_and_period, subscriptionVoPriceText, subscriptionVoCurrencyTextWithPeriod);
        }
        // Only a full invalidation sets 0x4, so the click listener and fonts are applied once
        // after creation and are not repeated on item updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback84);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.setSrcCompat(this.mboundView1, subscriptionVoPurchaseTypeDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, subscriptionVoStoreText);
            TextViewBindingAdapter.setText(this.mboundView3, priceWithCurrencyAndPeriod);
        }
    }

    /**
     * Both fields are read once into locals; when no listener is set the click is dropped, and a
     * null item is passed to the listener as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChooseSubscriptionPackageAdapter.Listener listener = mListener;
        SubscriptionItemVo subscriptionVo = mSubscriptionVo;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onPurchaseItemClick(subscriptionVo);
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
