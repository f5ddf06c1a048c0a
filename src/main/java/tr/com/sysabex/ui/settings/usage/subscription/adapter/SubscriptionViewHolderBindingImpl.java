/*
 * Binds one subscription row: it holds eleven views (a LinearLayout root and ten TextViews) and
 * fills them from a SubscriptionItemVo, a click listener and an optional offer flag, passed in
 * through the setters or setVariable. Each setter call, or observed change of the item, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, then refreshes only the view groups whose masks they hit. Clicks on the action button
 * and on the show-more text arrive through two OnClickListener wrappers that call
 * _internalCallbackOnClick with source ids 1 and 2. Whether the row is an offer decides whether
 * the show-more text and the authority roles can appear at all.
 */
package tr.com.sysabex.ui.settings.usage.subscription.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.SubscriptionItemVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;

public class SubscriptionViewHolderBindingImpl extends SubscriptionViewHolderBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included layouts and no extra views with ids.
     * mapBindings therefore finds only the eleven tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Per the writes in executeBindings, mboundView1 is the recommended label, 2 the package name,
     * 3 the feature text, 4 the price, 5 the currency text, 6 the action button, 7 the renewal
     * date, 8 the store text, 9 the authority roles and 10 the show-more toggle.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * mCallback148 wraps source id 1 and is attached to mboundView6. mCallback149 wraps source id
     * 2 and is attached to mboundView10. Both are attached only in the invalidateAll pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    /**
     * Bit map used by every mask below: 0x1 item replaced, 0x2 listener set, 0x4 offer flag set,
     * 0x8 the item's field 140 changed, 0x10 full invalidation. Starts with all bits set until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one per tagged view, indexed by the number in the view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubscriptionViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setSubscriptionVo fills with
        // the item.
        super(bindingComponent, root, 1
        );
        // Tags are cleared after each view is captured so the binding tags do not remain on the
        // views. setRootTag then links this binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick, which uses
        // it to tell the two clickable views apart.
        mCallback149 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask, so it alone makes the next
                // pass rebuild every view group and also run the one-time font and click-listener
                // block.
                mDirtyFlags = 0x10L;
        }
        // Schedules the pass rather than binding at once, so several setter calls made before it
        // runs are merged into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from a bare listener change, counts as pending, even
            // though that bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (400 == variableId) {
            setSubscriptionVo((tr.com.sysabex.data.ui.SubscriptionItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionButtonClickListener) variable);
        }
        else if (206 == variableId) {
            setIsOffer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionVo(@Nullable tr.com.sysabex.data.ui.SubscriptionItemVo SubscriptionVo) {
        // Registers the item as local field 0 before storing it, so later property changes on it
        // reach onFieldChange. Passing null drops the previous observation.
        updateRegistration(0, SubscriptionVo);
        this.mSubscriptionVo = SubscriptionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionButtonClickListener Listener) {
        // The listener is not part of any executeBindings mask. It is read only when the button is
        // clicked, so a change needs no view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setIsOffer(@Nullable java.lang.Boolean IsOffer) {
        // A null flag is allowed; executeBindings unboxes it to false, so null behaves like "not
        // an offer".
        this.mIsOffer = IsOffer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is ignored and false means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionVo((tr.com.sysabex.data.ui.SubscriptionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionVo(tr.com.sysabex.data.ui.SubscriptionItemVo SubscriptionVo, int fieldId) {
        // Field id 0 means the whole object reported a change and is treated like a replacement
        // (0x1). Field 140 sets only 0x8, which falls inside masks 0x19 and 0x1d: the show-more
        // text and the authority-roles visibility are refreshed, while texts, colors and
        // backgrounds under 0x11 are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear inside the lock. A setter that runs while views are being written
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.SubscriptionItemVo subscriptionVo = mSubscriptionVo;
        java.lang.Boolean isOffer = mIsOffer;
        // Starts true so that storage packages keep the regular font; the feature-font step below
        // only lowers it for other packages.
        boolean regularFeatureFont = true;
        java.lang.String featureFont = null;
        java.lang.String packageName;
        java.lang.String storeText;
        java.lang.String buttonText;
        java.lang.String renewalOrExpirationDateText;
        java.lang.String featureText;
        int buttonVisibility;
        boolean extendedState;
        java.lang.String showMoreText;
        int buttonTextColor;
        java.lang.String authorityRolesFont;
        int recommendedLabelVisibility;
        boolean subscriptionLabelVisible;
        int authorityRolesColor;
        boolean storagePackage;
        int renewalDateVisibility;
        boolean notOffer;
        Drawable rootBackground;
        int featureColor;
        java.lang.String currencyTextWithPeriod;
        Drawable buttonBackground;
        java.lang.String priceText;
        java.lang.String authorityRoles;

        // 0x1d covers the item, the offer flag, field 140 and full invalidation. When only the
        // listener changed (0x2) nothing is computed, and the final else leaves every view
        // untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                boolean recommended;
                boolean renewalDateTextVisible;
                boolean free;
                List<String> authorities;
                if (subscriptionVo != null) {
                    // Every localized getter gets the root view's Context so the item can resolve
                    // strings, colors and drawables itself.
                    featureColor = subscriptionVo.getFeatureColor(getRoot().getContext());
                    storagePackage = subscriptionVo.isStoragePackage();
                    renewalOrExpirationDateText = subscriptionVo.getRenewalOrExpirationDateText(getRoot().getContext());
                    packageName = subscriptionVo.getPackageName(getRoot().getContext());
                    free = subscriptionVo.isFree();
                    authorities = subscriptionVo.getAuthorities();
                    recommended = subscriptionVo.isRecommended();
                    buttonText = subscriptionVo.getButtonText(getRoot().getContext());
                    storeText = subscriptionVo.getStoreText(getRoot().getContext());
                    renewalDateTextVisible = subscriptionVo.isRenewalDateTextVisible();
                    currencyTextWithPeriod = subscriptionVo.getCurrencyTextWithPeriod(getRoot().getContext());
                    featureText = subscriptionVo.getFeatureText(getRoot().getContext());
                    authorityRolesColor = subscriptionVo.getAuthorityRolesColor(getRoot().getContext());
                    subscriptionLabelVisible = subscriptionVo.isSubscriptionLabelVisible();
                    priceText = subscriptionVo.getPriceText(getRoot().getContext());
                }
                else {
                    // With a null item every text is null and every flag false. Derived values
                    // below still follow from those defaults: for example, paid = !false makes the
                    // button VISIBLE with a null text, and recommended = false picks
                    // border_background_subscription.
                    currencyTextWithPeriod = null;
                    priceText = null;
                    featureText = null;
                    renewalOrExpirationDateText = null;
                    buttonText = null;
                    storeText = null;
                    packageName = null;
                    authorities = null;
                    featureColor = 0;
                    storagePackage = false;
                    free = false;
                    authorityRolesColor = 0;
                    recommended = false;
                    renewalDateTextVisible = false;
                    subscriptionLabelVisible = false;
                }
                // The 0x2000 bit, set when the item is not a storage package, later gates the
                // isStandardPlusSubscription lookup.
                if((dirtyFlags & 0x11L) != 0) {
                    if(storagePackage) {
                            dirtyFlags |= 0x4000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(recommended) {
                            dirtyFlags |= 0x1000L | 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(renewalDateTextVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Authority roles use the regular face for storage packages and bold for all
                // others.
                authorityRolesFont = storagePackage ? "SysabexSaturaReg" : "SysabexSaturaBol";
                boolean paid = !free;
                recommendedLabelVisibility = recommended ? View.VISIBLE : View.GONE;
                Context context = mboundView0.getContext();
                // Recommended items get the offer-style border drawable and all others the plain
                // subscription border, resolved through AppCompatResources.
                rootBackground = AppCompatResources.getDrawable(context, recommended ? R.drawable.border_background_offer_subscription : R.drawable.border_background_subscription);
                renewalDateVisibility = renewalDateTextVisible ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x11L) != 0) {
                    if(paid) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (subscriptionVo != null) {
                    // The roles text is built from the authorities list read above, so the list is
                    // fetched before this call. A null item yields a null text.
                    authorityRoles = subscriptionVo.getAuthorityRoles(getRoot().getContext(), authorities);
                }
                else {
                    authorityRoles = null;
                }
                // Free items hide the action button; paid items show it.
                buttonVisibility = paid ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults apply when only the offer flag or field 140 changed. They never
                // reach the views, because the block that writes them is gated by the same 0x11
                // mask.
                authorityRoles = null;
                rootBackground = null;
                featureText = null;
                renewalOrExpirationDateText = null;
                authorityRolesFont = null;
                buttonText = null;
                storeText = null;
                packageName = null;
                currencyTextWithPeriod = null;
                priceText = null;
                buttonVisibility = 0;
                storagePackage = false;
                featureColor = 0;
                renewalDateVisibility = 0;
                authorityRolesColor = 0;
                subscriptionLabelVisible = false;
                recommendedLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (subscriptionVo != null) {
                    // Reread when the item or field 140 changed, so that toggling the extended
                    // state flips the show-more label between show_less_offer and show_more_offer.
                    extendedState = subscriptionVo.isExtendedState();
                }
                else {
                    extendedState = false;
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(extendedState) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                showMoreText = mboundView10.getResources().getString(extendedState ? R.string.show_less_offer : R.string.show_more_offer);
            }
            else {
                showMoreText = null;
                extendedState = false;
            }
            // safeUnbox turns a null flag into false. For example, setIsOffer(null) leads to
            // notOffer = true.
            boolean offer = ViewDataBinding.safeUnbox(isOffer);
            // Button background and text color depend on both the item and the offer flag, so they
            // are rebuilt when either changes (mask 0x15). With a null item they fall back to null
            // and 0.
            if ((dirtyFlags & 0x15L) != 0 && subscriptionVo != null) {
                buttonBackground = subscriptionVo.getButtonBackground(getRoot().getContext(), offer);
                buttonTextColor = subscriptionVo.getButtonTextColor(getRoot().getContext(), offer);
            }
            else {
                buttonBackground = null;
                buttonTextColor = 0;
            }
            notOffer = !offer;
            // 0x100 marks "not an offer" so that the extended state is reread below. 0x400000
            // marks the same case under mask 0x15, so that show-more visibility is read from the
            // item.
            if((dirtyFlags & 0x1dL) != 0) {
                if(notOffer) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(notOffer) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            // Reached when only the listener bit (or none) is set. None of the view-writing blocks
            // below can run then, so these defaults stay unused.
            priceText = null;
            rootBackground = null;
            featureText = null;
            renewalOrExpirationDateText = null;
            buttonText = null;
            storeText = null;
            packageName = null;
            currencyTextWithPeriod = null;
            buttonBackground = null;
            authorityRolesFont = null;
            authorityRoles = null;
            showMoreText = null;
            featureColor = 0;
            buttonVisibility = 0;
            recommendedLabelVisibility = 0;
            renewalDateVisibility = 0;
            notOffer = false;
            storagePackage = false;
            authorityRolesColor = 0;
            subscriptionLabelVisible = false;
            extendedState = false;
            buttonTextColor = 0;
        }
        // Needed when only the offer flag changed: dirtyFlags = 0x4 misses mask 0x19, so
        // extendedState was left false above. Rereading it here lets the authority-roles
        // visibility reflect the item's real state.
        if ((dirtyFlags & 0x100L) != 0) {
                if(subscriptionVo != null) {
                    // read subscriptionVo.isExtendedState()
                    extendedState = subscriptionVo.isExtendedState();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(extendedState) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean showMoreButtonVisible;
        // Only non-offer rows consult the item. For offers the value stays false without a call.
        if ((dirtyFlags & 0x400000L) != 0 && subscriptionVo != null) {
            showMoreButtonVisible = subscriptionVo.isShowMoreButtonVisible();
        }
        else {
            showMoreButtonVisible = false;
        }
        boolean standardPlusSubscription;
        // Read only for non-storage packages, the one case where the feature font depends on it.
        if ((dirtyFlags & 0x2000L) != 0 && subscriptionVo != null) {
            standardPlusSubscription = subscriptionVo.isStandardPlusSubscription();
        }
        else {
            standardPlusSubscription = false;
        }
        // authority roles are shown only for an expanded item that is not an offer
        int authorityRolesVisibility;
        if ((dirtyFlags & 0x1dL) != 0) {
            if (!notOffer) {
                extendedState = false;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(extendedState) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Worked case: with an extended item and isOffer null, notOffer is true and this gives
            // VISIBLE. With isOffer true, extendedState is forced false and this gives GONE.
            authorityRolesVisibility = extendedState ? View.VISIBLE : View.GONE;
        }
        else {
            authorityRolesVisibility = 0;
        }
        // Feature font rule: regular for storage packages, otherwise regular only for
        // standard-plus subscriptions, else bold. For example, storagePackage=false with
        // standardPlus=false gives "SysabexSaturaBol".
        if ((dirtyFlags & 0x11L) != 0) {
            if (!storagePackage) {
                regularFeatureFont = standardPlusSubscription;
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(regularFeatureFont) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            featureFont = regularFeatureFont ? "SysabexSaturaReg" : "SysabexSaturaBol";
        }
        // the show more button is never shown for offers
        int showMoreVisibility;
        if ((dirtyFlags & 0x15L) != 0) {
            if (!notOffer) {
                showMoreButtonVisible = false;
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(showMoreButtonVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // For example, with the offer flag false and a null item, showMoreButtonVisible stays
            // false and the toggle becomes GONE.
            showMoreVisibility = showMoreButtonVisible ? View.VISIBLE : View.GONE;
        }
        else {
            showMoreVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView0, rootBackground);
            // Item-driven values, written only when the item was replaced or everything was
            // invalidated (0x11). Field 140 alone does not reach these views.
            this.mboundView1.setVisibility(recommendedLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, packageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, featureText);
            this.mboundView3.setTextColor(featureColor);
            // featureFont is assigned only under 0x11, the same mask that guards this block, so it
            // is never left at its initial null here.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, featureFont, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currencyTextWithPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, buttonText);
            this.mboundView6.setVisibility(buttonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, renewalOrExpirationDateText);
            this.mboundView7.setVisibility(renewalDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, storeText);
            this.mboundView8.setVisibility(BindingConverters.convertBooleanToVisibility(subscriptionLabelVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, authorityRoles);
            this.mboundView9.setTextColor(authorityRolesColor);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView9, authorityRolesFont, false);
        }
        // Runs only when 0x10 is set, that is after invalidateAll: it applies fixed typefaces and
        // attaches both click wrappers, none of which depend on the variables.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
            // Source id 2: the show-more text toggles the item's extended state.
            this.mboundView10.setOnClickListener(mCallback149);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView10, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaReg", false);
            // Source id 1: the action button forwards the item to the listener.
            this.mboundView6.setOnClickListener(mCallback148);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView7, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView8, "SysabexSaturaReg", false);
        }
        // Mask 0x19 covers item replacement, field 140 and invalidation, the same inputs that
        // decided showMoreText.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, showMoreText);
        }
        // Mask 0x15 covers the item and the offer flag, the inputs of the show-more visibility and
        // of the button style.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(showMoreVisibility);
            ViewBindingAdapter.setBackground(this.mboundView6, buttonBackground);
            this.mboundView6.setTextColor(buttonTextColor);
        }
        // Mask 0x1d, since this visibility depends on the item, its field 140 and the offer flag
        // together.
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            this.mboundView9.setVisibility(authorityRolesVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener wrapper in the constructor; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                tr.com.sysabex.ui.settings.usage.subscription.adapter.SubscriptionButtonClickListener listener = mListener;
                // subscriptionVo
                tr.com.sysabex.data.ui.SubscriptionItemVo subscriptionVo = mSubscriptionVo;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Fields are copied to locals first so that the null test and the call use the
                // same reference.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Only the listener is null-checked, so a null item is passed through to the
                    // listener unchanged.
                    listener.onSubscriptionButtonClick(subscriptionVo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // subscriptionVo != null
                boolean subscriptionVoJavaLangObjectNull = false;
                // subscriptionVo
                tr.com.sysabex.data.ui.SubscriptionItemVo subscriptionVo = mSubscriptionVo;



                subscriptionVoJavaLangObjectNull = (subscriptionVo) != (null);
                if (subscriptionVoJavaLangObjectNull) {




                    // Only flips the item's own state. No rebind is requested from here, so the
                    // view changes only through the observation registered in setSubscriptionVo.
                    subscriptionVo.changeExtendedState();
                }
                break;
            }
        }
    }
}
