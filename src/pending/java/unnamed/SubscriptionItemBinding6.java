/*
 * Binds one subscription list row from three variables: the subscription item, a listener held as
 * state, and a selected flag. Each setter ORs a bit into mDirtyFlags under the object's lock and
 * then requests a rebind. executeBindings takes and clears those bits in one locked step, derives
 * texts, colors, drawables and visibilities from the item and the selected flag, and writes each
 * group of views only when a bit in its mask is dirty. Item property changes come back through
 * onFieldChange, and row clicks hand the current item to the current listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.akillidepo.R;

/**
 * Binds a subscription list item to its views; dirty bits are 0x1 item, 0x2 state, 0x4 selected,
 * 0x8 all, and 0x10 to 0x80 mark branch choices.
 */
public class SubscriptionItemBinding6 extends SubscriptionItemBinding5 implements ClickForwarder.Listener {

    /**
     * Null means the layout maps no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that carry no binding tag; it is filled once in the
     * static block before any instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The view in slot 12, a card whose background color comes from the item's campaign card
     * color; the base class has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    /**
     * The view in slot 13, which shows the campaign icon drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * The view in slot 14, which shows the campaign text in the campaign text color.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * The view in slot 2, which shows the highlighted title and its info icon, and is visible
     * exactly when the highlight header is.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The view in slot 4, which shows the package icon drawable and is hidden when that drawable
     * is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Built once in the constructor with this binding and source id 1, and attached to the row in
     * the full-rebind block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    static {
        // Only the header has an id without a binding expression, so it is looked up by id and
        // lands in slot 15.
        sViewsWithIds.put(R.id.subscriptionHeader, 15);
    }

    /**
     * Used when inflating; mapBindings walks the view tree under root and returns the views
     * indexed by slot, which the private constructor then casts.
     */
    public SubscriptionItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are mapped, indices 0 to 15, matching the highest index cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped slots; a slot whose view type does not match its cast here fails with a
     * ClassCastException at construction.
     */
    private SubscriptionItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields registered, here only the subscription item at
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing tags lets binding-expression tags from the layout not linger once the views are
        // mapped.
        this.detailsArrow.setTag(null);
        this.extraCampaignBanner.setTag(null);
        this.highlightHeader.setTag(null);
        this.itemSubscription.setTag(null);
        // Slots 12, 13, 14, 2 and 4 have no field in the base class, so they are cast and stored
        // here after the super call.
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.packageIcon.setTag(null);
        this.packagePrice.setTag(null);
        this.recommended.setTag(null);
        this.renewalAndExpirationText.setTag(null);
        this.storeText.setTag(null);
        this.subscriptionTitle.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback26 = new ClickForwarder(this, 1);
        // Sets every dirty bit so the first executeBindings pushes all values, including the click
        // listener.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so any bits pending at this point are replaced by the single
     * full-rebind bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full rebind, and every branch in executeBindings tests a mask that
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // Called after the lock is released, so the rebind request never runs while this object is
        // locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and field-change callbacks may set bits from
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generated variable id to its typed setter; for example id 536 casts the value to
     * SubscriptionItemVo and calls setSubscriptionItem, while a wrong value type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (536 == variableId) {
            setSubscriptionItem((tr.com.sysabex.data.ui.SubscriptionItemVo) variable);
        }
        else if (323 == variableId) {
            setState((SubscriptionItemListener) variable);
        }
        else if (293 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            // Reached for any id other than 536, 323 and 293.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item that every item-dependent value in executeBindings is read from, and marks
     * bit 0x1.
     */
    @Override
    public void setSubscriptionItem(@Nullable tr.com.sysabex.data.ui.SubscriptionItemVo SubscriptionVo) {
        // Registers the item as observable field 0, so later property changes reach onFieldChange
        // with id 0.
        updateRegistration(0, SubscriptionVo);
        // The field is set after registration, so an item change callback that arrives later still
        // sees this item.
        this.mSubscriptionItem = SubscriptionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that the item variable changed, separately from the
        // view rebind below.
        notifyPropertyChanged(536);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable SubscriptionItemListener Listener) {
        // Kept only for _internalCallbackOnClick, which reads it on each click.
        this.mState = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        // Only the dirty bit changes here; state is read at click time, so no view depends on bit
        // 0x2.
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean IsDetailsItem) {
        // A null value is kept as is; executeBindings unboxes it to false.
        this.mSelected = IsDetailsItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the selected variable's id, 293.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    /**
     * Only local field 0 is ever registered, so other ids fall through to false; a true return
     * tells the base class the binding is dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionItem((tr.com.sysabex.data.ui.SubscriptionItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 inside the lock, the same bit setSubscriptionItem uses, so an item property
     * change redoes the same block as a new item.
     */
    private boolean onChangeSubscriptionItem(tr.com.sysabex.data.ui.SubscriptionItemVo SubscriptionVo, int fieldId) {
        // Field id 0 means every property changed, so the whole item block is redone; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: after only setSelected(true) the flags are 0x4, so 0xd matches and 0x9 does
     * not. The item-only values take their empty defaults but are never written, because the 0x9
     * block is skipped. The arrow is hidden through 0xc, and banner, margin, price, store text and
     * elevation are rewritten through 0xd. The click listener stays as it was, because 0x8 is
     * clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared atomically so changes arriving during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once after the flags are taken, so a setter running mid-pass sets
        // a new bit and triggers another pass rather than mixing values.
        SubscriptionItemVo subscriptionItem = mSubscriptionItem;
        java.lang.Boolean selected = mSelected;
        // 0xd covers item, selected and full invalidation, so a state-only change skips all view
        // updates.
        long itemOrSelectedDirty = dirtyFlags & 0xdL;
        String renewalOrExpirationDateText = null;
        Drawable backgroundBorder = null;
        boolean packagePriceVisible = false;
        float elevationValue = 0.0f;
        int arrowColor;
        boolean packageIconVisible;
        boolean offerPackage;
        int packageIconBackgroundTint;
        boolean notSelected;
        boolean detailsArrowVisible;
        int priceTextColor;
        Drawable backgroundColor;
        boolean highlightHeaderVisible;
        SpannableString packagePriceText;
        int subscriptionTitleColor;
        Drawable packageIconDrawable;
        int renewalOrExpirationDateColor;
        boolean selectedUnboxed;
        int campaignCardBackgroundColor;
        boolean renewalTextVisible;
        String subscriptionTitleText;
        boolean storeTextVisible;
        Drawable campaignIcon;
        String packageIconShortName;
        Drawable highlightedTitleInfoIcon;
        String highlightedTitle;
        int campaignTextColor;
        boolean highlighted;
        int horizontalMarginSize;
        Spanned campaignText;
        String storeTextValue;
        int campaignBannerVisibility;
        Drawable campaignBackgroundDrawable;
        // Zero here means only bit 0x2 or nothing was dirty, and the else branch supplies defaults
        // that no write below ever uses.
        if (itemOrSelectedDirty != 0) {
            // 0x9 is item or full rebind; values that do not depend on selection come only from
            // the item.
            if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves every item-derived value empty or zero, so texts and
                // drawables are cleared and colors become 0 when the 0x9 block writes them.
                if (subscriptionItem != null) {
                    backgroundBorder = subscriptionItem.getBackgroundBorder(getRoot().getContext());
                    priceTextColor = subscriptionItem.getPriceTextColor(getRoot().getContext());
                    renewalOrExpirationDateText = subscriptionItem.getRenewalOrExpirationDateText(getRoot().getContext());
                    subscriptionTitleText = subscriptionItem.getSubscriptionTitle(getRoot().getContext());
                    packageIconShortName = subscriptionItem.getPackageIconShortName();
                    highlightedTitle = subscriptionItem.getHighlightedTitle(getRoot().getContext());
                    subscriptionTitleColor = subscriptionItem.getSubscriptionTitleColor(getRoot().getContext());
                    arrowColor = subscriptionItem.getArrowColor(getRoot().getContext());
                    highlightHeaderVisible = subscriptionItem.isHighlightHeaderVisible();
                    campaignIcon = subscriptionItem.getCampaignIcon(getRoot().getContext());
                    highlightedTitleInfoIcon = subscriptionItem.getHighlightedTitleInfoIcon(getRoot().getContext());
                    packageIconBackgroundTint = subscriptionItem.getPackageIconBackgroundTint(getRoot().getContext());
                    backgroundColor = subscriptionItem.getBackgroundColor(getRoot().getContext());
                    storeTextValue = subscriptionItem.getStoreText(getRoot().getContext());
                    packagePriceText = subscriptionItem.getPackagePrice(getRoot().getContext());
                    campaignTextColor = subscriptionItem.getCampaignTextColor(getRoot().getContext());
                    campaignCardBackgroundColor = subscriptionItem.getCampaignCardBackgroundColor(getRoot().getContext());
                    highlighted = subscriptionItem.getHighlighted();
                    campaignText = subscriptionItem.getHasCampaignText(getRoot().getContext());
                    renewalOrExpirationDateColor = subscriptionItem.getRenewalOrExpirationDateColor(getRoot().getContext());
                    campaignBackgroundDrawable = subscriptionItem.getCampaignBackgroundDrawable(getRoot().getContext());
                    packageIconDrawable = subscriptionItem.getPackageIcon(getRoot().getContext());
                } else {
                    packageIconDrawable = null;
                    backgroundBorder = null;
                    subscriptionTitleText = null;
                    packageIconShortName = null;
                    highlightedTitle = null;
                    campaignIcon = null;
                    highlightedTitleInfoIcon = null;
                    backgroundColor = null;
                    storeTextValue = null;
                    packagePriceText = null;
                    campaignText = null;
                    campaignBackgroundDrawable = null;
                    packageIconBackgroundTint = 0;
                    priceTextColor = 0;
                    subscriptionTitleColor = 0;
                    arrowColor = 0;
                    highlightHeaderVisible = false;
                    highlighted = false;
                    campaignTextColor = 0;
                    campaignCardBackgroundColor = 0;
                    renewalOrExpirationDateColor = 0;
                }
                // Renewal text and package icon are shown only when their value is present; null
                // hides them.
                renewalTextVisible = renewalOrExpirationDateText != null;
                packageIconVisible = packageIconDrawable != null;
            } else {
                renewalOrExpirationDateText = null;
                packageIconDrawable = null;
                subscriptionTitleText = null;
                packageIconShortName = null;
                highlightedTitle = null;
                campaignIcon = null;
                highlightedTitleInfoIcon = null;
                backgroundColor = null;
                storeTextValue = null;
                packagePriceText = null;
                campaignText = null;
                campaignBackgroundDrawable = null;
                packageIconBackgroundTint = 0;
                priceTextColor = 0;
                subscriptionTitleColor = 0;
                arrowColor = 0;
                highlightHeaderVisible = false;
                highlighted = false;
                campaignTextColor = 0;
                renewalTextVisible = false;
                campaignCardBackgroundColor = 0;
                renewalOrExpirationDateColor = 0;
                packageIconVisible = false;
            }
            // Offer status is read whenever item or selection changed, because the price
            // visibility rule depends on both.
            if (subscriptionItem != null) {
                offerPackage = subscriptionItem.isOfferPackage();
            } else {
                offerPackage = false;
            }
            // Bit 0x20 records an offer package and 0x10 a plain one; only 0x20 is tested again
            // below.
            if (itemOrSelectedDirty != 0) {
                if (offerPackage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null selected value unboxes to false, so an unset item is treated as not selected.
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            boolean shouldShowCampaignBanner;
            // These getters take the selected flag as an argument, so the item decides how
            // selection changes margin, store text, elevation and banner.
            if (subscriptionItem != null) {
                // Margin, store text, elevation and banner depend on both item and selection, so
                // they live under 0xd.
                horizontalMarginSize = subscriptionItem.getHorizontalMarginSize(getRoot().getContext(), selectedUnboxed);
                storeTextVisible = subscriptionItem.isStoreTextVisible(getRoot().getContext(), selectedUnboxed);
                elevationValue = subscriptionItem.getElevationValue(getRoot().getContext(), selectedUnboxed);
                shouldShowCampaignBanner = subscriptionItem.shouldShowCampaignBanner(selectedUnboxed);
            } else {
                // With no item the elevation keeps its 0.0f default set at declaration.
                shouldShowCampaignBanner = false;
                storeTextVisible = false;
                horizontalMarginSize = 0;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= shouldShowCampaignBanner ? 0x80L : 0x40L;
            }
            // A banner the item does not ask for is removed from layout with GONE rather than made
            // invisible.
            campaignBannerVisibility = shouldShowCampaignBanner ? View.VISIBLE : View.GONE;
            // 0xc is selected or full rebind; an item-only change (0x1) leaves the arrow's
            // visibility untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                // The details arrow shows only when the item is not the selected one.
                notSelected = !selectedUnboxed;
                detailsArrowVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notSelected));
            } else {
                notSelected = false;
                detailsArrowVisible = false;
            }
        } else {
            // State-only pass: every value gets a default, and each write block below requires a
            // bit from 0xd, so none of these reach a view.
            campaignBackgroundDrawable = null;
            campaignIcon = null;
            highlightedTitleInfoIcon = null;
            backgroundColor = null;
            backgroundBorder = null;
            renewalOrExpirationDateText = null;
            campaignText = null;
            packageIconDrawable = null;
            packagePriceText = null;
            packageIconShortName = null;
            highlightedTitle = null;
            subscriptionTitleText = null;
            storeTextValue = null;
            priceTextColor = 0;
            campaignCardBackgroundColor = 0;
            campaignTextColor = 0;
            arrowColor = 0;
            storeTextVisible = false;
            highlightHeaderVisible = false;
            horizontalMarginSize = 0;
            campaignBannerVisibility = 0;
            subscriptionTitleColor = 0;
            highlighted = false;
            renewalTextVisible = false;
            packageIconVisible = false;
            offerPackage = false;
            packageIconBackgroundTint = 0;
            notSelected = false;
            detailsArrowVisible = false;
            renewalOrExpirationDateColor = 0;
            elevationValue = 0.0f;
            selectedUnboxed = false;
        }
        // Bit 0x20 is set only for offer packages, so notSelected is recomputed for the price rule
        // below.
        if ((dirtyFlags & 0x20L) != 0) {
            notSelected = !selectedUnboxed;
        }
        // Recomputed from the possibly widened local flags; the branch bits added above sit
        // outside 0xd, so the result equals the earlier mask.
        long itemOrSelectedDirtyFlags = dirtyFlags & 0xdL;
        // the price is only shown for offer packages outside the details view
        if (itemOrSelectedDirtyFlags != 0 && offerPackage) {
            packagePriceVisible = notSelected;
        }
        // Item-only values are written on an item change or a full rebind; a selection-only change
        // leaves colors and texts as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.setTintColor(this.detailsArrow, arrowColor);
            ViewBindingAdapter.setBackground(this.extraCampaignBanner, campaignBackgroundDrawable);
            ViewBindingAdapter.setBackground(this.highlightHeader, backgroundColor);
            // The header background view and the highlighted-title view share one visibility flag,
            // so they always show or hide together.
            this.highlightHeader.setVisibility(VisibilityUtils.toVisibility(highlightHeaderVisible));
            ViewBindingAdapter.setBackground(this.itemSubscription, backgroundBorder);
            this.mboundView12.setCardBackgroundColor(campaignCardBackgroundColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, campaignIcon);
            TextViewBindingAdapter.setText(this.mboundView14, campaignText);
            this.mboundView14.setTextColor(campaignTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, highlightedTitle);
            ImageBindingAdapter.setTextDrawable(this.mboundView2, highlightedTitleInfoIcon);
            this.mboundView2.setVisibility(VisibilityUtils.toVisibility(highlightHeaderVisible));
            // The icon drawable and the icon's visibility come from the same value, so a null
            // drawable is both cleared and hidden.
            ImageBindingAdapter.setImage(this.mboundView4, packageIconDrawable);
            this.mboundView4.setVisibility(VisibilityUtils.toVisibility(packageIconVisible));
            TextViewBindingAdapter.setText(this.packageIcon, packageIconShortName);
            TextViewBindingAdapter.setText(this.packagePrice, packagePriceText);
            this.packagePrice.setTextColor(priceTextColor);
            this.recommended.setVisibility(VisibilityUtils.toVisibility(highlighted));
            TextViewBindingAdapter.setText(this.renewalAndExpirationText, renewalOrExpirationDateText);
            this.renewalAndExpirationText.setTextColor(renewalOrExpirationDateColor);
            this.renewalAndExpirationText.setVisibility(VisibilityUtils.toVisibility(renewalTextVisible));
            TextViewBindingAdapter.setText(this.storeText, storeTextValue);
            TextViewBindingAdapter.setText(this.subscriptionTitle, subscriptionTitleText);
            this.subscriptionTitle.setTextColor(subscriptionTitleColor);
            // Background tint lists and elevation need API 21; older devices keep the layout's
            // defaults.
            if(getBuildSdkInt() >= 21) {
                // Converts the single tint color into a color state list that applies it in every
                // state.
                this.packageIcon.setBackgroundTintList(Converters.convertColorToColorStateList(packageIconBackgroundTint));
            }
        }
        // Written separately from the 0xd block, so the arrow is not touched on an item-only
        // change.
        if ((dirtyFlags & 0xcL) != 0) {
            this.detailsArrow.setVisibility(VisibilityUtils.toVisibility(detailsArrowVisible));
        }
        // Values that depend on both item and selection are written together whenever either one,
        // or a full rebind, is dirty.
        if (itemOrSelectedDirtyFlags != 0) {
            this.extraCampaignBanner.setVisibility(campaignBannerVisibility);
            // The margin comes from the item's getter for the current selection, and is 0 when no
            // item is set.
            BindingAdapters.setMarginHorizontal(this.itemSubscription, horizontalMarginSize);
            this.packagePrice.setVisibility(VisibilityUtils.toVisibility(packagePriceVisible));
            this.storeText.setVisibility(VisibilityUtils.toVisibility(storeTextVisible));
            if(getBuildSdkInt() >= 21) {
                this.itemSubscription.setElevation(elevationValue);
            }
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemSubscription.setOnClickListener(mCallback26);
        }
    }

    /**
     * The source id is not read, so any click routed here is treated the same way.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and listener are read at click time, so a listener set after the last rebind still
        // receives the click.
        tr.com.sysabex.data.ui.SubscriptionItemVo subscriptionItem = mSubscriptionItem;
        SubscriptionItemListener state = mState;
        boolean stateJavaLangObjectNull = false;

        // With no listener set, the click is dropped; the item may be null and is passed on as it
        // is.
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            // The click on the row is reported through the listener's onItemLongClicked, with the
            // current item as its argument.
            state.onItemLongClicked(subscriptionItem);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
