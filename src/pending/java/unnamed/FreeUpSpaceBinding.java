/*
 * Data binding for a screen with an included toolbar, an included sort view, a recycler list, an
 * empty-state text and a duplicates-count text. Setting a FreeUpSpaceVo registers a listener on
 * it, and its change notifications set bits in mDirtyFlags. executeBindings takes and clears those
 * bits, then updates only the views whose masks match. After that it runs the two child bindings,
 * which also receive this binding's invalidation and lifecycle owner.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.FreeUpSpaceVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.ui.main.freeup.FreeUpSpacePresenter;

public class FreeUpSpaceBinding extends FreeUpSpaceBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: indices 0 to 4 are views of this layout and 5 and 6 are the included
        // bindings, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // toolbar and sort view layouts included into the root and the first child
        sIncludes.setIncludes(0, new String[]{"include_toolbar_free_up_space"}, new int[]{5}, new int[]{2131558815});
        sIncludes.setIncludes(1, new String[]{"include_sort_view"}, new int[]{6}, new int[]{2131558804});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 toolbar changed, 0x2 sort view changed, 0x4 VO replaced or wholly changed,
     * 0x10/0x20/0x40 VO fields 497/165/494, 0x80 full refresh from invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FreeUpSpaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all seven slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FreeUpSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 toolbar, 1 sort view, 2 FreeUpSpaceVo, the
        // same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
                , (SortViewBinding) bindings[6]
                , (ToolbarBinding3) bindings[5]
                , (EndlessRecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        // All bits are set here; invalidateAll at the end of the constructor replaces them with
        // the single full-refresh bit.
        this.mDirtyFlags = -1L;
        // Registers the included bindings as children of this one, so they take part in its
        // rebinds.
        setContainedBinding(this.sortView);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.whatsApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every mask that executeBindings tests, so one
            // full pass recomputes all views and also reapplies the one-time sort flags and title.
            mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so hasPendingBindings and the executeBindingsOn calls
        // see them as dirty.
        toolbarBinding.invalidateAll();
        sortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or if either child binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (sortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller that this layout does not declare that
        // variable.
        if (241 == variableId) {
            setFreeUpSpaceVo((FreeUpSpaceVo) variable);
        } else if (421 == variableId) {
            setPresenter((FreeUpSpacePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        sortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
            case 1:
                return onChangeSortView((SortViewBinding) object, fieldId);
            case 2:
                return onChangeFreeUpSpaceVo((FreeUpSpaceVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        // Only field id 0 (the whole toolbar binding) marks it dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortView(SortViewBinding SortView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFreeUpSpaceVo(FreeUpSpaceVo FreeUpSpaceVo, int fieldId) {
        // Field ids select bits: 0 gives 0x4, 497 gives 0x10 (empty view and list visibility), 165
        // gives 0x20 (count text), 494 gives 0x40 (count visibility). Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 497) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 494) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFreeUpSpaceVo(@Nullable FreeUpSpaceVo FreeUpSpaceVo) {
        // Moves local field 2's listener to the new VO, so onFieldChange receives its later
        // notifications; null leaves nothing observed.
        updateRegistration(2, FreeUpSpaceVo);
        this.freeUpSpaceVo = FreeUpSpaceVo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding itself that variable 241 changed, after the VO was
        // stored and marked dirty.
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable FreeUpSpacePresenter Presenter) {
        // The presenter is only stored: no dirty bit is set and no rebind is requested.
        this.presenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeUpSpaceVo freeUpSpaceVo = this.freeUpSpaceVo;
        // Starts VISIBLE and turns GONE only when the empty view shows, so the list and sort view
        // are always opposite to the empty text.
        int contentVisibility = 0;
        String duplicatesCountText = null;
        int duplicatedCountVisibility;
        int emptyViewVisibility;

        // 0xf4 is the union of the three masks below: 0xa4 adds field 165, 0xc4 adds field 494 and
        // 0x94 adds field 497 to the VO and full-refresh bits.
        if ((dirtyFlags & 0xf4L) != 0) {
            if ((dirtyFlags & 0xa4L) != 0) {
                // A null VO counts as 0; with 3 duplicates the string resource is formatted with
                // 3.
                int duplicatesCount = freeUpSpaceVo != null ? freeUpSpaceVo.getDuplicatesCount2() : 0;
                duplicatesCountText = this.whatsApp.getResources().getString(2131952477, Integer.valueOf(duplicatesCount));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // A null VO hides the count text.
                boolean freeUpSpaceVoIsShowDuplicatedCountView = freeUpSpaceVo != null ? freeUpSpaceVo.isShowDuplicatedCountView2() : false;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (freeUpSpaceVoIsShowDuplicatedCountView) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                duplicatedCountVisibility = freeUpSpaceVoIsShowDuplicatedCountView ? View.VISIBLE : View.GONE;
            } else {
                // Applied only under the same 0xc4 mask, so this value never reaches a view.
                duplicatedCountVisibility = 0;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                boolean freeUpSpaceVoIsShowEmptyView = false;
                if (freeUpSpaceVo != null) {
                    freeUpSpaceVoIsShowEmptyView = freeUpSpaceVo.isShowEmptyView();
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (freeUpSpaceVoIsShowEmptyView) {
                        dirtyFlags |= 0xa00L;
                    } else {
                        dirtyFlags |= 0x500L;
                    }
                }
                // For example, isShowEmptyView true makes the empty text VISIBLE, and the list and
                // sort view GONE.
                emptyViewVisibility = freeUpSpaceVoIsShowEmptyView ? View.VISIBLE : View.GONE;
                if (freeUpSpaceVoIsShowEmptyView) {
                    contentVisibility = View.GONE;
                }
            } else {
                emptyViewVisibility = 0;
            }
        } else {
            emptyViewVisibility = 0;
            duplicatesCountText = null;
            duplicatedCountVisibility = 0;
        }
        // All three visibilities are applied together, so the empty text and the content never
        // show at once.
        if ((dirtyFlags & 0x94L) != 0) {
            this.sortView.getRoot().setVisibility(contentVisibility);
            this.mboundView2.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(contentVisibility);
        }
        // Only invalidateAll sets 0x80, so the sort flags and the toolbar title are applied on a
        // full refresh only.
        if ((dirtyFlags & 0x80L) != 0) {
            this.sortView.setSortEnabled(true);
            this.sortView.setSortSelected(true);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952750));
        }
        // The sort view gets the VO when it is replaced or on a full refresh, but not on a change
        // to a single field.
        if ((dirtyFlags & 0x84L) != 0) {
            this.sortView.setFreeUpSpaceVo(freeUpSpaceVo);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.whatsApp, duplicatesCountText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.whatsApp.setVisibility(duplicatedCountVisibility);
        }
        // The children run after this binding's setters, so the values just passed to them are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(sortView);
    }

}
