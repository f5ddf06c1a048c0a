/*
 * Binds MusicVo to the music screen: it switches between the list with its sort bar and the
 * empty-state view, passes the VO to the included sort binding, and sets fonts on two text views
 * once. The include is registered as a contained binding, and invalidation, pending-state checks,
 * the lifecycle owner and each rebinding pass are forwarded to it. VO changes arrive through
 * setMusicVo or observer slot 0, and changes of the include through slot 1. Each change ORs a bit
 * into mDirtyFlags, and executeBindings uses masks to update only the affected views.
 */
package tr.com.sysabex.ui.main.music;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MusicVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class MusicFragmentBindingImpl extends MusicFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // View slot 1, the LinearLayout, contains the include_sort_view layout, whose binding is
        // placed in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"include_sort_view"},
            new int[] {6},
            new int[] {R.layout.include_sort_view});
        sViewsWithIds = new SparseIntArray();
        // The app bar and the card list have ids but no expressions; slots 7 and 8 complete the
        // nine entries that mapBindings fills.
        sViewsWithIds.put(R.id.abl_music, 7);
        sViewsWithIds.put(R.id.rv_cards, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MusicFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MusicFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slot 0 to MusicVo and slot 1 to the included
        // sort binding.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (SortAndAllocationViewBinding) bindings[6]
            , (RecyclerView) bindings[8]
            , (EndlessRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[5]
            );
        // Registers the include as a child of this binding, so its changes reach onFieldChange
        // through slot 1.
        setContainedBinding(this.includeSortView);
        // Views without ids are kept in private fields; the text in slot 4 needs one so its font
        // can be set.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvContainerMusic.setTag(null);
        this.srlContext.setTag(null);
        this.svEmpty.setTag(null);
        this.tvLetStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full pass; the include is invalidated as well, so both rebind.
                mDirtyFlags = 0x10L;
        }
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen is also pending while the include still has work.
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 selects the presenter and 246 the VO, the same id that setMusicVo notifies; any
        // other id returns false.
        if (291 == variableId) {
            setPresenter((MusicPresenter) variable);
        }
        else if (246 == variableId) {
            setMusicVo((MusicVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MusicPresenter Presenter) {
        // Only stores the presenter: it sets no dirty bit, adds no observer and requests no
        // rebind, and executeBindings never reads it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setMusicVo(@Nullable MusicVo MusicVo) {
        // Moves observer slot 0 to the new VO; bit 0x1 then refreshes the visibilities and the
        // sort binding's VO.
        updateRegistration(0, MusicVo);
        this.mMusicVo = MusicVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings share one lifecycle owner.
        this.includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMusicVo((MusicVo) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((SortAndAllocationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicVo(MusicVo MusicVo, int fieldId) {
        // fieldId 0 (all properties) sets 0x1. fieldId 358 sets 0x8, which only the visibility
        // mask 0x19 includes, so it re-reads showEmptyScreen without passing the VO to the sort
        // binding again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        // fieldId 0 from the include sets 0x2; any other id is ignored.
        if (fieldId == 0) {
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
        // Takes and clears the bits under the lock, so changes that arrive during the pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // musicVo
        MusicVo musicVo = mMusicVo;
        // musicVo.showEmptyScreen
        boolean musicVoShowEmptyScreen = false;
        int musicVoShowEmptyScreenSvEmptyAndroidViewVisibilityViewVISIBLEViewGONE = 0;
        int musicVoShowEmptyScreenIncludeSortViewGetRootAndroidViewVisibilityViewGONEViewVISIBLEInt0 = 0;

        // 0x19 covers 0x1, 0x8 and 0x10. A null VO leaves showEmptyScreen false, which shows the
        // list. Example: showEmptyScreen true makes svEmpty VISIBLE and sets both the sort bar and
        // the music list to GONE.
        if ((dirtyFlags & 0x19L) != 0) {
                if (musicVo != null) {
                    // read musicVo.showEmptyScreen
                    musicVoShowEmptyScreen = musicVo.isShowEmptyScreen();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(musicVoShowEmptyScreen) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read musicVo.showEmptyScreen ? View.VISIBLE : View.GONE
                musicVoShowEmptyScreenSvEmptyAndroidViewVisibilityViewVISIBLEViewGONE = ((musicVoShowEmptyScreen) ? (View.VISIBLE) : (View.GONE));
                // read musicVo.showEmptyScreen ? View.GONE : View.VISIBLE
                musicVoShowEmptyScreenIncludeSortViewGetRootAndroidViewVisibilityViewGONEViewVISIBLEInt0 = ((musicVoShowEmptyScreen) ? (View.GONE) : (View.VISIBLE));
        }
        // Fonts are applied only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
                BindingAdapters.setFont(this.tvLetStart, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The sort bar and the music list share one value, so they always appear or hide
            // together, opposite to svEmpty.
            this.includeSortView.getRoot().setVisibility(musicVoShowEmptyScreenIncludeSortViewGetRootAndroidViewVisibilityViewGONEViewVISIBLEInt0);
            this.rvContainerMusic.setVisibility(musicVoShowEmptyScreenIncludeSortViewGetRootAndroidViewVisibilityViewGONEViewVISIBLEInt0);
            this.svEmpty.setVisibility(musicVoShowEmptyScreenSvEmptyAndroidViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Runs for 0x1 or 0x10, not for a bare 0x8 property change.
                this.includeSortView.setSortVo(musicVo);
        }
        // Runs the include's pending bindings last, after setSortVo, so the include shows the new
        // VO within this same pass.
        executeBindingsOn(includeSortView);
    }
}
