/*
 * Binds a campaign statistics card: it shows the daily remaining and total used counts of an
 * InstaPickHistoryVo as text and applies fixed fonts to six text views. A setter call or a
 * property change on the observed value object sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits under the lock, clears them and updates only the views
 * whose masks match. invalidateAll, called at the end of construction, marks the one-time font
 * step, so the first pass applies the fonts as well as both counts.
 */
package tr.com.sysabex.ui.instapick;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class PhotopickCampaignStatisticsCardBindingImpl extends PhotopickCampaignStatisticsCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three view ids are mapped to slots 7, 8 and 9 of the bindings array; those views are
        // reached by id and get no data. A null sIncludes means the layout includes no other bound
        // layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.label_barrier, 8);
        sViewsWithIds.put(R.id.divided_line, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PhotopickCampaignStatisticsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views from the root, and each slot index matches a cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhotopickCampaignStatisticsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds the history value object.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared on the root card and on each text view that receives data once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.tvCampaignDetails.setTag(null);
        this.tvContest.setTag(null);
        this.tvDaileLeftCount.setTag(null);
        this.tvDailyLeft.setTag(null);
        this.tvTotalCount.setTag(null);
        this.tvTotalDraw.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so that every view field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the font bit 0x8. Both count masks
                // contain 0x8, so the first pass still fills both counts, and they show "0" while
                // no value object is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 193 belongs to this layout. Any other id returns false so the caller
        // can tell the value was not applied.
        if (193 == variableId) {
            setInstaPickHistoryVo((tr.com.sysabex.data.ui.InstaPickHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaPickHistoryVo(@Nullable tr.com.sysabex.data.ui.InstaPickHistoryVo InstaPickHistoryVo) {
        // Registers the object in observable slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, InstaPickHistoryVo);
        this.mInstaPickHistoryVo = InstaPickHistoryVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 193 changed, and then executeBindings
        // is scheduled.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstaPickHistoryVo((tr.com.sysabex.data.ui.InstaPickHistoryVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstaPickHistoryVo(tr.com.sysabex.data.ui.InstaPickHistoryVo InstaPickHistoryVo, int fieldId) {
        // fieldId 0 means the whole object changed and marks both counts through 0x1. Ids 280 and
        // 279 each mark only one count, as the flag mapping below lists. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.InstaPickHistoryVo instaPickHistoryVo = mInstaPickHistoryVo;
        java.lang.String instaPickHistoryVoPhotoPickCampaignStatisticsDailyRemainingJavaLangString = null;
        java.lang.String instaPickHistoryVoPhotoPickCampaignStatisticsTotalUsedJavaLangString = null;

        // The masks are 0xd = 0x1|0x4|0x8 for daily remaining and 0xb = 0x1|0x2|0x8 for total
        // used. For example, a change to property 279 sets only 0x4, so only the daily remaining
        // text is recomputed and set.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        // read instaPickHistoryVo.photoPickCampaignStatisticsDailyRemaining, 0 without a value object
                        instaPickHistoryVoPhotoPickCampaignStatisticsDailyRemainingJavaLangString = java.lang.String.valueOf((instaPickHistoryVo != null) ? instaPickHistoryVo.getPhotoPickCampaignStatisticsDailyRemaining() : 0);
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        // read instaPickHistoryVo.photoPickCampaignStatisticsTotalUsed, 0 without a value object
                        instaPickHistoryVoPhotoPickCampaignStatisticsTotalUsedJavaLangString = java.lang.String.valueOf((instaPickHistoryVo != null) ? instaPickHistoryVo.getPhotoPickCampaignStatisticsTotalUsed() : 0);
                }
        }
        // Fonts are applied only when 0x8 is set, and only invalidateAll sets it, so later data
        // changes leave the fonts alone.
        if ((dirtyFlags & 0x8L) != 0) {
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvCampaignDetails, "SysabexSaturaBol", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvContest, "SysabexSaturaBol", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDaileLeftCount, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDailyLeft, "SysabexSaturaMed", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTotalCount, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTotalDraw, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaileLeftCount, instaPickHistoryVoPhotoPickCampaignStatisticsDailyRemainingJavaLangString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, instaPickHistoryVoPhotoPickCampaignStatisticsTotalUsedJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instaPickHistoryVo
        flag 1 (0x2L): instaPickHistoryVo.photoPickCampaignStatisticsTotalUsed
        flag 2 (0x4L): instaPickHistoryVo.photoPickCampaignStatisticsDailyRemaining
        flag 3 (0x8L): null
    flag mapping end*/
}
