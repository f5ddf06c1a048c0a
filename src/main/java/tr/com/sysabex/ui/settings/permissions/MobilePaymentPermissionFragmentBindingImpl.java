/*
 * Concrete binding for the mobile payment permission screen that ties the agree checkbox and the
 * approve button to a MobilePaymentPermissionViewModel and drives the included toolbar. Bits in
 * mDirtyFlags record what changed: 0x1 the toolbar, 0x2 the checked LiveData, 0x4 the view model
 * and 0x8 a full invalidation. executeBindings takes and clears these bits to decide which views
 * to refresh. Checking the box calls onCheckedChanged, and the resulting LiveData value comes back
 * through the observer in slot 1 to enable or disable the button, whose click calls
 * approvePermission.
 */
package tr.com.sysabex.ui.settings.permissions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.ui.settings.mobilepayment.MobilePaymentPermissionViewModel;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class MobilePaymentPermissionFragmentBindingImpl extends MobilePaymentPermissionFragmentBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots; the root at index 0 holds one include,
    // include_toolbar_with_home_button, which is placed in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"include_toolbar_with_home_button"},
      new int[] {6},
      new int[] {R.layout.include_toolbar_with_home_button});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Both callbacks are created once in the constructor with source ids 2 and 1, and they route
   * back to the _internalCallback methods below.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback38;

  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;

  private long mDirtyFlags = -1L;

  public MobilePaymentPermissionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MobilePaymentPermissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observed local fields: 0 for the included toolbar and 1 for the view model's
    // checked LiveData. Slots 3, 6 and 4 become cbAgree, includeToolbar and tvEula.
    super(bindingComponent, root, 2
        , (android.widget.CheckBox) bindings[3]
        , (IncludeToolbarWithHomeButtonBinding) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.cbAgree.setTag(null);
    // Makes this binding the container of the toolbar binding, so the child's rebind requests go
    // through this one.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvEula.setTag(null);
    setRootTag(root);
    // listeners
    mCallback38 = new OnClickListener(this, 2);
    mCallback37 = new OnCheckedChangeListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, but because 0xE includes 0x8, one full pass runs both the fixed setup
        // and the LiveData-dependent part.
        mDirtyFlags = 0x8L;
    }
    // The include keeps its own dirty flags, so it has to be invalidated separately.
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
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setViewModel also notifies with is accepted; any other id returns false, so
    // the caller learns the variable does not exist here.
    if (454 == variableId) {
      setViewModel((MobilePaymentPermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MobilePaymentPermissionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside 0xE, so the next pass reads the LiveData from the new model again and
      // moves the observer to it; the rebind is only scheduled here.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(454);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData is observed only while a lifecycle owner is set, so the owner is passed on to the
    // include as well.
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((IncludeToolbarWithHomeButtonBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMobilePaymentPermissionChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
    // Only a change to the whole object, field id 0, counts; other ids return false and cause no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMobilePaymentPermissionChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMobilePaymentPermissionChecked, int fieldId) {
    // A new LiveData value is reported with field id 0 and sets 0x2, which falls inside the 0xE
    // check.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelMobilePaymentPermissionCheckedGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMobilePaymentPermissionCheckedGetValue = false;
    MobilePaymentPermissionViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMobilePaymentPermissionChecked = null;
    android.graphics.drawable.Drawable mboundView5AndroidDrawableBgButtonDarkMboundView5AndroidDrawableBgButtonPermissionDisabled = null;

    // Any of 0x2, 0x4 or 0x8 means the checked state may have changed, so it is read again.
    if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                // read viewModel.mobilePaymentPermissionChecked
                viewModelMobilePaymentPermissionChecked = viewModel.getMobilePaymentPermissionChecked();
            }
            // Points slot 1 at the current LiveData and drops the old observer when the view model
            // or its LiveData changed; a null value clears the slot.
            updateLiveDataRegistration(1, viewModelMobilePaymentPermissionChecked);


            if (viewModelMobilePaymentPermissionChecked != null) {
                // read viewModel.mobilePaymentPermissionChecked.getValue()
                viewModelMobilePaymentPermissionCheckedGetValue = viewModelMobilePaymentPermissionChecked.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mobilePaymentPermissionChecked.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelMobilePaymentPermissionCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobilePaymentPermissionCheckedGetValue);
        // safeUnbox turns a null value, or a missing view model, into false, so the button starts
        // out disabled until the box is checked.
        if((dirtyFlags & 0xeL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelMobilePaymentPermissionCheckedGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelMobilePaymentPermissionCheckedGetValue ? R.drawable.bg_button_dark : R.drawable.bg_button_permission_disabled)
        mboundView5AndroidDrawableBgButtonDarkMboundView5AndroidDrawableBgButtonPermissionDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelMobilePaymentPermissionCheckedGetValue ? R.drawable.bg_button_dark : R.drawable.bg_button_permission_disabled);
    }
    // Runs only after invalidateAll, because listener wiring, the toolbar title, the fonts and the
    // EULA underline depend on no variable. The inverse listener is null, so the checkbox state
    // reaches the view model only through mCallback37.
    if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, mCallback37, (androidx.databinding.InverseBindingListener)null);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.mobile_payment_permission_screen_title));
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            this.mboundView5.setOnClickListener(mCallback38);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaBol", false);
            BindingAdapters.underlineText(this.tvEula, true);
            BindingAdapters.setFont(this.tvEula, "SysabexSaturaMed", false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
            // When the value is true the button gets bg_button_dark and is enabled. When it is
            // false or null, it gets bg_button_permission_disabled and setEnabled(false), so taps
            // do not reach the click callback.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5AndroidDrawableBgButtonDarkMboundView5AndroidDrawableBgButtonPermissionDisabled);
            this.mboundView5.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelMobilePaymentPermissionCheckedGetValue);
    }
        // Runs on every pass, whatever the flags, so the include applies its own pending bindings
        // after this binding's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the field once into a local; if no view model is set, the click is dropped.
    MobilePaymentPermissionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.approvePermission();
    }
  }
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    MobilePaymentPermissionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        // Passes the new checked state, callbackArg_1, on to the view model.
        viewModel.onCheckedChanged(callbackArg_1);
    }
  }
}
