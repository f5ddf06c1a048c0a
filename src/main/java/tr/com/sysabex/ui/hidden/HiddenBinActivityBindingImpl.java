/*
 * Concrete binding for the hidden-bin activity screen, which shows or hides the options
 * RecyclerView according to the view object's showOptionsBar flag. setHiddenActivityVo and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads the flag and applies VISIBLE or GONE.
 */
package tr.com.sysabex.ui.hidden;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.HiddenBinActivityVo;

public class HiddenBinActivityBindingImpl extends HiddenBinActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container is looked up by id, at array index 2; the root (0) and rvOption (1)
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container_hidden_files, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HiddenBinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HiddenBinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the id-mapped container and bindings[1] is the RecyclerView, in the order
        // the superclass constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies inside the 0x7 mask, so a full rebind recomputes the
                // visibility.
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
        // Id 178 is the only accepted variable; any other id returns false.
        if (178 == variableId) {
            setHiddenActivityVo((HiddenBinActivityVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHiddenActivityVo(@Nullable HiddenBinActivityVo HiddenActivityVo) {
        // Observes the view object in slot 0 so that its property changes reach onFieldChange.
        updateRegistration(0, HiddenActivityVo);
        this.mHiddenActivityVo = HiddenActivityVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHiddenActivityVo((HiddenBinActivityVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHiddenActivityVo(HiddenBinActivityVo HiddenActivityVo, int fieldId) {
        // Id 0 (all properties) and id 365 both land inside the 0x7 mask, so either one makes
        // executeBindings refresh the visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 365) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rvOptionVisibility = 0;
        boolean hiddenActivityVoShowOptionsBar = false;
        HiddenBinActivityVo hiddenActivityVo = mHiddenActivityVo;

        // All three tracked bits share the 0x7 mask, so any change rereads showOptionsBar; with a
        // null view object the flag stays false.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (hiddenActivityVo != null) {
                        // read hiddenActivityVo.showOptionsBar
                        hiddenActivityVoShowOptionsBar = hiddenActivityVo.isShowOptionsBar();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(hiddenActivityVoShowOptionsBar) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // hiddenActivityVo.showOptionsBar ? View.VISIBLE : View.GONE
                    rvOptionVisibility = ((hiddenActivityVoShowOptionsBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: showOptionsBar true gives View.VISIBLE; false, or no view object, gives
            // View.GONE, which also removes the list from layout.
            this.rvOption.setVisibility(rvOptionVisibility);
        }
    }
    // dirty flag: bit 0 view object, bit 1 showOptionsBar change, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
