/*
 * Binds the subscriptions screen: a toolbar include, three details-item includes, a promocode
 * view, a header text and a package list, all fed from a SubscriptionInfoVo and a
 * SubscriptionsPresenter. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, derives display values from the value object and
 * writes them into the include bindings. It then runs each include's own pending bindings.
 * Lifecycle owner, invalidation and pending checks are passed on to all five contained bindings so
 * they stay in step with this one.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter;

public class SubscriptionsFragmentBindingImpl extends SubscriptionsFragmentBinding {

    /**
     * Maps three parent views (indexes 0, 1 and 2) to the layouts included in them and to the
     * binding-array slots (5 to 9) where their bindings land; the size 10 must match the view
     * count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Root view 0 holds the toolbar include, whose binding goes to slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {5},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        // View 1 holds three details-item includes in slots 6, 7 and 8; the constructor casts
        // exactly these slots, so the order here and there must agree.
        sIncludes.setIncludes(1, 
            new String[] {"include_details_item", "include_details_item", "include_details_item"},
            new int[] {6, 7, 8},
            new int[] {R.layout.include_details_item, R.layout.include_details_item, R.layout.include_details_item});
        sIncludes.setIncludes(2, 
            new String[] {"include_promocode"},
            new int[] {9},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_promocode});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Parent of the three details-item includes (index 1 in sIncludes).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Parent of the promocode include (index 2 in sIncludes).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Header text shown only when the subscription list is non-empty; its font is set on full
     * invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public SubscriptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array indexed as in sIncludes, and
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SubscriptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable local fields and matches the local ids 0 to 5
        // handled in onFieldChange; each include binding is cast from its sIncludes slot, and slot
        // 4 holds the package list.
        super(bindingComponent, root, 6
            , (tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding) bindings[8]
            , (tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding) bindings[6]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[5]
            , (tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (tr.com.sysabex.ui.view.PromocodeViewBinding) bindings[9]
            );
        // Each include binding from slots 5 to 8 is attached as a child of this one; vPromocode
        // from slot 9 is attached further down, after the plain views.
        setContainedBinding(this.includeMyPackages);
        setContainedBinding(this.includeProfileDetails);
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeUsage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for mapping, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvPackages.setTag(null);
        setContainedBinding(this.vPromocode);
        // Tags the root with this binding so that a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Starts fully dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 (0x200) gates the one-time titles, font and scrolling setup, and it also
                // sits in the 0x208, 0x388 and 0x240 masks, so a full invalidation recomputes
                // every block; for example 0x200 & 0x240 = 0x200, which is non-zero.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, so a full refresh reaches the includes' own views.
        includeToolbar.invalidateAll();
        includeProfileDetails.invalidateAll();
        includeUsage.invalidateAll();
        includeMyPackages.invalidateAll();
        vPromocode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; then each child is asked in turn, and any
        // pending child makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeProfileDetails.hasPendingBindings()) {
            return true;
        }
        if (includeUsage.hasPendingBindings()) {
            return true;
        }
        if (includeMyPackages.hasPendingBindings()) {
            return true;
        }
        if (vPromocode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 291 or 399, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((SubscriptionsPresenter) variable);
        }
        else if (399 == variableId) {
            setSubscriptionInfoVo((tr.com.sysabex.data.ui.SubscriptionInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter Presenter) {
        // The presenter is not registered for change events, so only setting a new instance marks
        // flag 6 (0x40); changes inside it do not cause a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionInfoVo(@Nullable tr.com.sysabex.data.ui.SubscriptionInfoVo SubscriptionInfoVo) {
        // Registering the value object as local field 3 routes its property changes to
        // onChangeSubscriptionInfoVo; registering a new object also drops the listener on the
        // previous one.
        updateRegistration(3, SubscriptionInfoVo);
        this.mSubscriptionInfoVo = SubscriptionInfoVo;
        synchronized(this) {
            // Flag 3 (0x8) on its own sets off both the role-title block (mask 0x208) and the
            // usage block (mask 0x388).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeProfileDetails.setLifecycleOwner(lifecycleOwner);
        includeUsage.setLifecycleOwner(lifecycleOwner);
        includeMyPackages.setLifecycleOwner(lifecycleOwner);
        vPromocode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids map to the observed objects through the casts below: 3 is the value object
        // and 0, 1, 2, 4 and 5 are include bindings; an unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeVPromocode((tr.com.sysabex.ui.view.PromocodeViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeMyPackages((tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding) object, fieldId);
            case 3 :
                return onChangeSubscriptionInfoVo((tr.com.sysabex.data.ui.SubscriptionInfoVo) object, fieldId);
            case 4 :
                return onChangeIncludeProfileDetails((tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding) object, fieldId);
            case 5 :
                return onChangeIncludeUsage((tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Field id 0 is taken as a change to the whole include; returning true tells the framework
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVPromocode(tr.com.sysabex.ui.view.PromocodeViewBinding VPromocode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMyPackages(tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding IncludeMyPackages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionInfoVo(tr.com.sysabex.data.ui.SubscriptionInfoVo SubscriptionInfoVo, int fieldId) {
        // Field 0 marks the same bit as the setter, while fields 424 and 444 set flags 7 and 8,
        // which fall only inside mask 0x388; so they refresh the usage percentage but not the role
        // title or list visibility (0x80 & 0x208 = 0, 0x80 & 0x388 = 0x80).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 424) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProfileDetails(tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding IncludeProfileDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUsage(tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding IncludeUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long subscriptionInfoVoTotalBytes = 0;
        long subscriptionInfoVoUsedBytes = 0;
        int roleCount = 0;
        boolean isNotNullSubscriptions = false;
        int isNotNullSubscriptionsVISIBLEGONE = 0;
        int subscriptionInfoVoSubscriptionSize = 0;
        java.util.List<tr.com.sysabex.data.ui.SubscriptionItemVo> subscriptionInfoVoSubscription = null;
        // Fields are read once into locals so every step of this pass uses the same presenter and
        // value object.
        tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsPresenter presenter = mPresenter;
        tr.com.sysabex.data.ui.SubscriptionInfoVo subscriptionInfoVo = mSubscriptionInfoVo;
        java.lang.String subscriptionInfoVoGetRoleTitle = null;
        java.lang.String subscriptionInfoVoGetUsedPercent = null;

        // 0x388 covers the value object itself (0x8), its two observed properties (0x80, 0x100)
        // and a full invalidation (0x200).
        if ((dirtyFlags & 0x388L) != 0) {


            if ((dirtyFlags & 0x208L) != 0) {

                    // With a null value object, roleCount stays 0, the list stays null and the
                    // role title becomes null.
                    if (subscriptionInfoVo != null) {
                        // read subscriptionInfoVo.authorityRoleType
                        roleCount = subscriptionInfoVo.getAuthorityRoleType();
                        // read subscriptionInfoVo.subscriptions
                        subscriptionInfoVoSubscription = subscriptionInfoVo.getSubscriptions();
                    }
                    // read subscriptionInfoVo.getRoleTitle(context, roleCount)
                    subscriptionInfoVoGetRoleTitle = (subscriptionInfoVo != null) ? subscriptionInfoVo.getRoleTitle(getRoot().getContext(), roleCount) : null;

                    // A null list and an empty list both give size 0, so the header is GONE; a
                    // list of 3 items gives size 3 and VISIBLE.
                    if (subscriptionInfoVoSubscription!= null) {
                        // read subscriptionInfoVoSubscription.size()
                        subscriptionInfoVoSubscriptionSize = subscriptionInfoVoSubscription.size();
                    }


                        // read subscriptionInfoVoSubscription.size() > 0
                        isNotNullSubscriptions = (subscriptionInfoVoSubscriptionSize) > (0);
                    if((dirtyFlags & 0x208L) != 0) {
                        if(isNotNullSubscriptions) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read subscriptionInfoVoSubscription.size() > 0 ? View.VISIBLE : View.GONE
                        isNotNullSubscriptionsVISIBLEGONE = ((subscriptionInfoVoSubscriptionSize) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // Byte counts are read on any 0x388 change, but role data only under 0x208; a null
                // object leaves both counts at 0 and the percentage text null.
                if (subscriptionInfoVo != null) {
                    // read subscriptionInfoVo.totalBytes
                    subscriptionInfoVoTotalBytes = subscriptionInfoVo.getTotalBytes();
                    // read subscriptionInfoVo.usedBytes
                    subscriptionInfoVoUsedBytes = subscriptionInfoVo.getUsedBytes();
                }

                    // read subscriptionInfoVo.getUsedPercent(context, subscriptionInfoVoTotalBytes, subscriptionInfoVoUsedBytes)
                    subscriptionInfoVoGetUsedPercent = (subscriptionInfoVo != null) ? subscriptionInfoVo.getUsedPercent(getRoot().getContext(), subscriptionInfoVoTotalBytes, subscriptionInfoVoUsedBytes) : null;
        }

        // Role title, header visibility and the value object for the promocode view are pushed
        // only when the object was replaced or everything was invalidated.
        if ((dirtyFlags & 0x208L) != 0) {
            this.includeMyPackages.setMessage(subscriptionInfoVoGetRoleTitle);
            this.mboundView3.setVisibility(isNotNullSubscriptionsVISIBLEGONE);
                this.vPromocode.setSubscriptionInfoVo(subscriptionInfoVo);
        }
        // Runs only on full invalidation: it sets static titles from string resources, the header
        // font, and turns off nested scrolling in the package list.
        if ((dirtyFlags & 0x200L) != 0) {

            this.includeMyPackages.setTitle(getRoot().getResources().getString(R.string.button_my_packages));
            this.includeProfileDetails.setTitle(getRoot().getResources().getString(R.string.my_profile));
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.setting_account_details));
            this.includeUsage.setTitle(getRoot().getResources().getString(R.string.button_usage));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setNestedScrollingEnabled(this.rvPackages, false);
        }
        // Usage text is refreshed when any of flags 3, 7, 8 or 9 is set.
        if ((dirtyFlags & 0x388L) != 0) {
            this.includeUsage.setMessage(subscriptionInfoVoGetUsedPercent);
        }
        // 0x240 means a new presenter (flag 6) or a full invalidation.
        if ((dirtyFlags & 0x240L) != 0) {

                this.vPromocode.setPresenter(presenter);
        }
        // Children run their pending bindings after receiving new values, so the titles and
        // messages set above reach their views in this same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeProfileDetails);
        executeBindingsOn(includeUsage);
        executeBindingsOn(includeMyPackages);
        executeBindingsOn(vPromocode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): vPromocode
        flag 2 (0x4L): includeMyPackages
        flag 3 (0x8L): subscriptionInfoVo
        flag 4 (0x10L): includeProfileDetails
        flag 5 (0x20L): includeUsage
        flag 6 (0x40L): presenter
        flag 7 (0x80L): subscriptionInfoVo property 424
        flag 8 (0x100L): subscriptionInfoVo property 444
        flag 9 (0x200L): null
        flag 10 (0x400L): subscriptionInfoVo.subscriptions.size() > 0 ? View.VISIBLE : View.GONE == false
        flag 11 (0x800L): subscriptionInfoVo.subscriptions.size() > 0 ? View.VISIBLE : View.GONE == true
    */
}
