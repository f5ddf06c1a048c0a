/*
 * Binds the shared stream fragment. The root LinearLayout is shown or hidden depending on whether
 * the SharedStreamVo is empty, and two TextViews get a fixed font once. The VO is observed at slot
 * 0: a new VO sets bit 0x1, a change to its property 123 sets 0x2, and invalidateAll sets 0x4.
 * executeBindings recomputes visibility when any of the three bits is set and applies the fonts
 * only on 0x4.
 */
package tr.com.sysabex.ui.shares;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;

public class SharesStreamFragmentBindingImpl extends SharesStreamFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by expression: ll_see_all goes to bindings index 3 and
        // rv_album to index 4, which the constructor passes up as llSeeAll and rvAlbum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_see_all, 3);
        sViewsWithIds.put(R.id.rv_album, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SharesStreamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: indices 0 to 2 are the root and two text views, and 3 and 4 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SharesStreamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flags become 0x4, which matches both the visibility mask 0x7 and the font mask 0x4 on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 347 is accepted; any other id returns false.
        if (347 == variableId) {
            setSharesStreamVo((tr.com.sysabex.data.ui.SharedStreamVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharesStreamVo(@Nullable tr.com.sysabex.data.ui.SharedStreamVo SharesStreamVo) {
        // Observes the new VO at slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, SharesStreamVo);
        this.mSharesStreamVo = SharesStreamVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharesStreamVo((tr.com.sysabex.data.ui.SharedStreamVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharesStreamVo(tr.com.sysabex.data.ui.SharedStreamVo SharesStreamVo, int fieldId) {
        // Id 0 means the whole object changed and is treated like a new VO with 0x1. Id 123 sets
        // 0x2, which only the visibility mask 0x7 covers, so the fonts are not reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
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
            // Read and clear under the lock, so a change during this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sharesStreamVoEmptyInvSharesStreamVoEmpty = false;
        tr.com.sysabex.data.ui.SharedStreamVo sharesStreamVo = mSharesStreamVo;

        // A null VO counts as not empty, so the flag becomes true; a VO whose isEmpty is true
        // gives false. For example, flags 0x2 after a property-123 change give 0x2 & 0x7 = 2, so
        // emptiness is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // read !SharesStreamVo.empty
                sharesStreamVoEmptyInvSharesStreamVoEmpty = !(sharesStreamVo != null ? sharesStreamVo.isEmpty() : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The converter turns the not-empty flag into a View visibility on the fragment root,
            // so an empty stream affects every view under it, including the see-all row and the
            // list.
            this.mboundView0.setVisibility(BindingConverters.convertBooleanToVisibility(sharesStreamVoEmptyInvSharesStreamVoEmpty));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The fonts do not depend on the VO, so they are set only on full invalidation.
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
