/*
 * Concrete binding for a subscription item row that maps the inflated layout into view fields and
 * copies values from the subscription item into those views when pending bindings run. A bit mask
 * records which inputs changed. Setters and observable change callbacks only mark bits and request
 * a rebind. executeBindings later snapshots and clears the mask under the lock, computes each view
 * value from the item and applies it. Three click forwarders share this object as their listener
 * and are told apart by a numeric source id, which onItemClick maps to calls on the current
 * listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.SubscriptionItemVo;

public class SubscriptionItemBinding3 extends SubscriptionItemBindingBase implements ClickForwarder.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        // Only the details-buttons container gets an id-based slot here (index 11); the other
        // views are located through their binding tags when mapBindings fills the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vgDetailsButtons, 11);
    }

    @NonNull
    private final android.widget.LinearLayout featuresContainer;
    @NonNull
    private final android.widget.TextView authorityRolesView;
    @NonNull
    private final android.widget.TextView purchaseButton;
    @Nullable
    private final android.view.View.OnClickListener mPurchaseClickListener;
    @NonNull
    private final android.widget.ImageView packageIconView;
    @NonNull
    private final android.widget.TextView featuresTypeView;
    @NonNull
    private final android.widget.TextView detailsButton;
    @Nullable
    private final android.view.View.OnClickListener mDetailsClickListener;
    @Nullable
    private final android.view.View.OnClickListener mListClickListener;
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the mask. Bits: 0x1 item changed, 0x2 listener changed, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Resolves the layout into a 12-slot array, indexes 0 to 11, matching the highest index
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }

    private SubscriptionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 is the count of observable fields this binding registers, the subscription item at
        // slot 0; the six views passed up become fields of the base class.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Binding tags are only needed to locate views during mapBindings, so each one is cleared
        // once its view is stored.
        this.featuresIconView.setTag(null);
        this.backgroundView.setTag(null);
        this.detailsButton = (android.widget.TextView) bindings[10];
        this.detailsButton.setTag(null);
        this.packageIconView = (android.widget.ImageView) bindings[2];
        this.packageIconView.setTag(null);
        this.featuresContainer = (android.widget.LinearLayout) bindings[5];
        this.featuresContainer.setTag(null);
        this.featuresTypeView = (android.widget.TextView) bindings[6];
        this.featuresTypeView.setTag(null);
        this.authorityRolesView = (android.widget.TextView) bindings[8];
        this.authorityRolesView.setTag(null);
        this.purchaseButton = (android.widget.TextView) bindings[9];
        this.purchaseButton.setTag(null);
        this.packageNameView.setTag(null);
        this.packagePriceView.setTag(null);
        this.subscriptionTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mPurchaseClickListener = new ClickForwarder(this, 2);
        // Together with the purchase forwarder above, these ids 2, 3 and 1 are what onItemClick
        // switches on, so each id must stay paired with the view it is attached to in
        // executeBindings.
        mDetailsClickListener = new ClickForwarder(this, 3);
        mListClickListener = new ClickForwarder(this, 1);
        // Sets the mask to the full-rebind bit so the first pass attaches the click listeners and
        // fills every item-driven view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set by a setter is seen
        // here.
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
            // Replaces the mask rather than OR-ing into it, since 0x8 alone already triggers every
            // item-driven update in executeBindings through the 0x9 checks.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and leaves all state unchanged.
        if (536 == variableId) {
            setSubscriptionItem((tr.com.sysabex.data.ui.SubscriptionItemVo) variable);
        } else if (323 == variableId) {
            setListener((SubscriptionItemListener) variable);
        } else if (293 == variableId) {
            setIsDetailsItem((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDetailsItem(@Nullable java.lang.Boolean IsDetailsItem) {
        // Only stores the value, without marking a dirty bit or requesting a rebind.
        this.isDetailsItem = IsDetailsItem;
    }
    @Override
    public void setListener(@Nullable SubscriptionItemListener Listener) {
        // The listener is read only when a click arrives, so the 0x2 bit just schedules a pass; no
        // view update in executeBindings depends on it.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionItem(@Nullable tr.com.sysabex.data.ui.SubscriptionItemVo SubscriptionItem) {
        // Registers the item as observable field 0, replacing any earlier registration, so its
        // change notifications route back through onFieldChange.
        updateRegistration(0, SubscriptionItem);
        super.subscriptionItem = SubscriptionItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(536);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionItem((tr.com.sysabex.data.ui.SubscriptionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionItem(tr.com.sysabex.data.ui.SubscriptionItemVo SubscriptionItem, int fieldId) {
        // A field id of 0 means the whole object changed, which marks the item bit; a change to a
        // single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a setter that fires during this pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionItemVo subscriptionItem = this.subscriptionItem;
        boolean isStandardFeaturesIconVisible = false;
        int subscriptionItemPriceTextColor = 0;
        String featuresTypeTitle = null;
        SpannableStringBuilder subscriptionItemGetAuthorityRolesText = null;
        boolean purchaseButtonVisible = false;
        SpannableString subscriptionItemGetPackagePrice = null;
        int subscriptionItemSubscriptionTitleColor = 0;
        Drawable subscriptionItemGetBackgroundBorder = null;
        Drawable subscriptionItemGetPackageIcon = null;
        int subscriptionItemPackageIconBackgroundTint = 0;
        String packageIconShortName = null;
        String subscriptionItemSubscriptionTitle = null;
        boolean packageIconVisible = false;
        boolean featuresTypeTitleVisible = false;
        int purchaseButtonVisibility = 0;

        // 0x9 covers an item change (0x1) or a full rebind (0x8). A null item leaves every value
        // at its default: null texts and drawables, color 0, and hidden views.
        if ((dirtyFlags & 0x9L) != 0) {
            if (subscriptionItem != null) {
                isStandardFeaturesIconVisible = subscriptionItem.isStandardFeaturesIconVisible();
                // Each item getter that needs resources receives the root view's context.
                subscriptionItemGetBackgroundBorder = subscriptionItem.getBackgroundBorder(getRoot().getContext());
                subscriptionItemPriceTextColor = subscriptionItem.getPriceTextColor(getRoot().getContext());
                subscriptionItemSubscriptionTitle = subscriptionItem.getSubscriptionTitle(getRoot().getContext());
                packageIconShortName = subscriptionItem.getPackageIconShortName();
                subscriptionItemSubscriptionTitleColor = subscriptionItem.getSubscriptionTitleColor(getRoot().getContext());
                featuresTypeTitle = subscriptionItem.getFeaturesTypeTitle(getRoot().getContext());
                subscriptionItemPackageIconBackgroundTint = subscriptionItem.getPackageIconBackgroundTint(getRoot().getContext());
                purchaseButtonVisible = subscriptionItem.getPurchaseButtonVisibility();
                subscriptionItemGetAuthorityRolesText = subscriptionItem.getAuthorityRolesText(getRoot().getContext());
                subscriptionItemGetPackageIcon = subscriptionItem.getPackageIcon(getRoot().getContext());
                subscriptionItemGetPackagePrice = subscriptionItem.getPackagePrice(getRoot().getContext());
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(purchaseButtonVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // For example, an item whose getPackageIcon returns null hides packageIconView, and a
            // null features title hides the whole features container.
            packageIconVisible = (subscriptionItemGetPackageIcon != null);
            featuresTypeTitleVisible = (featuresTypeTitle != null);
            // One flag drives both the purchase and details buttons, so they are shown or gone
            // together.
            purchaseButtonVisibility = purchaseButtonVisible ? View.VISIBLE : View.GONE;
        }
        // Click listeners are attached only on a full rebind, because the forwarders are fixed and
        // read the current item and listener at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.featuresIconView.setOnClickListener(mListClickListener);
            this.detailsButton.setOnClickListener(mDetailsClickListener);
            this.purchaseButton.setOnClickListener(mPurchaseClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.featuresIconView.setVisibility(VisibilityUtils.toVisibility(isStandardFeaturesIconVisible));
                ViewBindingAdapter.setBackground(this.backgroundView, subscriptionItemGetBackgroundBorder);
            this.detailsButton.setVisibility(purchaseButtonVisibility);
                BindingsKt.setImageDrawable(this.packageIconView, subscriptionItemGetPackageIcon);
                this.packageIconView.setVisibility(VisibilityUtils.toVisibility(packageIconVisible));
            this.featuresContainer.setVisibility(VisibilityUtils.toVisibility(featuresTypeTitleVisible));
                this.featuresTypeView.setText(featuresTypeTitle);
                    TextViewBindingAdapter.setText(this.authorityRolesView, subscriptionItemGetAuthorityRolesText);
            this.purchaseButton.setVisibility(purchaseButtonVisibility);
                    TextViewBindingAdapter.setText(this.packageNameView, packageIconShortName);
                    TextViewBindingAdapter.setText(this.packagePriceView, subscriptionItemGetPackagePrice);
                this.packagePriceView.setTextColor(subscriptionItemPriceTextColor);
                TextViewBindingAdapter.setText(this.subscriptionTitleView, subscriptionItemSubscriptionTitle);
                this.subscriptionTitleView.setTextColor(subscriptionItemSubscriptionTitleColor);
            // setBackgroundTintList exists only from API 21, so on older builds the package name
            // tint is skipped.
            if (getBuildSdkInt() >= 21) {

                    this.packageNameView.setBackgroundTintList(Converters.convertColorToColorStateList(subscriptionItemPackageIconBackgroundTint));
            }
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the item and listener from the base fields, then calls the listener
        // only if it is set; a null listener makes the click a no-op, while a null item is passed
        // through as is.
        switch(sourceId) {
            case 1: {
                tr.com.sysabex.data.ui.SubscriptionItemVo subscriptionItem = super.subscriptionItem;
                SubscriptionItemListener listener = super.listener;

                if (listener != null) {

                    // Source 1 comes from featuresIconView and passes the clicked view along.
                    listener.onItemClicked(subscriptionItem, callbackArg_0);
                }
                break;
            }
            case 2: {
                tr.com.sysabex.data.ui.SubscriptionItemVo subscriptionItem = super.subscriptionItem;
                SubscriptionItemActionListener listener = super.listener;

                if (listener != null) {

                    // Source 2 comes from purchaseButton.
                    listener.onItemSelected(subscriptionItem);
                }
                break;
            }
            case 3: {
                tr.com.sysabex.data.ui.SubscriptionItemVo subscriptionItem = super.subscriptionItem;
                SubscriptionItemListener listener = super.listener;

                if (listener != null) {

                    // Source 3 comes from detailsButton and calls onItemLongClicked even though
                    // the trigger is a plain click.
                    listener.onItemLongClicked(subscriptionItem);
                }
                break;
            }
        }
    }
}
