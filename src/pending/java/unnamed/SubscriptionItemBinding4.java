/*
 * Concrete data binding for a row made of a LinearLayout and three TextViews that show a package
 * name, a feature text and a renewal or expiration text taken from the bound subscription object.
 * Setting the subscription, or a whole-object change notification from it, sets dirty bits and
 * requests a rebind. executeBindings takes the bits under the lock and, when either bit is set,
 * asks the subscription for all three strings using the root view's Context and writes them to the
 * views. A null subscription sets all three texts to null.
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

public class SubscriptionItemBinding4 extends ViewDataBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView packageNameText;

    @NonNull
    private final TextView featureText;

    @NonNull
    private final TextView renewalText;

    /**
     * Bit 0x1 marks the subscription and 0x2 a full invalidation. The initial -1 means everything
     * is dirty until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionItemBinding4(@Nullable DataBindingComponent directBindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: index 0 is the root LinearLayout, and indexes 1 to 3 are
        // the package-name, feature and renewal TextViews.
        this(directBindingComponent, root, ViewDataBinding.mapBindings(directBindingComponent, root, 4, includes, sViewsWithIds));
    }


    private SubscriptionItemBinding4(DataBindingComponent directBindingComponent, View root, Object[] bindings) {
        // One observable field slot, slot 0, which setSubscription uses for the subscription.
        super(directBindingComponent, root, 1);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        packageNameText = (TextView) bindings[1];
        packageNameText.setTag(null);
        featureText = (TextView) bindings[2];
        featureText.setTag(null);
        renewalText = (TextView) bindings[3];
        renewalText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the texts are written even if setSubscription is never
        // called; in that case they are set to null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeSubscription((tr.com.sysabex.data.ui.SubscriptionItemVo) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeSubscription(tr.com.sysabex.data.ui.SubscriptionItemVo SubscriptionVo, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Only a whole-object change triggers a rebind. A specific property id returns false
            // and leaves the texts as they are.
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because the only mask in executeBindings is 0x3, which includes
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 536 is the id this class also passes to notifyPropertyChanged for the subscription.
        // Other ids return false, meaning the variable was not taken.
        if (536 == variableId) {
            setSubscription((tr.com.sysabex.data.ui.SubscriptionItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscription(@Nullable tr.com.sysabex.data.ui.SubscriptionItemVo SubscriptionVo) {
        // Moves the slot-0 observer onto the new object, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, SubscriptionVo);
        this.subscription = SubscriptionVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(536);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the lock, so a setter that runs during binding leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.SubscriptionItemVo subscription = this.subscription;
        java.lang.String subscriptionRenewalOrExpirationDateTextWithNewLineContext = null;
        java.lang.String subscriptionFeatureTextContext = null;
        java.lang.String subscriptionPackageNameContext = null;

        // 0x3 covers both the subscription bit and the full-invalidation bit, so the three getters
        // and the three setText calls always run together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (subscription != null) {
                // All three strings are fetched again on each pass; none is kept between passes.
                subscriptionRenewalOrExpirationDateTextWithNewLineContext = subscription.getRenewalOrExpirationDateTextWithNewLine(getRoot().getContext());
                subscriptionFeatureTextContext = subscription.getFeatureText(getRoot().getContext());
                subscriptionPackageNameContext = subscription.getPackageName(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNameText, subscriptionPackageNameContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureText, subscriptionFeatureTextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalText, subscriptionRenewalOrExpirationDateTextWithNewLineContext);
        }
    }
}
