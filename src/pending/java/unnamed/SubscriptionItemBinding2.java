/*
 * Data binding for one subscription row. Three inputs set dirty bits in mDirtyFlags: the
 * SubscriptionItemVo (0x1), the click listener (0x2) and the isDetailsItem flag (0x4);
 * invalidateAll sets 0x8. executeBindings clears the flags under a lock, reads texts, colours,
 * drawables and visibilities from the subscription using the root view's context, and applies them
 * in groups chosen by those bits. Clicks on the row go through ClickForwarder to onItemClick,
 * which reads the listener and subscription at click time.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.SubscriptionItemVo;

public class SubscriptionItemBinding2 extends SubscriptionItemBindingBase implements ClickForwarder.Listener {

    /**
     * The layout includes no other layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two icon views have ids but no expressions; they are mapped to slots 12 and 13 of the
     * 14-slot binding array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_credit_icon, 12);
        sViewsWithIds.put(R.id.iv_highlight_icon, 13);
    }

    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView expirationView;
    @NonNull
    private final ImageView packageIconView;
    // state
    private long mDirtyFlags = -1L;

    public SubscriptionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 14 slots. The private constructor casts each slot to its view
        // type, so these indexes must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SubscriptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observable local field: the subscription, registered in slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (FrameLayout) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.highlightContainer.setTag(null);
        this.packageContainer.setTag(null);
        this.itemView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.expirationView = (TextView) bindings[11];
        this.expirationView.setTag(null);
        this.packageIconView = (ImageView) bindings[3];
        this.packageIconView.setTag(null);
        this.packageIconShortNameView.setTag(null);
        this.priceView.setTag(null);
        this.highlightedView.setTag(null);
        this.renewalView.setTag(null);
        this.storeTextView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickForwarder(this, 1);
        // Sets flag 0x8 so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) marks the row dirty; any other field id returns false
     * and causes no rebind.
     */
    @SuppressWarnings("unchecked")
    private boolean onSubscriptionChanged(SubscriptionItemVo subscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is not part of any mask that executeBindings applies, because the listener is only
     * read when a click arrives.
     */
    @Override
    public void setListener(@Nullable SubscriptionItemListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setSubscription(@Nullable SubscriptionItemVo subscription) {
        // Moves the observation in slot 0 to the new subscription before storing it, so change
        // events from the old object no longer reach this row.
        updateRegistration(0, subscription);
        this.subscription = subscription;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(536);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; bits set while this pass runs lead to
        // another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        SubscriptionItemVo subscription = this.subscription;
        // Can be null; safeUnbox later turns null into false, so an unset flag counts as not being
        // on the details screen.
        Boolean isDetailsItem = this.isDetailsItem;
        // temporary variable
        String renewalOrExpirationDateText = null;
        Drawable bgBorder = null;
        boolean priceVisible = false;
        float view4Elevation = 0.0F;
        int arrowColor;
        boolean notDetailsItem;
        String storeText;
        boolean subscriptionIsHighlightHeaderVisible;
        int priceTextColor;
        int subscriptionPackageIconBackgroundTint;
        int renewalOrExpirationDateColor;
        boolean isOfferPackage;
        boolean packageIconVisible;
        Drawable highlightedTitleInfoIcon;
        boolean detailsItemIsDetailsItemView9;  // safeUnbox(!detailsItemIsDetailsItem)
        String packageIconShortName;
        Drawable packageIcon;
        boolean highlighted;
        boolean detailsItemIsDetailsItem;       // safeUnbox(isDetailsItem)
        int giftCampaignVisibility;
        String highlightedTitle;
        boolean renewalVisible;
        String priceValue;
        boolean detailsItemIsStoreTextVisible;  // isStoreTextVisible
        String subscriptionTitle;
        SpannableString packagePrice;
        int subscriptionTitleColor;

        // 0xd is subscription (0x1), details flag (0x4) or full invalidation (0x8); a
        // listener-only change (0x2) skips all view work.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 means the subscription changed or everything was invalidated, so all
            // subscription-derived values are read again.
            long subscriptionDirty = dirtyFlags & 0x9L;
            if (subscriptionDirty != 0) {
                String price;
                boolean subscriptionHasGiftCodeCampaign;
                if (subscription != null) {
                    // Each getter takes the root view's context so the item can resolve resources
                    // such as strings, colours and drawables.
                    bgBorder = subscription.getBackgroundBorder(getRoot().getContext());
                    priceTextColor = subscription.getPriceTextColor(getRoot().getContext());
                    renewalOrExpirationDateText = subscription.getRenewalOrExpirationDateText(getRoot().getContext());
                    subscriptionTitle = subscription.getSubscriptionTitle(getRoot().getContext());
                    packageIconShortName = subscription.getPackageIconShortName();
                    highlightedTitle = subscription.getHighlightedTitle(getRoot().getContext());
                    subscriptionTitleColor = subscription.getSubscriptionTitleColor(getRoot().getContext());
                    arrowColor = subscription.getArrowColor(getRoot().getContext());
                    subscriptionIsHighlightHeaderVisible = subscription.isHighlightHeaderVisible();
                    highlightedTitleInfoIcon = subscription.getHighlightedTitleInfoIcon(getRoot().getContext());
                    subscriptionPackageIconBackgroundTint = subscription.getPackageIconBackgroundTint(getRoot().getContext());
                    storeText = subscription.getStoreText(getRoot().getContext());
                    packagePrice = subscription.getPackagePrice(getRoot().getContext());
                    highlighted = subscription.getHighlighted();
                    price = subscription.getPrice();
                    subscriptionHasGiftCodeCampaign = subscription.getHasGiftCodeCampaign();
                    renewalOrExpirationDateColor = subscription.getRenewalOrExpirationDateColor(getRoot().getContext());
                    packageIcon = subscription.getPackageIcon(getRoot().getContext());
                } else {
                    // A null subscription blanks every text and drawable and uses 0 for every
                    // colour and false for every flag.
                    packageIcon = null;
                    bgBorder = null;
                    subscriptionTitle = null;
                    packageIconShortName = null;
                    highlightedTitle = null;
                    highlightedTitleInfoIcon = null;
                    packagePrice = null;
                    price = null;
                    storeText = null;
                    renewalOrExpirationDateColor = 0;
                    priceTextColor = 0;
                    subscriptionTitleColor = 0;
                    arrowColor = 0;
                    subscriptionIsHighlightHeaderVisible = false;
                    subscriptionPackageIconBackgroundTint = 0;
                    highlighted = false;
                    subscriptionHasGiftCodeCampaign = false;
                }
                if (subscriptionDirty != 0) {
                    if (subscriptionHasGiftCodeCampaign) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The renewal row is shown only when the item returns non-null text.
                renewalVisible = renewalOrExpirationDateText != null;
                // The price is formatted into a string resource and later shown in expirationView;
                // with a null subscription, price is null but is still passed to the formatter.
                priceValue = expirationView.getResources().getString(2131952945, price);
                packageIconVisible = packageIcon != null;
                // 0 is VISIBLE and 8 is GONE, so the package container is shown only when the item
                // has a gift-code campaign.
                giftCampaignVisibility = subscriptionHasGiftCodeCampaign ? 0 : 8;
            } else {
                // Reached when only the details flag changed (0x4). These blanks are never
                // applied, because the block that uses them requires 0x9.
                renewalOrExpirationDateText = null;
                subscriptionTitle = null;
                packageIconShortName = null;
                highlightedTitle = null;
                highlightedTitleInfoIcon = null;
                storeText = null;
                packageIcon = null;
                giftCampaignVisibility = 0;
                packageIconVisible = false;
                renewalVisible = false;
                subscriptionTitleColor = 0;
                arrowColor = 0;
                subscriptionIsHighlightHeaderVisible = false;
                subscriptionPackageIconBackgroundTint = 0;
                highlighted = false;
                renewalOrExpirationDateColor = 0;
                priceTextColor = 0;
                packagePrice = null;
                priceValue = null;
            }
            if (subscription != null) {
                // Read on every 0xd pass, because price visibility depends on both the offer state
                // and the details flag.
                isOfferPackage = subscription.isOfferPackage();
            } else {
                isOfferPackage = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isOfferPackage) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // safeUnbox maps null to false; for example, isDetailsItem null gives false here and
            // true for the "not details" values below.
            detailsItemIsDetailsItem = safeUnbox(isDetailsItem);
            if (subscription != null) {
                // Elevation is only computed when a subscription exists; otherwise it keeps its
                // initial 0.0F.
                detailsItemIsStoreTextVisible = subscription.isStoreTextVisible(getRoot().getContext(), detailsItemIsDetailsItem);
                view4Elevation = subscription.getElevationValue(getRoot().getContext(), detailsItemIsDetailsItem);
            } else {
                detailsItemIsStoreTextVisible = false;
            }
            // 0xc means the details flag changed or everything was invalidated; otherwise
            // notDetailsItem stays false.
            if ((dirtyFlags & 0xcL) != 0) {
                notDetailsItem = !detailsItemIsDetailsItem;
                detailsItemIsDetailsItemView9 = safeUnbox(Boolean.valueOf(notDetailsItem));
            } else {
                notDetailsItem = false;
                detailsItemIsDetailsItemView9 = false;
            }
        } else {
            renewalOrExpirationDateText = null;
            subscriptionTitle = null;
            packageIconShortName = null;
            highlightedTitle = null;
            highlightedTitleInfoIcon = null;
            storeText = null;
            packagePrice = null;
            priceValue = null;
            packageIcon = null;
            bgBorder = null;
            giftCampaignVisibility = 0;
            subscriptionTitleColor = 0;
            arrowColor = 0;
            priceTextColor = 0;
            renewalOrExpirationDateColor = 0;
            notDetailsItem = false;
            detailsItemIsDetailsItemView9 = false;
            packageIconVisible = false;
            detailsItemIsDetailsItem = false;
            renewalVisible = false;
            subscriptionIsHighlightHeaderVisible = false;
            isOfferPackage = false;
            highlighted = false;
            subscriptionPackageIconBackgroundTint = 0;
            view4Elevation = 0.0F;
            detailsItemIsStoreTextVisible = false;
        }
        // price is only shown for offer packages outside of the details screen
        boolean offerPriceVisible = (dirtyFlags & 0x80L) != 0 ? !detailsItemIsDetailsItem : notDetailsItem;
        // The offer-only price and the store-text and elevation updates all share the 0xd trigger.
        // Example: only the subscription changes (0x1) for an offer package, with isDetailsItem
        // null. Bit 0x80 is then set, offerPriceVisible is !false, which is true, and the price
        // shows.
        long offerDirty = dirtyFlags & 0xdL;
        // For packages that are not offers, priceVisible keeps its false default and the price
        // view is hidden.
        if (offerDirty != 0 && isOfferPackage) {
            priceVisible = offerPriceVisible;
        }
        // Applies all subscription-derived values together, so texts, colours and icons never come
        // from different items.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.setTintColor(this.highlightContainer, arrowColor);
            this.packageContainer.setVisibility(giftCampaignVisibility);
            ViewBindingAdapter.setBackground(this.itemView, bgBorder);
            TextViewBindingAdapter.setText(this.titleView, highlightedTitle);
            ImageBindingAdapter.setEndDrawable(this.titleView, highlightedTitleInfoIcon);
            this.titleView.setVisibility(VisibilityConverter.toVisibility(subscriptionIsHighlightHeaderVisible));
            TextViewBindingAdapter.setText(this.expirationView, priceValue);
            ImageBindingAdapter.setImageDrawable(this.packageIconView, packageIcon);
            this.packageIconView.setVisibility(VisibilityConverter.toVisibility(packageIconVisible));
            TextViewBindingAdapter.setText(this.packageIconShortNameView, packageIconShortName);
            TextViewBindingAdapter.setText(this.priceView, packagePrice);
            this.priceView.setTextColor(priceTextColor);
            this.highlightedView.setVisibility(VisibilityConverter.toVisibility(highlighted));
            TextViewBindingAdapter.setText(this.renewalView, renewalOrExpirationDateText);
            this.renewalView.setTextColor(renewalOrExpirationDateColor);
            this.renewalView.setVisibility(VisibilityConverter.toVisibility(renewalVisible));
            TextViewBindingAdapter.setText(this.storeTextView, storeText);
            TextViewBindingAdapter.setText(this.subtitleView, subscriptionTitle);
            this.subtitleView.setTextColor(subscriptionTitleColor);
            // setBackgroundTintList needs API 21, so older devices keep the layout's default tint.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.packageIconShortNameView.setBackgroundTintList(Converters.convertColorToColorStateList(subscriptionPackageIconBackgroundTint));
            }
        }
        // The highlight container is shown only outside the details screen; a null flag counts as
        // outside.
        if ((dirtyFlags & 0xcL) != 0) {
            this.highlightContainer.setVisibility(VisibilityConverter.toVisibility(detailsItemIsDetailsItemView9));
        }
        // Elevation is applied only on API 21 and above, while the price and store-text
        // visibilities are updated on every version.
        if (offerDirty != 0) {
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.itemView.setElevation(view4Elevation);
            }
            this.priceView.setVisibility(VisibilityConverter.toVisibility(priceVisible));
            this.storeTextView.setVisibility(VisibilityConverter.toVisibility(detailsItemIsStoreTextVisible));
        }
        // Bit 0x8 is only set by invalidateAll, so the same listener is attached once per full
        // rebind rather than on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // field
        SubscriptionItemListener listener = this.listener;
        // temporary variable
        SubscriptionItemVo subscription = this.subscription;

        if (listener != null) {
            listener.onItemLongClicked(subscription);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            return onSubscriptionChanged((SubscriptionItemVo) object, fieldId);
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (536 == variableId) {
            setSubscription((SubscriptionItemVo) variable);
        } else if (323 == variableId) {
            setListener((SubscriptionItemListener) variable);
        } else if (293 == variableId) {
            setIsDetailsItem((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDetailsItem(@Nullable Boolean isDetailsItem) {
        this.isDetailsItem = isDetailsItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
}
