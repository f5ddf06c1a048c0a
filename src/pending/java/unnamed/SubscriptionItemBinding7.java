/*
 * Concrete data binding for a subscription row that fills two text views, the package name and the
 * subscription title, from an observable value object. One 64-bit dirty-flag word records what
 * changed: setting the value object, or a whole-object change notification from it, sets bit 0,
 * and invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock, then
 * rewrites both texts if either bit is set. The value object is registered as observable field 0,
 * so its change events come back through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class SubscriptionItemBinding7 extends SubscriptionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Views that have ids but no bound expressions, mapped to their slots in the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lp_bg, 3);
        sViewsWithIds.put(R.id.lp_subscription_item_more_bubble, 4);
        sViewsWithIds.put(R.id.lp_subscription_item_package_select, 5);
        sViewsWithIds.put(R.id.lp_subscription_item_separator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public SubscriptionItemBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns seven slots: 0 is the root layout, 1 and 2
        // are the bound text views, and 3 to 6 are the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private SubscriptionItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed value object at field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views carry lookup tags from the layout; these are cleared once mapBindings has
        // found the views.
        this.rootLayout.setTag(null);
        this.packageNameText.setTag(null);
        this.subscriptionTitleText.setTag(null);


        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both texts even before a value
        // object is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests against the mask 0x3 as
                // a whole, so 0x2 alone forces a full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new value object or from invalidateAll, means a rebind
            // is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 536 is the variable id handled by setSubscriptionVo, the same id that
        // notifyPropertyChanged reports below; any other id is reported as not set.
        if (536 == variableId) {
            setSubscriptionVo((SubscriptionItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionVo(@Nullable SubscriptionItemVo SubscriptionVo) {
        // Registers the new object as local field 0 in place of the previous one, so its later
        // changes arrive in onFieldChange.
        updateRegistration(0, SubscriptionVo);
        this.subscriptionVo = SubscriptionVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(536);
        // The rebind is scheduled, not run at once; executeBindings reads the stored field later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscription((SubscriptionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscription(SubscriptionItemVo Subscription, int fieldId) {
        // Only a whole-object notification marks the row dirty; a change to a single property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subscriptionVoPackageName = null;
        java.lang.String subscriptionVoSubscriptionTitle = null;
        tr.com.sysabex.data.ui.SubscriptionItemVo subscriptionVo = this.subscriptionVo;

        // Example: after setSubscriptionVo the flags are 0x1, and after invalidateAll they are
        // 0x2; either gives a nonzero result with 0x3, so both texts are recomputed, and a null
        // value object sets both to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (subscriptionVo != null) {
                    // read subscriptionVo.packageName
                    subscriptionVoPackageName = subscriptionVo.getPackageName(getRoot().getContext());
                    // read subscriptionVo.subscriptionTitle
                    subscriptionVoSubscriptionTitle = subscriptionVo.getSubscriptionTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNameText, subscriptionVoPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTitleText, subscriptionVoSubscriptionTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): null
    flag mapping end*/
}
