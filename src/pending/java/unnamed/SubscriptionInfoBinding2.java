/*
 * Binds a SubscriptionInfoVo and a SubscriptionsPresenter to a promo-code layout with an EditText,
 * a clickable TextView and an error TextView. Setters and observed field changes set bits in
 * dirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views they affect. Clicks on the promo text reach onItemClick
 * through ClickForwarder and pass the code to the presenter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import tr.com.sysabex.util.android.databinding.BindableString;

public class SubscriptionInfoBinding2 extends PromocodeBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = null;

    @Nullable
    private final android.view.View.OnClickListener clickHandler;

    /**
     * Bit meanings: 1 promocode changed, 2 subscription info set or changed, 4 presenter set, 8
     * info field 191 changed, 16 full invalidation; all reads and writes happen inside
     * synchronized (this).
     */
    private long dirtyFlags;

    @NonNull
    private final TextView promoText;

    @NonNull
    private final LinearLayout containerLayout;

    public SubscriptionInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four views: index 0 is the root LinearLayout, 1 the EditText, 2
        // the clickable TextView, 3 the error TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEW_IDS));
    }

    private SubscriptionInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (EditText) bindings[1], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll below narrows this to bit 16, which still
        // triggers every update in executeBindings.
        this.dirtyFlags = -1L;
        this.promocodeInput.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.promoText = (TextView) bindings[2];
        this.promoText.setTag(null);
        this.errorText.setTag(null);
        this.setRootTag(root);
        this.clickHandler = new ClickForwarder(this, 1);
        this.invalidateAll();
    }

    /**
     * Field id 0 marks the whole info dirty (bit 2) and 191 marks only the error message (bit 8);
     * other ids return false.
     */
    private boolean onSubscriptionInfoChanged(SubscriptionInfoVo subscriptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onPromocodeChanged(BindableString promocode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SubscriptionInfoVo info = this.subscriptionInfo;
        String errorMessageText = null;
        BindableString promocode = null;
        String errorMessage = null;
        // Mask 0x1b is 1|2|8|16, any bit that needs the info read; 0x13 (1|2|16) drives the promo
        // code and 0x1a (2|8|16) the error text. Example: after only a field-191 change, flags is
        // 8, so just the error text is reset.
        if ((0x1bL & flags) != 0) {
            if ((flags & 0x13L) != 0) {
                if (info != null) {
                    promocode = info.getPromocodeBindable();
                }

                // Moves observation slot 0 to the current promocode, or to nothing when info is
                // null, so its edits arrive at onPromocodeChanged.
                this.updateRegistration(0, promocode);
            }

            if ((flags & 0x1aL) != 0) {
                if (info != null) {
                    errorMessage = info.getErrorMessage();
                }

                errorMessageText = errorMessage;
            }
        }

        if ((0x13L & flags) != 0) {
            BindingAdapters.bindEditText(this.promocodeInput, promocode);
        }

        // Only a full invalidation (bit 16) attaches the click handler, which is final and never
        // changes.
        if ((0x10L & flags) != 0) {
            this.promoText.setOnClickListener(this.clickHandler);
        }

        if ((flags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessageText);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads presenter and info at click time, so bit 4 from setPresenter needs no view update;
        // nothing happens if either is null.
        SubscriptionsPresenter presenter = this.presenter;
        SubscriptionInfoVo info = this.subscriptionInfo;
        if (presenter != null && info != null) {
            String promocodeText = info.getPromocodeText();
            presenter.activatePromoCode(promocodeText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onPromocodeChanged((BindableString) object, fieldId);
            case 1:
                return this.onSubscriptionInfoChanged((SubscriptionInfoVo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 421 sets the presenter and 535 the subscription info; any other id returns
        // false.
        if (421 == variableId) {
            this.setPresenter((SubscriptionsPresenter) variable);
        } else {
            if (535 != variableId) {
                return false;
            }

            this.setSubscriptionInfo((SubscriptionInfoVo) variable);
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable SubscriptionsPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionInfo(@Nullable SubscriptionInfoVo subscriptionInfo) {
        // Registers the new info in slot 1 before storing it, so its field changes route to
        // onSubscriptionInfoChanged.
        this.updateRegistration(1, subscriptionInfo);
        this.subscriptionInfo = subscriptionInfo;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(535);
        super.requestRebind();
    }
}
