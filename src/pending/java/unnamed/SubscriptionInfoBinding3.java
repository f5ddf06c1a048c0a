/*
 * Binds a subscription info object to a quota card holding an embedded family-share layout.
 * setInfo and the observable callbacks OR bits into dirtyFlags. executeBindings takes and clears
 * those bits and reads only the info and family-share values they call for. It then writes the
 * affected views, passes info and share info into the included binding and runs that binding's
 * pending work. The family-share object is fetched from info during each pass and re-registered so
 * its own changes also trigger rebinds, and a tap on the share row toggles the expanded state on
 * info.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import tr.com.sysabex.data.ui.SubscriptionInfoVo;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class SubscriptionInfoBinding3 extends QuotaAndMyPackagesBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Slot 10 of the 11 mapped views is the include_my_packages_family_share layout placed
        // inside the root at index 0.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0,
                new String[]{"include_my_packages_family_share"},
                new int[]{10},
                new int[]{R.layout.include_my_packages_family_share});
    }

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.TextView usageText;

    @NonNull
    private final android.widget.TextView titleText;

    @NonNull
    private final android.widget.LinearLayout shareLayout;

    @NonNull
    private final android.widget.TextView shareHint;

    @NonNull
    private final android.widget.ImageView iconView;

    @NonNull
    private final android.widget.ImageView badgeIcon;

    /**
     * Bits: 0x1 share info replaced or field 0, 0x2 info replaced, 0x4 included binding changed,
     * 0x8 share field 208, 0x10 info field 590, 0x20 field 566, 0x40 field 613, 0x80 set with 0x40
     * by field 7, 0x100 full refresh.
     */
    private long dirtyFlags = -1L;

    public SubscriptionInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private SubscriptionInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for share info, 1 for info and 2 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (IncludeMyPackagesFamilyShareBinding) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Making this binding the container of the include ties the include's rebinds to this
        // binding's passes.
        setContainedBinding(this.familyShareBinding);
        this.adminIcon.setTag(null);

        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);

        usageText = (android.widget.TextView) bindings[2];
        usageText.setTag(null);

        titleText = (android.widget.TextView) bindings[3];
        titleText.setTag(null);

        shareLayout = (android.widget.LinearLayout) bindings[4];
        shareLayout.setTag(null);

        shareHint = (android.widget.TextView) bindings[5];
        shareHint.setTag(null);

        iconView = (android.widget.ImageView) bindings[6];
        iconView.setTag(null);

        badgeIcon = (android.widget.ImageView) bindings[7];
        badgeIcon.setTag(null);

        invitationsList.setTag(null);
        expandToggle.setTag(null);

        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    private boolean onShareInfoChanged(SubscriptionInfoVo.FamilyShareInfoVo value, int fieldId) {
        // Field 0 marks share info replaced; field 208 sets 0x8, which lies only in the 0x10b mask
        // that drives the admin icon and share hint.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 208) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludeChanged(IncludeMyPackagesFamilyShareBinding Object, int fieldId) {
        // Field 0 of the include sets 0x4, which no mask in executeBindings tests; it only keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onInfoChanged(SubscriptionInfoVo subscriptionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 590) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 566) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 613) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0xc0L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int quotaColor = 0;

        String sharingText = null;

        int familyShareVisibility = 0;

        SubscriptionInfoVo info = this.info;

        Drawable usageBackground = null;

        android.text.SpannableString usageSpannable = null;

        boolean showQuotaAndPackages = false;

        boolean isFamilyAdmin = false;

        Drawable expandIcon = null;

        int statusTint = 0;

        boolean isReadOnlyStatus = false;

        boolean hasTotalBytes = false;

        boolean isExpanded = false;

        SubscriptionInfoVo.FamilyShareInfoVo shareInfo = null;

        // 0x1fb is every bit except 0x4, so any data or refresh change enters here; each inner
        // mask lists the bits its values depend on, e.g. field 566 (0x20) reaches only the 0x132
        // and 0x122 blocks.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                if (info != null) {
                    showQuotaAndPackages = info.isActivePackagesToggleVisible();
                }
            }
            // Read before the share-info block because getSharingStoppedText below needs it; both
            // blocks use mask 0x103.
            if ((dirtyFlags & 0x103L) != 0) {
                if (info != null) {
                    isReadOnlyStatus = info.isUserHasReadOnlyStatus();
                }
            }
            if ((dirtyFlags & 0x102L) != 0) {
                if (info != null) {
                    // read info.getQuotaColor(getRoot().getContext())
                    quotaColor = info.getQuotaColor(getRoot().getContext());
                    // read info.getBackgroundBorder(getRoot().getContext())
                    usageBackground = info.getBackgroundBorder(getRoot().getContext());
                    // read info.getStatusColor(getRoot().getContext())
                    statusTint = info.getStatusColor(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x132L) != 0) {
                if (info != null) {
                    // read info.getTotalBytes()
                    long totalBytes = info.getTotalBytes();
                    // read info.getUsedBytes()
                    long usedBytes = info.getUsedBytes();
                    if ((dirtyFlags & 0x122L) != 0) {
                        // Example: totalBytes 0 gives hasTotalBytes false, which the 0x122 branch
                        // passes to toVisibility for usageText; any positive total gives true.
                        hasTotalBytes = totalBytes > 0L;
                    }
                    if (info != null) {
                        // read info.getUsageSpannable(getRoot().getContext(), usedBytes, totalBytes)
                        usageSpannable = info.getUsageSpannable(getRoot().getContext(), usedBytes, totalBytes);
                    }
                }
            }
            if ((dirtyFlags & 0x10bL) != 0) {
                if (info != null) {
                    // read info.getFamilyShareInfoVo()
                    shareInfo = info.getFamilyShareInfoVo();
                }
                // Re-registering on every pass follows info to its current share object, so
                // changes on a replacement object arrive through onShareInfoChanged.
                updateRegistration(0, shareInfo);
                if (shareInfo != null) {
                    // read shareInfo.isFamilyAdmin()
                    isFamilyAdmin = shareInfo.isFamilyAdmin();
                }
                // All bits of 0x103 lie in 0x10b, so whenever the sharing text is needed,
                // shareInfo has just been read.
                if ((dirtyFlags & 0x103L) != 0) {
                    if (shareInfo != null) {
                        // read shareInfo.getSharingStoppedText(getRoot().getContext(), isReadOnlyStatus)
                        sharingText = shareInfo.getSharingStoppedText(getRoot().getContext(), isReadOnlyStatus);
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (info != null) {
                    // read info.isActivePackagesExpanded()
                    isExpanded = info.isActivePackagesExpanded();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (isExpanded) {
                        dirtyFlags |= 0x1400L;
                    } else {
                        dirtyFlags |= 0xa00L;
                    }
                }
                // A null info counts as collapsed, giving the down arrow and a GONE family-share
                // root.
                expandIcon = AppCompatResources
                        .getDrawable(badgeIcon.getContext(), isExpanded ? R.drawable.ic_my_packages_desc_arrow_up : R.drawable.ic_my_packages_desc_arrow_down);
                familyShareVisibility = isExpanded ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ImageBindingAdapters.setImageDrawable(badgeIcon, expandIcon);
            familyShareBinding.getRoot().setVisibility(familyShareVisibility);

            this.invitationsList.setVisibility(VisibilityUtils.toVisibility(isExpanded));
            this.expandToggle.setVisibility(VisibilityUtils.toVisibility(isExpanded));
        }
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sharingText);
            familyShareBinding.setShareInfo(shareInfo);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, usageBackground);
            familyShareBinding.setInfo(info);
            this.usageText.setTextColor(quotaColor);
            this.titleText.setVisibility(VisibilityUtils.toVisibility(isReadOnlyStatus));
            ImageBindingAdapters.setImageTint(this.iconView, statusTint);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            this.adminIcon.setVisibility(VisibilityUtils.toVisibility(isFamilyAdmin));
            this.shareHint.setVisibility(VisibilityUtils.toVisibility(isFamilyAdmin));
        }
        if ((dirtyFlags & 0x132L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageText, usageSpannable);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.usageText.setVisibility(VisibilityUtils.toVisibility(hasTotalBytes));
        }
        // 0x100 comes only from invalidateAll, so the click listener and nested-scrolling setting
        // are applied once per full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.shareLayout.setOnClickListener(clickListener);
            BindingAdapters.setNestedScrollingEnabled(this.invitationsList, false);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            BindingAdapters.setVisible(this.iconView, showQuotaAndPackages);
        }
        // Runs after setShareInfo and setInfo above, so the included layout binds the values it
        // was just handed in this same pass.
        executeBindingsOn(familyShareBinding);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The click only toggles state on info; with info null the tap does nothing.
        SubscriptionInfoVo info = this.info;
        boolean infoNotNull = info != null;
        if (infoNotNull) {
            info.toggleActivePackagesExpanded();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since its views are part of this layout.
        if (familyShareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies in every mask of executeBindings, so this one bit makes the next pass
            // recompute every value; the include is invalidated as well.
            dirtyFlags = 0x100L;
        }
        familyShareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShareInfoChanged((SubscriptionInfoVo.FamilyShareInfoVo) object, fieldId);
            case 1:
                return onInfoChanged((SubscriptionInfoVo) object, fieldId);
            case 2:
                return onIncludeChanged((IncludeMyPackagesFamilyShareBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include runs under the same lifecycle owner as this binding.
        familyShareBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 535, the id setInfo notifies, is accepted; any other returns false.
        if (535 == variableId) {
            setInfo((SubscriptionInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable SubscriptionInfoVo value) {
        // 0x2 lies in every data mask, so a new info refreshes all views except the click listener
        // and nested-scroll setting, and the registration moves the observer to the new object.
        updateRegistration(1, value);
        this.info = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(535);
        super.requestRebind();
    }
}
