/*
 * Keeps the account-details screen's views in step with an AccountDetailsVo, the UsageVo it
 * returns and that usage's first InternetDataUsageVo, using the data binding library's dirty-flag
 * scheme. Setters and observable change callbacks OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. It then computes only the
 * texts, colors, drawables, visibilities and progress values whose bits are set and writes them to
 * the views. The nested bindings for the toolbar, two detail rows, four usage rows and the
 * internet usage panel get their values during that pass and are executed at its end. The
 * constructor ends with invalidateAll, so the first pass binds every value.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AccountDetailsVo;
import tr.com.sysabex.data.ui.BaseUsageVo;
import tr.com.sysabex.data.ui.InternetDataUsageVo;
import tr.com.sysabex.data.ui.UsageVo;
import tr.com.sysabex.ui.view.UsageStorageProgressView;

/**
 * Extends AccountStorageBinding, whose constructor receives most view references; the private
 * fields below hold only the views and nested bindings that are not passed to that constructor but
 * that this class writes to, invalidates or executes.
 */
public class FragmentAccountDetailsBinding extends AccountStorageBinding {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts, keyed by the slot
     * of the parent view that contains them; filled once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to fixed slots 35 to 41, so
     * mapBindings still finds them and the superclass can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slots 30 to 33 hold four includes of the same usage-row layout inside the view at slot 8;
     * executeBindings gives each one a count text and a size text.
     */
    @Nullable
    private final tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBinding mboundView30;
    @Nullable
    private final tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBinding mboundView31;
    @Nullable
    private final tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBinding mboundView32;
    @Nullable
    private final tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBinding mboundView33;
    /**
     * Included internet usage panel; executeBindings hands it the first InternetDataUsageVo of the
     * usage list, or null.
     */
    @Nullable
    private final InternetDataUsageBinding mboundView34;
    /**
     * Bit set of pending work; every read and write happens inside synchronized(this). It starts
     * with all bits set, but the constructor's invalidateAll at once replaces it with the single
     * full-rebind bit 0x8000000L.
     */
    private long mDirtyFlags = -1L;

