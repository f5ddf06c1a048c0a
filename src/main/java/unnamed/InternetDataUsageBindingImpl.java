/*
 * Binds an InternetDataUsageVo onto a linear layout holding four text views and a progress bar.
 * Setting the value object, or a change notification from it, records bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Replacing the whole object sets bit 0x1, which refreshes every
 * view, while field id 368 sets bit 0x2, which refreshes only the offer-name text. All reads and
 * writes of the flags happen under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.InternetDataUsageVo;

public class InternetDataUsageBindingImpl extends InternetDataUsageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    
    // 0x1L: usageVo, 0x2L: usageVo.offerName, 0x4L: invalidate all
    private long mDirtyFlags;

    public InternetDataUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six views indexed by their binding
        // position, and the private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InternetDataUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (the value object, slot 0) is declared, and the view at index
        // 3 goes to the base class, which exposes it as progressBar.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and the 0x5 masks in executeBindings, so a full
                // rebind refreshes all five views.
                mDirtyFlags = 0x4L;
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
        // 282 is the same id setUsageVo reports through notifyPropertyChanged; any other id
        // returns false, telling the caller this binding has no such variable.
        if (282 == variableId) {
            setUsageVo((InternetDataUsageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsageVo(@Nullable InternetDataUsageVo UsageVo) {
        // Moves observation to the new object at local slot 0, so its later change notifications
        // reach onFieldChange as localFieldId 0.
        updateRegistration(0, UsageVo);
        this.usageVo = UsageVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsageVo((InternetDataUsageVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsageVo(InternetDataUsageVo UsageVo, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as setUsageVo; 368
        // sets only 0x2; any other id returns false, and no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving while the
            // views update sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usageVoOfferName = null;
        java.lang.String usageVoUsageTitle = null;
        java.lang.String usageVoPercentUsedText = null;
        int usageVoPercentUsed = 0;
        java.lang.String usageVoRenewedText = null;
        tr.com.sysabex.data.ui.InternetDataUsageVo usageVo = this.usageVo;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after only field 368 changed, dirtyFlags is 0x2, and 0x2 & 0x5 is zero,
                // so these four reads are skipped and only the offer name is read below.
                if ((dirtyFlags & 0x5L) != 0) {
                    // A null value object leaves the texts null and the progress at 0, which
                    // blanks the views.
                    if (usageVo != null) {
                        // read usageVo.usageTitle
                        usageVoUsageTitle = usageVo.getUsageTitle(getRoot().getContext());
                        // read usageVo.percentUsedText
                        usageVoPercentUsedText = usageVo.getPercentUsedText(getRoot().getContext());
                        // read usageVo.renewedText
                        usageVoRenewedText = usageVo.getRenewedText(getRoot().getContext());
                        // read usageVo.percentUsed
                        usageVoPercentUsed = usageVo.getPercentUsed();
                    }
                }

                if (usageVo != null) {
                    // read usageVo.offerName
                    usageVoOfferName = usageVo.getOfferName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, usageVoOfferName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, usageVoPercentUsedText);
            TextViewBindingAdapter.setText(this.mboundView4, usageVoUsageTitle);
            TextViewBindingAdapter.setText(this.mboundView5, usageVoRenewedText);
            this.progressBar.setProgress(usageVoPercentUsed);
        }
    }
}
