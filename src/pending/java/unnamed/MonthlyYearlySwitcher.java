/*
 * Binds a SubscriptionInfoVo and a click listener to a two-option switcher layout. The root is
 * hidden in special package mode. View 1 is styled as selected when monthlySwitcherSelected is
 * true and view 2 when it is false, and only the unselected option is clickable. mboundView3 shows
 * yearlyDiscountText and mboundView5 the duration text, and both are visible only for a non-null
 * yearlyPriceDiscountRate2 above zero. Setters and property callbacks OR bits into mDirtyFlags,
 * and executeBindings takes them under a lock and updates only the views whose mask overlaps the
 * bits taken.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.SubscriptionInfoVo;

public class MonthlyYearlySwitcher extends SubscriptionInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Fields follow the binding indexes 0 to 5 filled by mapBindings below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MonthlyYearlySwitcher(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 tagged views, indexes 0 to 5, matching the six fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MonthlyYearlySwitcher(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only subscriptionInfo is registered, in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no property, but it lies inside every mask checked in
                // executeBindings (0x3f, 0x21, 0x25, 0x27, 0x29, 0x31), so invalidating redraws
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 323 is the click listener and 535 the subscription info; any other id returns false.
        if (323 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (535 == variableId) {
            setSubscriptionInfo((tr.com.sysabex.data.ui.SubscriptionInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is a plain value, so it gets no observable registration and only sets 0x2.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionInfo(@Nullable tr.com.sysabex.data.ui.SubscriptionInfoVo SubscriptionInfo) {
        // Moves the change listener to the new object in slot 0 before the field is replaced.
        updateRegistration(0, SubscriptionInfo);
        this.mSubscriptionInfo = SubscriptionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(535);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionInfo((tr.com.sysabex.data.ui.SubscriptionInfoVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionInfo(tr.com.sysabex.data.ui.SubscriptionInfoVo SubscriptionInfo, int fieldId) {
        // 0 marks the whole object as changed; 349 maps to monthlySwitcherSelected, flag 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 618) {
            synchronized(this) {
                    // Field 618 marks both the discount text (0x8) and the rate (0x10), so 0x18.
                    // Field 619 marks the same two flags.
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 619) {
            synchronized(this) {
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        SubscriptionInfoVo subscriptionInfo = mSubscriptionInfo;
        boolean subscriptionInfoYearlyPriceDiscountRate2Positive = true;
        boolean discountViewsVisible = false;
        java.lang.String subscriptionInfoYearlyDiscountText = null;
        java.lang.String subscriptionInfoDurationText = null;
        boolean hasSubscriptionInfoYearlyPriceDiscountRate2 = false;
        int subscriptionInfoYearlyPriceDiscountRate2Unboxed = 0;
        boolean subscriptionInfoMonthlySwitcherSelected = false;
        boolean notSubscriptionInfoMonthlySwitcherSelected = false;
        boolean notSubscriptionInfoSpecialPackageMode = false;
        Drawable mboundView1Background = null;
        Drawable mboundView2Background = null;
        int mboundView1TextColor = 0;
        int mboundView4TextColor = 0;

        // 0x3f covers the six base flags; if none is set, nothing is read and the later blocks are
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read subscriptionInfo.yearlyDiscountText
                subscriptionInfoYearlyDiscountText = (dirtyFlags & 0x29L) != 0 && subscriptionInfo != null ? subscriptionInfo.getYearlyDiscountText() : null;

                if ((dirtyFlags & 0x31L) != 0) {
                    java.lang.Integer subscriptionInfoYearlyPriceDiscountRate2 = null;
                    if (subscriptionInfo != null) {
                        // read subscriptionInfo.yearlyPriceDiscountRate2
                        subscriptionInfoYearlyPriceDiscountRate2 = subscriptionInfo.getYearlyPriceDiscountRate2();
                    }

                    // read subscriptionInfo.yearlyPriceDiscountRate2 != null
                    hasSubscriptionInfoYearlyPriceDiscountRate2 = subscriptionInfoYearlyPriceDiscountRate2 != null;

                    // read safeUnbox(subscriptionInfo.yearlyPriceDiscountRate2)
                    subscriptionInfoYearlyPriceDiscountRate2Unboxed = ViewDataBinding.safeUnbox(subscriptionInfoYearlyPriceDiscountRate2);
                    if ((dirtyFlags & 0x31L) != 0) {
                        // Records which branch was taken: 0x2000 for a present rate, 0x1000 for a
                        // null one; only 0x2000 is read further down.
                        if (hasSubscriptionInfoYearlyPriceDiscountRate2) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    if (subscriptionInfo != null) {
                        // read subscriptionInfo.getDurationText(getRoot().getContext(), safeUnbox(subscriptionInfo.yearlyPriceDiscountRate2))
                        subscriptionInfoDurationText = subscriptionInfo.getDurationText(getRoot().getContext(), subscriptionInfoYearlyPriceDiscountRate2Unboxed);
                    }
                }

                // The 0x27 mask includes the listener flag 0x2, since the click wiring below
                // depends on both the listener and the selection.
                if ((dirtyFlags & 0x27L) != 0) {
                    if (subscriptionInfo != null) {
                        // read subscriptionInfo.monthlySwitcherSelected
                        subscriptionInfoMonthlySwitcherSelected = subscriptionInfo.isMonthlySwitcherSelected();
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (subscriptionInfoMonthlySwitcherSelected) {
                                dirtyFlags |= 35456L;
                        }
                        else {
                                dirtyFlags |= 17728L;
                        }
                    }

                    // read !subscriptionInfo.monthlySwitcherSelected
                    notSubscriptionInfoMonthlySwitcherSelected = !subscriptionInfoMonthlySwitcherSelected;

                    if ((dirtyFlags & 0x25L) != 0) {
                        // With the flag false, view 1's background becomes null, which removes the
                        // highlight drawable.
                        mboundView1Background = subscriptionInfoMonthlySwitcherSelected ? AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131231152) : null;
                        mboundView1TextColor = subscriptionInfoMonthlySwitcherSelected ? ViewDataBinding.getColorFromResource(this.mboundView1, 2131100881) : ViewDataBinding.getColorFromResource(this.mboundView1, 2131099770);
                        // The two colors swap between view 1 and view 4, so the selected side and
                        // the other side always use opposite colors.
                        mboundView4TextColor = subscriptionInfoMonthlySwitcherSelected ? ViewDataBinding.getColorFromResource(this.mboundView4, 2131099770) : ViewDataBinding.getColorFromResource(this.mboundView4, 2131100881);
                        if (!subscriptionInfoMonthlySwitcherSelected) {
                            // Left null when the flag is true, so view 2's background is cleared
                            // while view 1 holds the drawable.
                            mboundView2Background = AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131231152);
                        }
                    }
                }

                if ((dirtyFlags & 0x21L) != 0) {
                    // read !subscriptionInfo.specialPackageMode
                    notSubscriptionInfoSpecialPackageMode = !(subscriptionInfo != null ? subscriptionInfo.isSpecialPackageMode() : false);
                }
        }

        // the discount views are shown only for a non-null rate above zero
        if ((dirtyFlags & 0x2000L) == 0 || subscriptionInfoYearlyPriceDiscountRate2Unboxed <= 0) {
            subscriptionInfoYearlyPriceDiscountRate2Positive = false;
        }
        // For a rate of 15, 0x2000 is set and 15 > 0, so the views are shown. For 0 or null,
        // positive ends up false and they are hidden.
        if ((dirtyFlags & 0x31L) != 0 && hasSubscriptionInfoYearlyPriceDiscountRate2) {
            discountViewsVisible = subscriptionInfoYearlyPriceDiscountRate2Positive;
        }

        if ((dirtyFlags & 0x21L) != 0) {

                // The root's visibility follows only the special-mode flag, so the whole switcher
                // is hidden or shown at once.
                this.mboundView0.setVisibility(VisibilityUtils.toVisibility(notSubscriptionInfoSpecialPackageMode));
        }

        if ((dirtyFlags & 0x25L) != 0) {

                // Background and text color are updated together, so the selected styling always
                // moves as a pair.
                ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
                this.mboundView1.setTextColor(mboundView1TextColor);
                ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
                this.mboundView4.setTextColor(mboundView4TextColor);
        }

        if ((dirtyFlags & 0x27L) != 0) {

                // The third argument sets clickability; the two views get opposite values, so only
                // the unselected option reacts to taps.
                ViewBindingAdapter.setClickListener(this.mboundView1, clickListener, notSubscriptionInfoMonthlySwitcherSelected);
                ViewBindingAdapter.setClickListener(this.mboundView2, clickListener, subscriptionInfoMonthlySwitcherSelected);
        }

        if ((dirtyFlags & 0x29L) != 0) {

                // Under the 0x29 mask, so the text of mboundView3 can change without its
                // visibility being recomputed.
                TextViewBindingAdapter.setText(this.mboundView3, subscriptionInfoYearlyDiscountText);
        }

        if ((dirtyFlags & 0x31L) != 0) {

                // Both views share one visibility value, so the discount text and the duration
                // text appear and disappear together.
                this.mboundView3.setVisibility(VisibilityUtils.toVisibility(discountViewsVisible));
                TextViewBindingAdapter.setText(this.mboundView5, subscriptionInfoDurationText);
                this.mboundView5.setVisibility(VisibilityUtils.toVisibility(discountViewsVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subscriptionInfo.monthlySwitcherSelected
        flag 3 (0x8L): subscriptionInfo.yearlyDiscountText
        flag 4 (0x10L): subscriptionInfo.yearlyPriceDiscountRate2
        flag 5 (0x20L): null
        flag 12 (0x1000L): subscriptionInfo.yearlyPriceDiscountRate2 == null
        flag 13 (0x2000L): subscriptionInfo.yearlyPriceDiscountRate2 != null
    flag mapping end*/
}
