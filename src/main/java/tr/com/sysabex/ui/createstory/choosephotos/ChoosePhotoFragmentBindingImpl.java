/*
 * Maps the root, the included toolbar binding, the photo list and the continue button, and keeps
 * the toolbar title in step with the ChoosePhotoVo. The Vo is observed in slot 1, so its tracked
 * notifications set dirty bit 0x2 as setChoosePhotoVo does, and invalidateAll sets 0x8.
 * executeBindings retitles on 0x2 or 0x8, sets the button font only on 0x8, then runs the
 * toolbar's own pending bindings.
 */
package tr.com.sysabex.ui.createstory.choosephotos;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.ChoosePhotoVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

/**
 * Binds fragment_choose_photo: the toolbar's title counts the photos chosen (ChoosePhotoVo's
 * selectedCount), as the fragment sets it on each tap.
 */
public class ChoosePhotoFragmentBindingImpl extends ChoosePhotoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes the toolbar layout at slot 1; rv_photos and btn_continue are
        // found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_toolbar_with_home_button"},
                new int[] {1},
                new int[] {R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_photos, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /** Every bit set: the first pass binds all. */
    private long mDirtyFlags = -1L;

    public ChoosePhotoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChoosePhotoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the toolbar binding and 1 the ChoosePhotoVo.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (IncludeToolbarWithHomeButtonBinding) bindings[1]
                , (EndlessRecyclerView) bindings[2]
        );
        // Registers the toolbar as a child binding, so its rebind requests go through this one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated with this binding, and hasPendingBindings below also reports
        // its pending work.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setChoosePhotoVo((ChoosePhotoVo) variable);
        } else if (291 == variableId) {
            setPresenter((ChoosePhotoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ChoosePhotoPresenter presenter) {
        // The presenter is only stored; no bit is set because nothing in executeBindings reads it.
        this.mPresenter = presenter;
    }

    @Override
    public void setChoosePhotoVo(@Nullable ChoosePhotoVo choosePhotoVo) {
        // Re-registers slot 1 on the new Vo and drops the old one's listener, so later changes in
        // the new Vo reach onFieldChange.
        updateRegistration(1, choosePhotoVo);
        this.mChoosePhotoVo = choosePhotoVo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the toolbar, is never marked here; the toolbar tracks its own changes.
        if (localFieldId == 1 && (fieldId == 0 || fieldId == 470)) {
            // the whole object or its selectedCount
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoosePhotoVo choosePhotoVo = mChoosePhotoVo;
        // 0xa is the Vo bit 0x2 or the full bit 0x8. Example: a notification from the Vo sets 0x2;
        // 0x2 & 0xa is nonzero so the title is redone, while 0x2 & 0x8 is 0 so the font is left
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // Without a Vo, the count is 0 and the title falls back to the create_story string.
            int selectedCount = choosePhotoVo != null ? choosePhotoVo.getSelectedCount() : 0;
            this.includeToolbar.setTitle(choosePhotoVo != null
                    ? choosePhotoVo.getTitle(getRoot().getContext(), selectedCount)
                    : getRoot().getResources().getString(R.string.create_story));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setFont(this.btnContinue, "SysabexSaturaDem", false);
        }
        // Runs last, so the toolbar's pending bindings, including the title set above, are applied
        // in this same pass.
        executeBindingsOn(includeToolbar);
    }
}
