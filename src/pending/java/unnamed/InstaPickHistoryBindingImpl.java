/*
 * Data-binding implementation for a card that shows two counters of an InstaPickHistoryVo, daily
 * remaining and total used, each turned into text with String.valueOf. Bits in mDirtyFlags record
 * what changed: 0x1 the vo itself, 0x2 and 0x4 its observed fields 405 and 404, and 0x8 a full
 * invalidation. setVo and the change callbacks set bits and request a rebind. executeBindings
 * later takes and clears the flags under the lock, then updates only the text views whose bits are
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.InstaPickHistoryVo;

public class InstaPickHistoryBindingImpl extends InstaPickHistoryBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    // values
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each layout id to an index in the 10-slot array returned by mapBindings. Indexes 0,
        // 1 and 2 do not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine, 3);
        sViewsWithIds.put(R.id.guidel, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.startImage, 6);
        sViewsWithIds.put(R.id.startChain, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.nameTxt, 9);
    }

    public InstaPickHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering indexes 0 to 9 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InstaPickHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the parent is the number of observable local fields. It matches the
        // single registration slot 0 that setVo uses.
        super(bindingComponent, root, 1
                , (View) bindings[8]
                , (ImageView) bindings[6]
                , (Barrier) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.dailyRemainingText.setTag(null);
        this.totalUsedText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both texts even before any vo
        // is set. With a null vo both texts show "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies outside the three vo bits but inside both masks 0xd and 0xb, so it forces
            // both texts to refresh.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 278 is the binding id of the vo variable. Any other id is declined by returning false.
        if (278 == variableId) {
            setVo((InstaPickHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable InstaPickHistoryVo Vo) {
        // Observes the new vo in slot 0, so its property changes come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 is inside both masks, so setting a new vo refreshes both counters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVo((InstaPickHistoryVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(InstaPickHistoryVo Vo, int fieldId) {
        // fieldId 0 marks the whole vo. 405 sets 0x2, which only the total-used mask 0xb contains;
        // 404 sets 0x4, which only the daily-remaining mask 0xd contains. Any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 404) {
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
        // Takes a copy and clears the flags under the lock, so changes that arrive during binding
        // set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voPhotoPickCampaignStatisticsDailyRemainingJavaLangString = null;
        java.lang.String voPhotoPickCampaignStatisticsTotalUsedJavaLangString = null;
        int voPhotoPickCampaignStatisticsDailyRemaining = 0;
        int VoPhotoPickCampaignStatisticsTotalUsed = 0;

        InstaPickHistoryVo Vo = mVo;

        // 0xf covers all four bits. 0xd (vo, 0x4, full) drives daily remaining, and 0xb (vo, 0x2,
        // full) drives total used. For example, a change to field 405 alone leaves flags at 0x2,
        // so only the total-used string is computed and set.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        // With a null vo the count stays 0, so the text becomes "0" rather than
                        // being cleared.
                        if (Vo != null) {
                                // read Vo.photoPickCampaignStatisticsDailyRemaining
                                voPhotoPickCampaignStatisticsDailyRemaining = Vo.getPhotoPickCampaignStatisticsDailyRemaining();
                        }
                    // read String.valueOf(Vo.photoPickCampaignStatisticsDailyRemaining)
                    voPhotoPickCampaignStatisticsDailyRemainingJavaLangString = java.lang.String.valueOf(voPhotoPickCampaignStatisticsDailyRemaining);
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        if (Vo != null) {
                                // read Vo.photoPickCampaignStatisticsTotalUsed
                                VoPhotoPickCampaignStatisticsTotalUsed = Vo.getPhotoPickCampaignStatisticsTotalUsed();
                        }
                    // read String.valueOf(Vo.photoPickCampaignStatisticsTotalUsed)
                    voPhotoPickCampaignStatisticsTotalUsedJavaLangString = java.lang.String.valueOf(VoPhotoPickCampaignStatisticsTotalUsed);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                TextViewBindingAdapter.setText(this.dailyRemainingText, voPhotoPickCampaignStatisticsDailyRemainingJavaLangString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                TextViewBindingAdapter.setText(this.totalUsedText, voPhotoPickCampaignStatisticsTotalUsedJavaLangString);
        }
    }
}
