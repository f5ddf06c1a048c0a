/*
 * Binds a role-selection screen to a PrivateShareRoleViewModel. It shows the model's name and
 * title, shows or hides views based on the model's screen state, and checks one of two radio
 * buttons from the model's current role string. When a button becomes checked, it writes "EDITOR"
 * or "VIEWER" back to the model. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and refreshes only the view groups
 * whose bits are set. The included toolbar binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package tr.com.sysabex.ui.privateshare.access;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

/**
 * Both radio listeners funnel into _internalCallbackOnCheckedChanged through this interface, told
 * apart by the id each listener was built with.
 */
public class PrivateShareAccessFragmentBindingImpl extends PrivateShareAccessFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven bound slots; the root at index 0 contains the toolbar layout, whose binding is
        // placed in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {10},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        // No views are looked up by id alone, so every view used here comes from the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;

    public PrivateShareAccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array indexed as
        // sIncludes and the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrivateShareAccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 is the included toolbar and slot 1 the view model's
        // currentCheckedRole LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the toolbar binding so its changes report back as local field 0 and set bit
        // 0x1.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbCanEdit.setTag(null);
        this.rbCanView.setTag(null);
        this.tvRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 2);
        // Id 1 marks the edit button's listener and id 2 (mCallback25) the view button's; the
        // switch in the callback relies on this pairing.
        mCallback24 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, which every mask in executeBindings
        // includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 alone passes the 0x8, 0xc and
                // 0xe checks.
                mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts too, since executeBindings rebinds it at its end.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 454 is accepted; any other id leaves the binding untouched and returns false.
        if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.privateshare.access.PrivateShareRoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.privateshare.access.PrivateShareRoleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xc group (name, title, screen state) and the 0xe group
            // (role), so a new model refreshes all its dependent views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the toolbar binding is observed under the same lifecycle as
        // this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the object was registered; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentCheckedRole((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; other field ids return
        // false.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCheckedRole(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentCheckedRole, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    // 0x2 is only in the 0xe mask, so a new role value refreshes the radio buttons
                    // and checkmarks but not the name, title or screen-state views.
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
            // Reading and zeroing the flags under the lock means a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentCheckedRole = null;
        java.lang.String viewModelCurrentCheckedRoleGetValue = null;
        boolean viewModelTitleJavaLangObjectNull = false;
        tr.com.sysabex.ui.privateshare.access.PrivateShareRoleViewModel viewModel = mViewModel;
        boolean roleCanView = false;
        int viewModelScreenState = 0;
        boolean roleCanEdit = false;
        boolean viewModelNameJavaLangObjectNull = false;
        android.graphics.drawable.Drawable rbCanViewDrawableEnd = null;
        boolean viewModelTitleJavaLangObjectNullViewModelNameJavaLangObjectNullBooleanTrueBooleanFalse = false;
        android.graphics.drawable.Drawable rbCanEditDrawableEnd = null;
        boolean viewModelScreenStateInt1 = false;

        // 0xe covers a role change, a new view model or full invalidation; the inner 0xc check
        // narrows to values read straight from the model.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model, title and name stay null and screenState stays 0, so every
                // model-driven visibility receives false.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }


                // read viewModel.title != null
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                // read viewModel.name != null
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                // read viewModel.screenState == 1
                viewModelScreenStateInt1 = (viewModelScreenState) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
                // The role LiveData is read even when only bit 0x2 is set, because the model
                // reference may be unchanged while its role value moved.
                if (viewModel != null) {
                    // read viewModel.currentCheckedRole
                    viewModelCurrentCheckedRole = viewModel.getCurrentCheckedRole();
                }
            // Re-registering on each pass keeps slot 1 pointed at the current model's LiveData, so
            // its changes come back through onFieldChange.
            updateLiveDataRegistration(1, viewModelCurrentCheckedRole);


            if (viewModelCurrentCheckedRole != null) {
                // read viewModel.currentCheckedRole.getValue()
                viewModelCurrentCheckedRoleGetValue = viewModelCurrentCheckedRole.getValue();
            }


            // read "EDITOR".equals(viewModel.currentCheckedRole.getValue())
            roleCanEdit = ("EDITOR").equals(viewModelCurrentCheckedRoleGetValue);
            // read "VIEWER".equals(viewModel.currentCheckedRole.getValue())
            roleCanView = ("VIEWER").equals(viewModelCurrentCheckedRoleGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(roleCanEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(roleCanView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read roleCanEdit ? @drawable/ic_checkmark : @drawable/checkmark_transparent
                rbCanEditDrawableEnd = ((roleCanEdit) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rbCanEdit.getContext(), R.drawable.ic_checkmark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rbCanEdit.getContext(), R.drawable.checkmark_transparent)));
                // read roleCanView ? @drawable/ic_checkmark : @drawable/checkmark_transparent
                rbCanViewDrawableEnd = ((roleCanView) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rbCanView.getContext(), R.drawable.ic_checkmark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rbCanView.getContext(), R.drawable.checkmark_transparent)));
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel.title != null ? true : viewModel.name != null
                viewModelTitleJavaLangObjectNullViewModelNameJavaLangObjectNullBooleanTrueBooleanFalse = ((viewModelTitleJavaLangObjectNull) ? (true) : (viewModelNameJavaLangObjectNull));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Data-independent setup (toolbar title, fonts, radio listeners) applied only on
            // passes carrying 0x8.
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.private_share_role_selection_page_name));
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView9, "SysabexSaturaReg", false);
            // The inverse listener is null, so a check change reaches the model only through
            // mCallback24, not through two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbCanEdit, mCallback24, (androidx.databinding.InverseBindingListener)null);
            BindingAdapters.setFont(this.rbCanEdit, "SysabexSaturaDem", false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbCanView, mCallback25, (androidx.databinding.InverseBindingListener)null);
            BindingAdapters.setFont(this.rbCanView, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.tvRemove, "SysabexSaturaDem", false);
        }
        // Example: title null and name "Docs" give mboundView1 and mboundView4 true (name
        // present), mboundView2 true and mboundView3 false; screenState 2 gives false to
        // mboundView8, mboundView9 and tvRemove.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelTitleJavaLangObjectNullViewModelNameJavaLangObjectNullBooleanTrueBooleanFalse));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            this.mboundView2.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelNameJavaLangObjectNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            this.mboundView3.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelTitleJavaLangObjectNull));
            this.mboundView4.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelTitleJavaLangObjectNullViewModelNameJavaLangObjectNullBooleanTrueBooleanFalse));
            this.mboundView8.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelScreenStateInt1));
            this.mboundView9.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelScreenStateInt1));
            this.tvRemove.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelScreenStateInt1));
        }
        // A null or unrecognised role makes both flags false, so both buttons are unchecked and
        // both get the transparent checkmark.
        if ((dirtyFlags & 0xeL) != 0) {
            // roleCanEdit and roleCanView come from equals on the strings, so any equal role
            // string checks the matching button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCanEdit, roleCanEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.rbCanEdit, rbCanEditDrawableEnd);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCanView, roleCanView);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.rbCanView, rbCanViewDrawableEnd);
        }
        // The toolbar binding runs its own pending bindings after this one's, in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tr.com.sysabex.ui.privateshare.access.PrivateShareRoleViewModel viewModel = null;

        // sourceId is the id given when the listener was built: 2 for rbCanView, 1 for rbCanEdit.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Only a change to checked acts; unchecking writes nothing, and with a null model
                // the change is ignored.
                if(callbackArg_1 && viewModelJavaLangObjectNull) {
                    // If this write updates the observed LiveData, the next pass re-derives
                    // roleCanView and sets the button and its checkmark from it.
                    viewModel.setCurrentCheckedRole("VIEWER");
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(callbackArg_1 && viewModelJavaLangObjectNull) {
                    viewModel.setCurrentCheckedRole("EDITOR");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
