/*
 * Concrete binding for fragment_your_music that switches between two child containers according to
 * isEmpty and applies a font to a text view. setIsEmpty sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears these bits under the lock. It updates both
 * visibilities when either bit is set, but applies the font only for bit 0x2, so toggling isEmpty
 * never reapplies the font.
 */
package tr.com.sysabex.ui.createstory.addmusic.yourmusic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class YourMusicFragmentBindingImpl extends YourMusicFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_music lands in slot 4. Slots 0 to 3 hold the root FrameLayout, two LinearLayouts and
        // a TextView, which gives the array size of 5.
        sViewsWithIds.put(R.id.rv_music, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public YourMusicFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YourMusicFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies both visibilities and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 202, the same id setIsEmpty notifies, is accepted, and the cast unboxes the
        // value as a boolean. Any other id returns false so the caller knows the variable does not
        // belong to this layout.
        if (202 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // The field is written before the flag is raised, so the rebind reads the new value.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 202 are told first, then requestRebind schedules executeBindings
        // rather than running it inline.
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setIsEmpty call that arrives during a pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsEmpty = mIsEmpty;
        int isEmptyViewGONEViewVISIBLE = 0;
        int IsEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the isEmpty bit and the invalidate-all bit. Example: after
        // setIsEmpty(true) the flags are 0x1, so this branch runs, mboundView1 becomes GONE and
        // mboundView2 becomes VISIBLE, while the font step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (IsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            if (IsEmpty) {
                    isEmptyViewGONEViewVISIBLE = View.GONE;
            } else {
                    isEmptyViewGONEViewVISIBLE = View.VISIBLE;
            }
            if (IsEmpty) {
                    IsEmptyViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                    IsEmptyViewVISIBLEViewGONE = View.GONE;
            }
        }
        // The two containers always get opposite visibilities, so exactly one of them is shown
        // after any pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(isEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(IsEmptyViewVISIBLEViewGONE);
        }
        // Only the invalidate-all bit reaches this step, so the font is applied once per full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
