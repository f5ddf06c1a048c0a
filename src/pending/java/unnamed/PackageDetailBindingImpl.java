/*
 * Binds a screen whose root linear layout holds a toolbar include, two brand ambassador package
 * includes and two paycell includes, driven by a BrandAmbassadorViewModel. setViewModel sets a
 * dirty bit and requests a rebind. executeBindings then reads the view model's LiveData, registers
 * to observe it, and hands the first and second PackageUIState to packageOne and packageTwo.
 * Changes to that LiveData or to a child binding arrive through onFieldChange and set bits in
 * mDirtyFlags, which is guarded by this object's lock. Lifecycle owner, invalidation and pending
 * checks pass on to the five child bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tr.com.sysabex.data.ui.BrandAmbassadorData;
import tr.com.sysabex.data.ui.PackageUIState;
import tr.com.sysabex.akillidepo.R;

public class PackageDetailBindingImpl extends PackageDetailBinding  {

    /**
     * Records which layouts are included under which parent slot, and which slots the included
     * bindings take in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array: slots 0 to 2 are the tagged linear layouts, 3 to 7
        // the includes and 8 to 10 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_plus"},
            new int[] {3},
            new int[] {R.layout.include_toolbar_with_back_and_plus});
        // Both package slots use the same layout, so packageOne at slot 4 and packageTwo at slot 5
        // are two instances of one binding type.
        sIncludes.setIncludes(1, 
            new String[] {"include_brand_ambassodor_package", "include_brand_ambassodor_package"},
            new int[] {4, 5},
            new int[] {R.layout.include_brand_ambassodor_package, R.layout.include_brand_ambassodor_package});
        sIncludes.setIncludes(2, 
            new String[] {"include_paycell_win_points", "include_paycell_invite"},
            new int[] {6, 7},
            new int[] {R.layout.include_paycell_win_points,
                R.layout.include_paycell_invite});
        // Views with an id but no binding expression get slots 8, 9 and 10, so the constructor can
        // cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 8);
        sViewsWithIds.put(R.id.spaceSixth, 9);
        sViewsWithIds.put(R.id.imageBackground, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * mapBindings walks root once and fills an Object array of 11 entries by the slot numbers
     * above; the private constructor then casts each entry to its view or binding type.
     */
    public PackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[8]
            , (InvitationBinding) bindings[7]
            , (PaycellWinPointsBinding) bindings[6]
            , (IncludeToolbarBinding) bindings[3]
            , (ImageView) bindings[10]
            , (BrandAmbassadorBinding) bindings[4]
            , (BrandAmbassadorBinding) bindings[5]
            , (TextView) bindings[9]
            );
        // Registers this binding as the container of each include before any bind runs.
        setContainedBinding(this.includePaycellInvite);
        setContainedBinding(this.includePaycellWinPoints);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags mapBindings used to find these layouts are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.packageOne);
        setContainedBinding(this.packageTwo);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 still forces every read in executeBindings, because the mask
                // 0xc8 contains 0x80: for example, 0x80 & 0xc8 = 0x80, so both guarded branches
                // run.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so the whole tree rebinds on the next pass.
        includeToolbar.invalidateAll();
        packageOne.invalidateAll();
        packageTwo.invalidateAll();
        includePaycellWinPoints.invalidateAll();
        includePaycellInvite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, then children are checked in order,
        // and the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (packageOne.hasPendingBindings()) {
            return true;
        }
        if (packageTwo.hasPendingBindings()) {
            return true;
        }
        if (includePaycellWinPoints.hasPendingBindings()) {
            return true;
        }
        if (includePaycellInvite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 606 is accepted, and its value is cast to BrandAmbassadorViewModel, so
        // a value of another type throws ClassCastException. Any other id returns false and sets
        // nothing.
        boolean variableSet = true;
        if (606 == variableId) {
            setViewModel((BrandAmbassadorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrandAmbassadorViewModel ViewModel) {
        // Bit 0x40 lies in mask 0xc8, so the next pass reloads the LiveData and both package
        // states from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so LiveData observed anywhere in the tree follows one
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        packageOne.setLifecycleOwner(lifecycleOwner);
        packageTwo.setLifecycleOwner(lifecycleOwner);
        includePaycellWinPoints.setLifecycleOwner(lifecycleOwner);
        includePaycellInvite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 matches updateLiveDataRegistration(3, ...) in executeBindings, and the other
        // slots are the child bindings named by each cast; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludePaycellWinPoints((PaycellWinPointsBinding) object, fieldId);
            case 2 :
                return onChangeIncludePaycellInvite((InvitationBinding) object, fieldId);
            case 3 :
                return onChangeViewModelData((LiveData<BrandAmbassadorData>) object, fieldId);
            case 4 :
                return onChangePackageTwo((BrandAmbassadorBinding) object, fieldId);
            case 5 :
                return onChangePackageOne((BrandAmbassadorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole observed object, and sets its
     * own bit; other field ids return false and mark nothing.
     */
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2, 0x4, 0x10 and 0x20 make hasPendingBindings true, but
                    // executeBindings tests only 0xc8 and 0x80, so they trigger no reads here; the
                    // children still run their own bindings via executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePaycellWinPoints(PaycellWinPointsBinding IncludePaycellWinPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePaycellInvite(InvitationBinding IncludePaycellInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<BrandAmbassadorData> ViewModelViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only this bit, 0x8, feeds the LiveData read, so a new value posted to
                    // viewModel.data reaches the packages on the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The order is swapped here: packageTwo is local field 4 with bit 0x10, while packageOne is
     * field 5 with bit 0x20.
     */
    private boolean onChangePackageTwo(BrandAmbassadorBinding Package2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackageOne(BrandAmbassadorBinding Package1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolbarTitle = null;
        BrandAmbassadorViewModel viewModel = mViewModel;
        BrandAmbassadorData viewModelDataValue = null;
        LiveData<BrandAmbassadorData> viewModelData = null;
        PackageUIState viewModelDataValueGetSecondPackage = null;
        PackageUIState viewModelDataValueGetFirstPackage = null;

        // The mask 0xc8 covers viewModel (0x40), its LiveData value (0x8) and the full-invalidate
        // bit (0x80).
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDataLiveData()
                    viewModelData = viewModel.getDataLiveData();
                }

                // Observes the LiveData currently in slot 3; with a null view model, null is
                // passed.
                updateLiveDataRegistration(3, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getDataLiveData().getValue()
                    viewModelDataValue = viewModelData.getValue();
                }


                // With no view model, no LiveData or no current value, both package states stay
                // null and both packages are bound to null.
                if (viewModelDataValue != null) {
                    // read viewModel.getDataLiveData().getValue().getSecondPackage()
                    viewModelDataValueGetSecondPackage = viewModelDataValue.getSecondPackage();
                    // read viewModel.getDataLiveData().getValue().getFirstPackage()
                    viewModelDataValueGetFirstPackage = viewModelDataValue.getFirstPackage();
                }
        }
        // The toolbar title is set only on a full invalidate, since no observed value feeds it.
        if ((dirtyFlags & 0x80L) != 0) {

                // read the toolbar title string
                toolbarTitle = getRoot().getResources().getString(2131954179);
                this.includeToolbar.setTitle(toolbarTitle);
        }
        // Uses the same mask as the read above, so the packages are only reassigned when their
        // source may have changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.packageOne.setViewModel(viewModelDataValueGetFirstPackage);
            this.packageTwo.setViewModel(viewModelDataValueGetSecondPackage);
        }
        // Every pass runs the children's pending bindings, whatever bits were set here.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(packageOne);
        executeBindingsOn(packageTwo);
        executeBindingsOn(includePaycellWinPoints);
        executeBindingsOn(includePaycellInvite);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includePaycellWinPoints
        flag 2 (0x4L): includePaycellInvite
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): packageTwo
        flag 5 (0x20L): packageOne
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
