/*
 * Binds the free-analyses card, whose only rendering work is setting the title font on a full
 * invalidation. invalidateAll sets bit 0x2, and requestRebind leads to executeBindings, which
 * swaps mDirtyFlags to zero under the lock and applies the font when 0x2 was present. The VO
 * setter stores the object without registering for changes or raising a bit, so no view here
 * follows the VO.
 */
package tr.com.sysabex.ui.instapick;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.InstaPickHistoryVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class AnalysesCardFreeBindingImpl extends AnalysesCardFreeBinding {

    /**
     * Both null, so mapBindings finds the two views only from binding tags.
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
    private final androidx.cardview.widget.CardView mboundView0;

    public AnalysesCardFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots by binding tag: 0 is the CardView root and 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AnalysesCardFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, so the first pass sees
                // exactly the font bit.
                mDirtyFlags = 0x2L;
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
        // Only variable id 193 is handled; other ids return false.
        if (193 == variableId) {
            setInstaPickHistoryVo((InstaPickHistoryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstaPickHistoryVo(@Nullable InstaPickHistoryVo InstaPickHistoryVo) {
        // Makes no updateRegistration or requestRebind call, so setting a VO schedules no pass.
        this.mInstaPickHistoryVo = InstaPickHistoryVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstaPickHistoryVo((InstaPickHistoryVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstaPickHistoryVo(InstaPickHistoryVo InstaPickHistoryVo, int fieldId) {
        // fieldId 0 sets 0x1 and returns true; executeBindings acts only on 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets the font; any other pass just clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setFont(this.tvTitle, "SysabexSaturaBol", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