    static {
        // Forty-two slots in all: 0 to 26 for views with binding expressions, 27 to 34 for
        // included bindings and 35 to 41 for id-only views; the same count is passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Each setIncludes call gives the parent view's slot, the layout names, the slots the
        // resulting bindings fill and the layout resources; here the toolbar include sits in the
        // root view at slot 0 and fills slot 27.
        sIncludes.setIncludes(0, new String[]{ "include_toolbar_with_back_and_plus" }, new int[]{27}, new int[]{R.layout.include_toolbar_with_back_and_plus});
        // The profile and connected-accounts detail rows both use one layout and sit in the view
        // at slot 1, filling slots 28 and 29.
        sIncludes.setIncludes(1, new String[]{ "include_details_item", "include_details_item" }, new int[]{28, 29}, new int[]{R.layout.include_details_item, R.layout.include_details_item});
        // The four usage rows live in the view at slot 8, which the constructor passes on as
        // llUsageDetails.
        sIncludes.setIncludes(8, new String[]{ "item_usage_storage_and_count", "item_usage_storage_and_count", "item_usage_storage_and_count", "item_usage_storage_and_count" }, new int[]{30, 31, 32, 33}, new int[]{R.layout.item_usage_storage_and_count, R.layout.item_usage_storage_and_count, R.layout.item_usage_storage_and_count, R.layout.item_usage_storage_and_count});
        // The internet usage layout sits in slot 26, the flInternetUsage frame whose visibility
        // executeBindings toggles.
        sIncludes.setIncludes(26, new String[]{ "fragment_internet_data_usage" }, new int[]{34}, new int[]{R.layout.fragment_internet_data_usage});
        // Views here have ids but no expressions, so they need only a slot and are never written
        // during binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_upgrade, 35);
        sViewsWithIds.put(R.id.tv_my_storage, 36);
        sViewsWithIds.put(R.id.tv_your_usage, 37);
        sViewsWithIds.put(R.id.fl_progress, 38);
        sViewsWithIds.put(R.id.iv_more_detail, 39);
        sViewsWithIds.put(R.id.tv_details, 40);
        sViewsWithIds.put(R.id.tv_family_sharing, 41);
    }


    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the 42-entry array
     * that the private constructor unpacks.
     */
    public FragmentAccountDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragmentAccountDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching the six cases of onFieldChange;
        // every other argument is a view or nested binding cast from its slot, in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 6, ((TextView) bindings[10]), ((TextView) bindings[25]), ((UsageStorageProgressView) bindings[6]), ((ConstraintLayout) bindings[9]), ((ConstraintLayout) bindings[2]), ((FrameLayout) bindings[18]), ((FrameLayout) bindings[26]), ((FrameLayout) bindings[38]), ((tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding) bindings[29]), ((tr.com.sysabex.akillidepo.databinding.IncludeDetailsItemBinding) bindings[28]), ((IncludeToolbarBinding) bindings[27]), ((ImageView) bindings[23]), ((ImageView) bindings[39]), ((LinearLayout) bindings[8]), ((UsageStorageProgressView) bindings[19]), ((TextView) bindings[40]), ((TextView) bindings[24]), ((TextView) bindings[41]), ((TextView) bindings[11]), ((TextView) bindings[13]), ((TextView) bindings[14]), ((TextView) bindings[16]), ((TextView) bindings[17]), ((TextView) bindings[36]), ((TextView) bindings[5]), ((TextView) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[15]), ((TextView) bindings[35]), ((TextView) bindings[37]), ((View) bindings[12]));
        // Clearing the tag on each bound view removes the layout-time marker that mapBindings used
        // to find it.
        this.btnManageFamilySharing.setTag(null);
        this.btnShareWithFamily.setTag(null);
        this.circleProgressBar.setTag(null);
        this.clFamilySharing.setTag(null);
        this.clMyStorage.setTag(null);
        this.flFamilyProgress.setTag(null);
        this.flInternetUsage.setTag(null);
        // setContainedBinding makes this binding the container of each include, so a rebind they
        // request is handled through this binding.
        setContainedBinding(this.includeConnectedAccounts);
        setContainedBinding(this.includeProfileDetails);
        setContainedBinding(this.includeToolbar);
        this.ivFamilyShare.setTag(null);
        this.llUsageDetails.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView20 = ((LinearLayout) bindings[20]);
        this.mboundView20.setTag(null);
        this.mboundView21 = ((TextView) bindings[21]);
        this.mboundView21.setTag(null);
        this.mboundView22 = ((ConstraintLayout) bindings[22]);
        this.mboundView22.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        // The four usage-row bindings and the internet panel binding are kept in private fields
        // because the superclass does not receive them, and they too are registered as contained
        // bindings.
        this.mboundView30 = ((tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBinding) bindings[30]);
        setContainedBinding(this.mboundView30);
        this.mboundView31 = ((tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBinding) bindings[31]);
        setContainedBinding(this.mboundView31);
        this.mboundView32 = ((tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBinding) bindings[32]);
        setContainedBinding(this.mboundView32);
        this.mboundView33 = ((tr.com.sysabex.ui.settings.usage.UsageInfoAndCountItemBinding) bindings[33]);
        setContainedBinding(this.mboundView33);
        this.mboundView34 = ((InternetDataUsageBinding) bindings[34]);
        setContainedBinding(this.mboundView34);
        this.progressBarFamily.setTag(null);
        this.tvFamilyShareDesc.setTag(null);
        this.tvFamilySharingMemberDescription.setTag(null);
        this.tvFamilySharingMemberUsageLabel.setTag(null);
        this.tvFamilySharingMemberUsageQuota.setTag(null);
        this.tvFamilyStorageTotal.setTag(null);
        this.tvFamilyStorageUsed.setTag(null);
        this.tvStorageFull.setTag(null);
        this.tvStorageTotal.setTag(null);
        this.tvStorageUsed.setTag(null);
        this.tvTotalUsage.setTag(null);
        this.vDivider.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them: every mask in executeBindings contains
        // 0x8000000L, so the next pass recomputes all values. Each nested binding is invalidated
        // as well before a single rebind is requested.
        synchronized (this) {
                mDirtyFlags = 0x8000000L;
        }
        includeToolbar.invalidateAll();
        includeProfileDetails.invalidateAll();
        includeConnectedAccounts.invalidateAll();
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (includeConnectedAccounts.hasPendingBindings()) {
            return true;
        }
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setAccountDetails((tr.com.sysabex.data.ui.AccountDetailsVo) variable);
        
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setAccountDetails(@Nullable tr.com.sysabex.data.ui.AccountDetailsVo AccountDetails) {
        updateRegistration(3, AccountDetails);
        this.accountDetails = AccountDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeProfileDetails.setLifecycleOwner(lifecycleOwner);
        includeConnectedAccounts.setLifecycleOwner(lifecycleOwner);
        mboundView30.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInternetDataUsage((tr.com.sysabex.data.ui.InternetDataUsageVo) object, fieldId);
            case 1 :
                return onChangeUsage((tr.com.sysabex.data.ui.UsageVo) object, fieldId);
            case 2 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeAccountDetails((tr.com.sysabex.data.ui.AccountDetailsVo) object, fieldId);
            case 4 :
                return onChangeProfileDetails((DetailsItemBinding) object, fieldId);
            case 5 :
                return onChangeConnectedAccounts((DetailsItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the registered InternetDataUsageVo sets 0x1L, which of the output masks only
     * the internet panel's 0x800000bL contains, so only that panel is handed its object again.
     */
    private boolean onChangeInternetDataUsage(tr.com.sysabex.data.ui.InternetDataUsageVo InternetDataUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each UsageVo property id to the bits of the outputs that depend on it, so one property
     * change recomputes only those outputs. Field id 0 sets 0x2L, which every usage-derived mask
     * contains, so all of them refresh.
     */
    private boolean onChangeUsage(tr.com.sysabex.data.ui.UsageVo Usage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 566) {
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 590) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 604) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 603) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 from the toolbar include sets 0x4L. No mask in executeBindings contains this bit,
     * so the pass it triggers only re-executes the nested bindings; the two detail-row callbacks
     * below work the same way with 0x10L and 0x20L.
     */
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x8L, the bit behind every value read straight from accountDetails; each
     * other id sets only the bits of the outputs that read that property.
     */
    private boolean onChangeAccountDetails(tr.com.sysabex.data.ui.AccountDetailsVo AccountDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 587) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x20c0000L;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x2100000L;
            }
            return true;
        }
        else if (fieldId == 568) {
            synchronized(this) {
                    mDirtyFlags |= 0x600000L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 591) {
            synchronized(this) {
                    mDirtyFlags |= 0xc00000L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 525) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileDetails(DetailsItemBinding ProfileDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectedAccounts(DetailsItemBinding ConnectedAccounts, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read into a local once so every step of this pass works against the same object.
        AccountDetailsVo accountDetails = this.accountDetails;
        String familyShareDescText = null;
        boolean overQuota;
        String percentCurrentProgressText;
        boolean hasAccountDetails;
        boolean memberUsageVisible;
        boolean overFamilyQuota;
        boolean hasFamilyQuota;
        String memberQuotaText;
        String thirdItemCountText;
        String memberDescription;
        Drawable firstItemIcon;
        String roleLabel;
        int storageTextColor;
        String fourthItemSizeText;
        String familyUsedText;
        String storageUsedText;
        String fourthItemCountText;
        Drawable thirdItemIcon;
        String thirdItemSizeText;
        String familyTotalText;
        String familyProgressText;
        String secondItemCountText;
        InternetDataUsageVo internetDataUsage;
        Drawable fourthItemIcon;
        int familyPercentUsed;
        String firstItemCountText;
        int storageProgressColor;
        String firstItemSizeText;
        int internetUsageVisibility;
        int storageGradientColor;
        String storageTotalText;
        int familyTrackColor;
        String secondItemSizeText;
        int storageTrackColor;
        String manageFamilyText;
        Drawable secondItemIcon;
        int familyTextColor;
        int familyGradientColor;
        int familyProgressColor;
        int storagePercentUsed;
        Drawable familyUsageBackground;
        int familyShareIconColor;
        boolean shareEnabled;
        // The outer gate 0xfffffcbL leaves out only 0x4L, 0x10L and 0x20L, the nested-include
        // bits; a pass started only by those skips every computation and takes the defaults in the
        // final else branch.
        if ((0xfffffcbL & dirtyFlags) != 0L) {
            // Values that depend only on accountDetails, under 0x8L or the full-rebind bit; colors
            // and labels are resolved with the root view's Context. A null accountDetails gives
            // null text and color 0.
            if ((dirtyFlags & 0x8000008L) != 0L) {
                int roleType;
                if (accountDetails != null) {
                    familyTextColor = accountDetails.getFamilyQuotaColor(getRoot().getContext());
                    storageTextColor = accountDetails.getUsageColor(getRoot().getContext());
                    familyUsedText = accountDetails.getUsedQuotaLabel();
                    memberQuotaText = accountDetails.getUsedBytesText();
                    // roleType feeds getRoleLabel just below, which turns it into the profile
                    // row's message.
                    roleType = accountDetails.getAuthorityRoleType();
                    manageFamilyText = accountDetails.getFamilyRoleLabel(getRoot().getContext());
                    storageUsedText = accountDetails.getUsedBytesLabel();
                    memberDescription = accountDetails.getRoleSummary(getRoot().getContext());
                } else {
                    thirdItemIcon = null;
                    secondItemIcon = null;
                    fourthItemIcon = null;
                    manageFamilyText = null;
                    storageUsedText = null;
                    memberDescription = null;
                    firstItemIcon = null;
                    familyUsedText = null;
                    memberQuotaText = null;
                    familyTextColor = 0;
                    storageTextColor = 0;
                    roleType = 0;
                }
                if (accountDetails != null) {
                    roleLabel = accountDetails.getRoleLabel(getRoot().getContext(), roleType);
                } else {
                    roleLabel = null;
                }
            } else {
                thirdItemIcon = null;
                secondItemIcon = null;
                fourthItemIcon = null;
                roleLabel = null;
                manageFamilyText = null;
                storageUsedText = null;
                memberDescription = null;
                firstItemIcon = null;
                familyUsedText = null;
                memberQuotaText = null;
                familyTextColor = 0;
                storageTextColor = 0;
            }
            // Family byte counts serve both the family total text and the family percent;
            // 0x8a0000aL covers both, while 0x8200008L, a subset of it, also guards the text.
            // Without accountDetails both counts are 0.
            long familyBytesFlags = dirtyFlags & 0x8a0000aL;
            long familyTotalBytes;
            long familyUsedBytes;
            if (familyBytesFlags != 0L) {
                if (accountDetails != null) {
                    familyUsedBytes = accountDetails.getUsedFamilyQuota();
                    familyTotalBytes = accountDetails.getTotalFamilyQuota();
                } else {
                    familyTotalBytes = 0L;
                    familyUsedBytes = 0L;
                }
                if ((dirtyFlags & 0x8200008L) != 0L && accountDetails != null) {
                    familyTotalText = accountDetails.formatBytes(familyTotalBytes);
                } else {
                    familyTotalText = null;
                }
            } else {
                familyTotalText = null;
                familyUsedBytes = 0L;
                familyTotalBytes = 0L;
            }
            float defaultProgress = 0.0F;
            BaseUsageVo baseUsage;
            long totalBytes;
            // Outputs derived from UsageVo. The usage object is read from accountDetails again on
            // each such pass and re-registered in slot 1, so changes on a replaced UsageVo keep
            // arriving and a null usage ends the observation.
            if ((dirtyFlags & 0x9a7ffcbL) != 0L) {
                UsageVo usage;
                if (accountDetails != null) {
                    usage = accountDetails.getUsageVo();
                } else {
                    usage = null;
                }
                updateRegistration(1, usage);
                if ((dirtyFlags & 0x800000bL) != 0L) {
                    if (usage != null) {
                        // Only the first InternetDataUsageVo is used; a null or empty list gives
                        // null, which clears the slot-0 registration and is later handed to the
                        // internet panel as is.
                        internetDataUsage = usage.getInternetDataUsageItems() == null || usage.getInternetDataUsageItems().isEmpty() ? null : usage.getInternetDataUsageItems().get(0);
                    } else {
                        internetDataUsage = null;
                    }
                    updateRegistration(0, internetDataUsage);
                } else {
                    internetDataUsage = null;
                }
                if ((dirtyFlags & 0x800800aL) != 0L) {
                    // Example: 12 documents give the text 12, a line break, then the resource
                    // string, so the number sits on its own line above the label; a null usage
                    // gives 0 in its place.
                    String countPrefix = String.valueOf(usage != null ? usage.getDocumentCounts() : 0L) + "\n";
                    fourthItemCountText = countPrefix + getRoot().getResources().getString(R.string.fourth_item_count_text);
                } else {
                    fourthItemCountText = null;
                }
                // The family percent is asked of UsageVo using the family used and total bytes
                // read above; without usage or family bytes bits it stays 0.
                if (familyBytesFlags != 0L && usage != null) {
                    familyPercentUsed = usage.getPercentUsed(familyUsedBytes, familyTotalBytes);
                } else {
                    familyPercentUsed = 0;
                }
                if ((dirtyFlags & 0x800020aL) != 0L) {
                    String countPrefix = String.valueOf(usage != null ? usage.getPhotoCounts() : 0L) + "\n";
                    firstItemCountText = countPrefix + getRoot().getResources().getString(R.string.first_item_count_text);
                } else {
                    firstItemCountText = null;
                }
                if ((dirtyFlags & 0x800080aL) != 0L) {
                    String countPrefix = String.valueOf(usage != null ? usage.getVideoCounts() : 0L) + "\n";
                    secondItemCountText = countPrefix + getRoot().getResources().getString(R.string.second_item_count_text);
                } else {
                    secondItemCountText = null;
                }
                if ((dirtyFlags & 0x804008aL) != 0L) {
                    if (usage != null) {
                        overQuota = usage.isOverQuota();
                    } else {
                        overQuota = false;
                    }
                    if ((dirtyFlags & 0x800008aL) != 0L) {
                        dirtyFlags |= overQuota ? 9570286647115776L : 4785143323557888L;
                    }
                    // This inner test repeats the enclosing one. The over-quota bit ORed here is
                    // tested after the main block to decide whether isFamilyAccount is read again
                    // for the storage-full label.
                    if ((dirtyFlags & 0x804008aL) != 0L) {
                        if (overQuota) {
                            dirtyFlags |= 0x8000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x800008aL) != 0L) {
                        UsageStorageProgressView progressView;
                        int progressColorRes;
                        // When over quota, the progress, gradient and track colors all resolve to
                        // progress_color_res, so the ring shows a single color; otherwise each
                        // takes its own resource, and all three are resolved against
                        // circleProgressBar.
                        if (overQuota) {
                            progressView = this.circleProgressBar;
                            progressColorRes = R.color.progress_color_res;
                        } else {
                            progressView = this.circleProgressBar;
                            progressColorRes = R.color.family_progress_color;
                        }
                        storageProgressColor = ViewDataBinding.getColorFromResource(progressView, progressColorRes);
                        UsageStorageProgressView gradientView;
                        int gradientColorRes;
                        if (overQuota) {
                            gradientView = this.circleProgressBar;
                            gradientColorRes = R.color.progress_color_res;
                        } else {
                            gradientView = this.circleProgressBar;
                            gradientColorRes = R.color.gradient_color_res;
                        }
                        storageGradientColor = ViewDataBinding.getColorFromResource(gradientView, gradientColorRes);
                        if (overQuota) {
                            storageTrackColor = ViewDataBinding.getColorFromResource(this.circleProgressBar, R.color.progress_color_res);
                        } else {
                            storageTrackColor = ViewDataBinding.getColorFromResource(this.circleProgressBar, R.color.storage_track_color);
                        }
                    } else {
                        storageProgressColor = 0;
                        storageGradientColor = 0;
                        storageTrackColor = 0;
                    }
                } else {
                    storageTrackColor = 0;
                    overQuota = false;
                    storageProgressColor = 0;
                    storageGradientColor = 0;
                }
                if ((dirtyFlags & 0x800400aL) != 0L) {
                    long thirdItemSize;
                    if (usage != null) {
                        thirdItemSize = usage.getMusicBytes();
                    } else {
                        thirdItemSize = 0L;
                    }
                    // Each row size goes through DataSizeFormatter with the same fixed arguments
                    // as the other rows; a null usage formats 0 bytes instead of leaving the row
                    // blank.
                    thirdItemSizeText = DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, thirdItemSize, 2, false, false, 12, null);
                } else {
                    thirdItemSizeText = null;
                }
                if ((dirtyFlags & 0x800200aL) != 0L) {
                    String countPrefix = String.valueOf(usage != null ? usage.getMusicCounts() : 0L) + "\n";
                    thirdItemCountText = countPrefix + getRoot().getResources().getString(R.string.third_item_count_text);
                } else {
                    thirdItemCountText = null;
                }
                if ((dirtyFlags & 0x800040aL) != 0L) {
                    long firstItemSize;
                    if (usage != null) {
                        firstItemSize = usage.getPhotoBytes();
                    } else {
                        firstItemSize = 0L;
                    }
                    firstItemSizeText = DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, firstItemSize, 2, false, false, 12, null);
                } else {
                    firstItemSizeText = null;
                }
                if ((dirtyFlags & 0x802000aL) != 0L && usage != null) {
                    usage.getUsedBytes();
                }
                if ((dirtyFlags & 0x801000aL) != 0L) {
                    fourthItemSizeText = DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, usage != null ? usage.getDocumentBytes() : 0L, 2, false, false, 12, null);
                } else {
                    fourthItemSizeText = null;
                }
                // A null usage or a true getEmptyInternetData hides the internet panel with
                // View.GONE (8); otherwise it is shown with View.VISIBLE (0).
                long internetFlags = dirtyFlags & 0x800000aL;
                if (internetFlags != 0L) {
                    boolean showInternetUsage;
                    if (usage != null) {
                        showInternetUsage = !usage.getEmptyInternetData();
                    } else {
                        showInternetUsage = false;
                    }
                    if (internetFlags != 0L) {
                        dirtyFlags |= showInternetUsage ? 2147483648L : 1073741824L;
                    }
                    if (!showInternetUsage) {
                        internetUsageVisibility = 8;
                    } else {
                        internetUsageVisibility = 0;
                    }
                } else {
                    internetUsageVisibility = 0;
                }
                // Total bytes come from UsageVo but are formatted by accountDetails.formatBytes;
                // totalBytes is kept in a variable because the storage percent below needs it too.
                if ((dirtyFlags & 0x800004aL) != 0L) {
                    if (usage != null) {
                        totalBytes = usage.getTotalBytes();
                    } else {
                        totalBytes = 0L;
                    }
                    if (accountDetails != null) {
                        storageTotalText = accountDetails.formatBytes(totalBytes);
                    } else {
                        storageTotalText = null;
                    }
                } else {
                    storageTotalText = null;
                    totalBytes = 0L;
                }
                if ((dirtyFlags & 0x800100aL) != 0L) {
                    long secondItemSize;
                    if (usage != null) {
                        secondItemSize = usage.getVideoBytes();
                    } else {
                        secondItemSize = 0L;
                    }
                    secondItemSizeText = DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, secondItemSize, 2, false, false, 12, null);
                } else {
                    secondItemSizeText = null;
                }
                // baseUsage holds the usage object on every path, so the family progress text and
                // storage percent computed after this block can use its helpers.
                if ((dirtyFlags & 0x800010aL) != 0L) {
                    float currentProgress = usage != null ? usage.getCurrentProgress() : 0.0F;
                    if (usage != null) {
                        percentCurrentProgressText = usage.getPercentCurrentProgressText(getRoot().getContext(), currentProgress);
                        baseUsage = usage;
                    } else {
                        baseUsage = usage;
                        percentCurrentProgressText = null;
                    }
                } else {
                    baseUsage = usage;
                    percentCurrentProgressText = null;
                }
            } else {
                baseUsage = null;
                secondItemSizeText = null;
                fourthItemSizeText = null;
                thirdItemCountText = null;
                fourthItemCountText = null;
                secondItemCountText = null;
                internetDataUsage = null;
                firstItemCountText = null;
                firstItemSizeText = null;
                storageTotalText = null;
                totalBytes = 0L;
                storageTrackColor = 0;
                familyPercentUsed = 0;
                overQuota = false;
                storageProgressColor = 0;
                internetUsageVisibility = 0;
                storageGradientColor = 0;
                percentCurrentProgressText = null;
                thirdItemSizeText = null;
            }
            // hasAccountDetails is simply accountDetails != null. The branch it takes is recorded
            // in high bits that decide, after the main block, whether isIndividualAccount and
            // isFamilyAccount are read.
            if ((dirtyFlags & 0xa080008L) != 0L) {
                if (accountDetails != null) {
                    hasAccountDetails = true;
                } else {
                    hasAccountDetails = false;
                }
                if ((dirtyFlags & 0x8080008L) != 0L) {
                    dirtyFlags |= hasAccountDetails ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xa000008L) != 0L) {
                    dirtyFlags |= hasAccountDetails ? 140737488355328L : 70368744177664L;
                }
            } else {
                hasAccountDetails = false;
            }
            // memberUsageVisible comes from getFamilyMember and later drives the four member-usage
            // views together.
            if ((dirtyFlags & 0x8100008L) != 0L && accountDetails != null) {
                memberUsageVisible = accountDetails.getFamilyMember();
            } else {
                memberUsageVisible = false;
            }
            // Over the family quota, the family section switches its background, ring colors and
            // share-icon tint, and the share button is disabled, since shareEnabled is the
            // negation of overFamilyQuota.
            if ((dirtyFlags & 0xc400008L) != 0L) {
                if (accountDetails != null) {
                    overFamilyQuota = accountDetails.isOverFamilyQuota();
                } else {
                    overFamilyQuota = false;
                }
                if ((dirtyFlags & 0x8400008L) != 0L) {
                    dirtyFlags |= overFamilyQuota ? 44539347730432L : 22269673865216L;
                }
                if ((dirtyFlags & 0xc400008L) != 0L) {
                    dirtyFlags |= overFamilyQuota ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x8400008L) != 0L) {
                    // The drawable is resolved with mboundView22's Context because that is the
                    // view whose background it becomes.
                    familyUsageBackground = AppCompatResources.getDrawable(mboundView22.getContext(), overFamilyQuota ? R.drawable.family_usage_background : R.drawable.ic_fragment_account_details);
                    UsageStorageProgressView view;
                    int colorRes;
                    if (overFamilyQuota) {
                        view = progressBarFamily;
                        colorRes = R.color.progress_color_res;
                    } else {
                        view = progressBarFamily;
                        colorRes = R.color.storage_track_color;
                    }
                    familyTrackColor = ViewDataBinding.getColorFromResource(view, colorRes);
                    UsageStorageProgressView view1;
                    int secondColorRes;
                    if (overFamilyQuota) {
                        view1 = progressBarFamily;
                        secondColorRes = R.color.progress_color_res;
                    } else {
                        view1 = progressBarFamily;
                        secondColorRes = R.color.gradient_color_res;
                    }
                    familyGradientColor = ViewDataBinding.getColorFromResource(view1, secondColorRes);
                    if (overFamilyQuota) {
                        familyShareIconColor = ViewDataBinding.getColorFromResource(this.ivFamilyShare, R.color.family_share_icon_color);
                    } else {
                        familyShareIconColor = ViewDataBinding.getColorFromResource(this.ivFamilyShare, R.color.mbound_view1_text_color);
                    }
                    if (overFamilyQuota) {
                        familyProgressColor = ViewDataBinding.getColorFromResource(progressBarFamily, R.color.progress_color_res);
                    } else {
                        familyProgressColor = ViewDataBinding.getColorFromResource(progressBarFamily, R.color.family_progress_color);
                    }
                    shareEnabled = !overFamilyQuota;
                } else {
                    familyUsageBackground = null;
                    familyGradientColor = 0;
                    familyProgressColor = 0;
                    shareEnabled = false;
                    familyTrackColor = 0;
                    familyShareIconColor = 0;
                }
            } else {
                familyUsageBackground = null;
                familyGradientColor = 0;
                familyProgressColor = 0;
                shareEnabled = false;
                overFamilyQuota = false;
                familyTrackColor = 0;
                familyShareIconColor = 0;
            }
            if ((dirtyFlags & 0x900000aL) != 0L) {
                // The family percent text is formatted by the usage object's helper from
                // accountDetails' family progress, which falls back to 0.0F; without a usage
                // object the text is null.
                float familyCurrentProgress = accountDetails != null ? accountDetails.getCurrentProgressFamily() : defaultProgress;
                if (baseUsage != null) {
                    familyProgressText = baseUsage.getPercentCurrentProgressText(getRoot().getContext(), familyCurrentProgress);
                } else {
                    familyProgressText = null;
                }
            } else {
                familyProgressText = null;
            }
            // The storage percent mixes sources: used bytes come from accountDetails and total
            // bytes from UsageVo, and both go to the usage object's getPercentUsed; without usage
            // the percent is 0.
            if ((dirtyFlags & 0x800004aL) != 0L) {
                long usedBytes;
                if (accountDetails != null) {
                    usedBytes = accountDetails.getUsedBytes();
                } else {
                    usedBytes = 0L;
                }
                if (baseUsage != null) {
                    storagePercentUsed = baseUsage.getPercentUsed(usedBytes, totalBytes);
                } else {
                    storagePercentUsed = 0;
                }
            } else {
                storagePercentUsed = 0;
            }
            // hasFamilyQuota drives the visibility of six family views and the storage-full label.
            if ((dirtyFlags & 0x8040008L) != 0L && accountDetails != null) {
                hasFamilyQuota = accountDetails.isFamilyAccount();
            } else {
                hasFamilyQuota = false;
            }
        } else {
            memberQuotaText = null;
            storageUsedText = null;
            familyUsageBackground = null;
            thirdItemIcon = null;
            familyUsedText = null;
            secondItemIcon = null;
            memberDescription = null;
            fourthItemIcon = null;
            firstItemIcon = null;
            roleLabel = null;
            manageFamilyText = null;
            fourthItemSizeText = null;
            thirdItemCountText = null;
            secondItemSizeText = null;
            fourthItemCountText = null;
            thirdItemSizeText = null;
            familyTotalText = null;
            secondItemCountText = null;
            internetDataUsage = null;
            firstItemCountText = null;
            firstItemSizeText = null;
            storageTotalText = null;
            shareEnabled = false;
            familyTextColor = 0;
            storageTextColor = 0;
            familyShareIconColor = 0;
            hasFamilyQuota = false;
            storageTrackColor = 0;
            storagePercentUsed = 0;
            familyGradientColor = 0;
            familyProgressColor = 0;
            overQuota = false;
            memberUsageVisible = false;
            overFamilyQuota = false;
            hasAccountDetails = false;
            familyPercentUsed = 0;
            storageProgressColor = 0;
            internetUsageVisibility = 0;
            storageGradientColor = 0;
            familyTrackColor = 0;
            percentCurrentProgressText = null;
            familyProgressText = null;
        }
        String memberCountText;
        // The bit tested here is the one the not-over-family-quota branch ORs in, so the
        // count-based text is built only then, formatting getMaxFamilyMemberCount, or 0 with no
        // accountDetails, into fragment_account_details_text.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            int maxMemberCount = accountDetails != null ? accountDetails.getMaxFamilyMemberCount() : 0;
            memberCountText = tvFamilyShareDesc.getResources().getString(R.string.fragment_account_details_text, Integer.valueOf(maxMemberCount));
        } else {
            memberCountText = null;
        }
        boolean familySharingVisible;
        // This bit is ORed in only when hasAccountDetails was true, so isIndividualAccount is read
        // only from a non-null accountDetails; the family usage flag on the next line follows the
        // same rule with isFamilyAccount.
        if ((dirtyFlags & 0x20000000000L) != 0L && accountDetails != null) {
            familySharingVisible = accountDetails.isIndividualAccount();
        } else {
            familySharingVisible = false;
        }
        boolean familyUsageVisible = (dirtyFlags & 0x800000000000L) != 0L && accountDetails != null ? accountDetails.isFamilyAccount() : false;
        // On the over-quota branch hasFamilyQuota is read again from isFamilyAccount, so the
        // storage-full label has it even when the earlier hasFamilyQuota check did not run.
        if ((dirtyFlags & 0x8000000000000L) != 0L && accountDetails != null) {
            hasFamilyQuota = accountDetails.isFamilyAccount();
        }
        long familyShareDescFlags = dirtyFlags & 0xc400008L;
        // Over the family quota the description switches to member_count_text; otherwise it keeps
        // the member-count text built above, which may be null.
        if (familyShareDescFlags != 0L) {
            if (overFamilyQuota) {
                memberCountText = tvFamilyShareDesc.getResources().getString(R.string.member_count_text);
            }
            familyShareDescText = memberCountText;
        }
        long sharingFlags = dirtyFlags & 0x8080008L;
        // A three-way sign of the masked flags; only zero against nonzero is used below, where
        // nonzero means the family-sharing box's visibility must be written.
        int sharingChanged = sharingFlags < 0L ? -1 : sharingFlags == 0L ? 0 : 1;
        // The family-sharing box shows only for a non-null account whose isIndividualAccount is
        // true; the family usage panel below follows the same rule with isFamilyAccount.
        if (sharingChanged == 0 || !hasAccountDetails) {
            familySharingVisible = false;
        }
        long familyUsageFlags = dirtyFlags & 0xa000008L;
        if (familyUsageFlags == 0L || !hasAccountDetails) {
            familyUsageVisible = false;
        }
        long storageFullFlags = dirtyFlags & 0x804008aL;
        // The storage-full label is visible only when usage is over quota and hasFamilyQuota is
        // true; in every other case it is hidden.
        boolean storageFullVisible = storageFullFlags != 0L && overQuota ? hasFamilyQuota : false;
        // Writes follow, each gated by the mask its value was computed under, so a view is touched
        // only when one of its inputs changed or a full rebind was asked for.
        if ((dirtyFlags & 0x8000008L) != 0L) {
            TextViewBindingAdapter.setText(btnManageFamilySharing, manageFamilyText);
            // clMyStorage is shown whenever accountDetails is non-null, and the profile row's
            // message is the role label computed above.
            clMyStorage.setVisibility(VisibilityUtils.toVisibility(hasAccountDetails));
            this.includeProfileDetails.setMessage(roleLabel);
            TextViewBindingAdapter.setText(tvFamilySharingMemberDescription, memberDescription);
            TextViewBindingAdapter.setText(tvFamilySharingMemberUsageQuota, memberQuotaText);
            tvFamilyStorageTotal.setTextColor(familyTextColor);
            TextViewBindingAdapter.setText(tvFamilyStorageUsed, familyUsedText);
            tvFamilyStorageUsed.setTextColor(familyTextColor);
            tvStorageTotal.setTextColor(storageTextColor);
            TextViewBindingAdapter.setText(tvStorageUsed, storageUsedText);
            tvStorageUsed.setTextColor(storageTextColor);
        }
        if ((dirtyFlags & 0x8400008L) != 0L) {
            btnShareWithFamily.setEnabled(shareEnabled);
            // The share icon's tint is replaced with a single-color list built from the color
            // chosen by overFamilyQuota.
            androidx.core.widget.ImageViewCompat.setImageTintList(this.ivFamilyShare, android.content.res.ColorStateList.valueOf(familyShareIconColor));
            ViewBindingAdapter.setBackground(mboundView22, familyUsageBackground);
            BindingAdapters.setUsageStorageColors(progressBarFamily, familyProgressColor, familyGradientColor, familyTrackColor);
        }
        if ((dirtyFlags & 0x800004aL) != 0L) {
            // The circle's progress value and the storage total text share the 0x40L bit and the
            // usage and account bits, so they always refresh together.
            BindingAdapters.setProgressValue(this.circleProgressBar, storagePercentUsed);
            TextViewBindingAdapter.setText(tvStorageTotal, storageTotalText);
        }
        if ((dirtyFlags & 0x800008aL) != 0L) {
            BindingAdapters.setUsageStorageColors(this.circleProgressBar, storageProgressColor, storageGradientColor, storageTrackColor);
        }
        if (sharingChanged != 0) {
            clFamilySharing.setVisibility(VisibilityUtils.toVisibility(familySharingVisible));
        }
        if ((dirtyFlags & 0x8040008L) != 0L) {
            this.flFamilyProgress.setVisibility(VisibilityUtils.toVisibility(hasFamilyQuota));
            mboundView20.setVisibility(VisibilityUtils.toVisibility(hasFamilyQuota));
            progressBarFamily.setVisibility(VisibilityUtils.toVisibility(hasFamilyQuota));
            tvFamilyStorageTotal.setVisibility(VisibilityUtils.toVisibility(hasFamilyQuota));
            tvFamilyStorageUsed.setVisibility(VisibilityUtils.toVisibility(hasFamilyQuota));
            tvTotalUsage.setVisibility(VisibilityUtils.toVisibility(hasFamilyQuota));
        }
        if ((dirtyFlags & 0x800000aL) != 0L) {
            flInternetUsage.setVisibility(internetUsageVisibility);
        }
        // Static titles and the toolbar color depend on no variable, so only the full-rebind bit
        // from invalidateAll sets them.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            includeConnectedAccounts.setTitle(getRoot().getResources().getString(R.string.connected_accounts_title));
            this.includeProfileDetails.setTitle(getRoot().getResources().getString(R.string.fragment_account_details_title));
            this.includeToolbar.setToolbarColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.color_subscription_packages));
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.fragment_account_details_title_2));
        }
        if ((dirtyFlags & 0x900000aL) != 0L) {
            TextViewBindingAdapter.setText(mboundView21, familyProgressText);
        }
        if (familyUsageFlags != 0L) {
            mboundView22.setVisibility(VisibilityUtils.toVisibility(familyUsageVisible));
        }
        if ((dirtyFlags & 0x800000bL) != 0L) {
            // The panel may receive null here when the usage list is null or empty.
            mboundView34.setUsageVo(internetDataUsage);
        }
        if ((dirtyFlags & 0x800010aL) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, percentCurrentProgressText);
        }
        // Row 30 gets photo counts and bytes, 31 video, 32 music and 33 document values, with each
        // count and each size written under its own bit.
        if ((dirtyFlags & 0x800020aL) != 0L) {
            mboundView30.setCount(firstItemCountText);
        }
        if ((dirtyFlags & 0x800040aL) != 0L) {
            mboundView30.setUsed(firstItemSizeText);
        }
        if ((dirtyFlags & 0x800080aL) != 0L) {
            mboundView31.setCount(secondItemCountText);
        }
        if ((dirtyFlags & 0x800100aL) != 0L) {
            mboundView31.setUsed(secondItemSizeText);
        }
        if ((dirtyFlags & 0x800200aL) != 0L) {
            mboundView32.setCount(thirdItemCountText);
        }
        if ((dirtyFlags & 0x800400aL) != 0L) {
            mboundView32.setUsed(thirdItemSizeText);
        }
        if ((dirtyFlags & 0x800800aL) != 0L) {
            mboundView33.setCount(fourthItemCountText);
        }
        if ((dirtyFlags & 0x801000aL) != 0L) {
            mboundView33.setUsed(fourthItemSizeText);
        }
        if ((dirtyFlags & 0x8a0000aL) != 0L) {
            // The family ring gets the percent from UsageVo computed from the family byte counts,
            // 0 when there is no usage.
            BindingAdapters.setProgressValue(progressBarFamily, familyPercentUsed);
        }
        if (familyShareDescFlags != 0L) {
            // Written whenever the over-family-quota or description bits changed, even when the
            // resulting text is null.
            TextViewBindingAdapter.setText(tvFamilyShareDesc, familyShareDescText);
        }
        if ((dirtyFlags & 0x8100008L) != 0L) {
            // The member description, usage label, quota text and divider are shown or hidden
            // together by getFamilyMember.
            tvFamilySharingMemberDescription.setVisibility(VisibilityUtils.toVisibility(memberUsageVisible));
            tvFamilySharingMemberUsageLabel.setVisibility(VisibilityUtils.toVisibility(memberUsageVisible));
            tvFamilySharingMemberUsageQuota.setVisibility(VisibilityUtils.toVisibility(memberUsageVisible));
            vDivider.setVisibility(VisibilityUtils.toVisibility(memberUsageVisible));
        }
        if ((dirtyFlags & 0x8200008L) != 0L) {
            TextViewBindingAdapter.setText(tvFamilyStorageTotal, familyTotalText);
        }
        if (storageFullFlags != 0L) {
            tvStorageFull.setVisibility(VisibilityUtils.toVisibility(storageFullVisible));
        }
        // Nested bindings run last, after this pass has pushed titles, the message, the counts,
        // the sizes and the internet usage object into them, so those values reach their views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
        ViewDataBinding.executeBindingsOn(this.includeProfileDetails);
        ViewDataBinding.executeBindingsOn(includeConnectedAccounts);
        ViewDataBinding.executeBindingsOn(mboundView30);
        ViewDataBinding.executeBindingsOn(mboundView31);
        ViewDataBinding.executeBindingsOn(mboundView32);
        ViewDataBinding.executeBindingsOn(mboundView33);
        ViewDataBinding.executeBindingsOn(mboundView34);
    }
}
