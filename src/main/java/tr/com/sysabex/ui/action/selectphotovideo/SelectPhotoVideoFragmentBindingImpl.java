/*
 * Implements SelectPhotoVideoFragmentBinding for a layout whose only data-driven step is setting a
 * font on one TextView. The constructor maps eight slots of the view tree, assigns the view fields
 * and calls invalidateAll. That call sets the single bit executeBindings checks, so the font is
 * applied on the first rebind. The two setters store their values without marking bits or
 * requesting a rebind. onFieldChange turns whole-object changes on slot 0 into bit 0x1.
 */
package tr.com.sysabex.ui.action.selectphotovideo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ChoosePhotoVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SelectPhotoVideoFragmentBindingImpl extends SelectPhotoVideoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The six id-mapped views take indices 2 to 7, leaving 0
        // and 1 for the root and the text view, which are found through their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_photo, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_toolbar_back, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.srl_content, 6);
        sViewsWithIds.put(R.id.rv_photos, 7);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Starts at -1, then the constructor's invalidateAll narrows it to 0x4, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public SelectPhotoVideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the root, the text view and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelectPhotoVideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange handles as the ChoosePhotoVo.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (EndlessRecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6]
                , (Toolbar) bindings[3]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the text view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setChoosePhotoVo((ChoosePhotoVo) variable);
        } else if (291 == variableId) {
            setPresenter((SelectPhotoVideoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChoosePhotoVo(@Nullable ChoosePhotoVo choosePhotoVo) {
        this.mChoosePhotoVo = choosePhotoVo;
    }

    @Override
    public void setPresenter(@Nullable SelectPhotoVideoPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChoosePhotoVo((ChoosePhotoVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChoosePhotoVo(ChoosePhotoVo choosePhotoVo, int fieldId) {
        // fieldId 0 reports a whole-object change. executeBindings does not test 0x1, so it does
        // not reapply the font.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the font is applied on the first pass and after each
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
        }
    }


}
