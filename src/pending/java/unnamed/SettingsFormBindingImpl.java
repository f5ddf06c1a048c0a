/*
 * Binds an address form layout to a PhotoPrintAddressViewModel. The view model's address LiveData
 * drives the title, the city and district text, and the submit button's text and enabled state.
 * Text watchers and a checkbox listener push user edits back into view model setters. State lives
 * in mDirtyFlags: 0x1 marks an address LiveData change, 0x2 a new view model and 0x4 a full
 * invalidation. Setters and change callbacks set these bits under the object lock and request a
 * rebind; executeBindings later snapshots and clears them to decide which views to refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import tr.com.sysabex.akillidepo.R;

/**
 * Implements both callback interfaces so the listeners built in the constructor report back into
 * onTextChanged and onCheckedChanged here.
 */
public class SettingsFormBindingImpl extends AddressDialogBinding implements ShowPasswordListener.Callback, PermissionCheckListener.CheckedChangeCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 14 to 24 of the 25-slot
        // array that mapBindings fills; slots 0 to 13 hold the fourteen views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_type_group, 14);
        sViewsWithIds.put(R.id.address_header_icon, 15);
        sViewsWithIds.put(R.id.vertical_center_guideline, 16);
        sViewsWithIds.put(R.id.facebook_import_button, 17);
        sViewsWithIds.put(R.id.city_spinner, 18);
        sViewsWithIds.put(R.id.city_spinner_previewer, 19);
        sViewsWithIds.put(R.id.city_spinner_arrow, 20);
        sViewsWithIds.put(R.id.district_spinner, 21);
        sViewsWithIds.put(R.id.district_spinner_previewer, 22);
        sViewsWithIds.put(R.id.district_spinner_arrow, 23);
        sViewsWithIds.put(R.id.submit_button, 24);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback7;

    public SettingsFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns the 25 views indexed as above; the
        // private constructor then hands them to the superclass fields by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SettingsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single address LiveData
        // registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that identified the bound views during mapBindings, so the views no
        // longer carry those markers.
        this.submitButton.setTag(null);
        this.defaultCheckBox.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.noteEdit.setTag(null);
        this.zipEdit.setTag(null);
        this.cityView.setTag(null);
        this.districtView.setTag(null);
        this.emailEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.labelEdit.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new ShowPasswordListener(this, 6);
        mCallback4 = new ShowPasswordListener(this, 2);
        mCallback6 = new ShowPasswordListener(this, 1);
        mCallback5 = new ShowPasswordListener(this, 7);
        mCallback3 = new ShowPasswordListener(this, 3);
        mCallback8 = new PermissionCheckListener(this, 8);
        mCallback1 = new ShowPasswordListener(this, 4);
        mCallback7 = new ShowPasswordListener(this, 5);
        // Marks the binding dirty so the first executeBindings both wires the listeners and reads
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone still passes the 0x7 test in
                // executeBindings, so both the data block and the listener block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh binding reports pending work until its
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 606 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (606 == variableId) {
            setViewModel((PhotoPrintAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoPrintAddressViewModel ViewModel) {
        // Stored before the flag is set, and executeBindings reads mViewModel only after taking
        // the flags, so it sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 606, the same id that setVariable routes here, then schedules a
        // rebind that recomputes the data views under bit 0x2.
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the address LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings; any other local id
                // reports no change.
                return onLiveDataChanged((LiveData<PhotoPrintAddressVo>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(LiveData<PhotoPrintAddressVo> ViewModelAddressVo, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed. Setting 0x1 makes the next
            // executeBindings re-read the address, and returning true tells the framework to
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitButtonTexto = null;
        boolean viewModelGetSubmitButtonEnabled = false;
        androidx.lifecycle.LiveData<PhotoPrintAddressVo> viewModelAddress = null;
        PhotoPrintAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelGetAddressCityText = null;
        java.lang.String viewModelGetAddressDistrictText = null;
        java.lang.String viewModelGetModeTitle = null;
        PhotoPrintAddressVo viewModelAddressValue = null;

        // Any of the three bits reloads the address data, because a new view model, a new LiveData
        // value and a full invalidation each change what the views show.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddressState();
                }
                // Runs even when the LiveData is null, so the LiveData of a replaced or cleared
                // view model stops being observed.
                updateLiveDataRegistration(0, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressValue = viewModelAddress.getValue();
                }


                // With no view model or no address value, every text stays null and the submit
                // button is bound as disabled.
                if (viewModelAddressValue != null) {
                    // read viewModel.address.getValue().getSubmitText(context)
                    viewModelSubmitButtonTexto = viewModelAddressValue.getSubmitText(getRoot().getContext());
                    // read viewModel.address.getValue().isValid(context)
                    viewModelGetSubmitButtonEnabled = viewModelAddressValue.isValid(getRoot().getContext());
                    // read viewModel.address.getValue().getCityText(context)
                    viewModelGetAddressCityText = viewModelAddressValue.getCityText(getRoot().getContext());
                    // read viewModel.address.getValue().getDistrictText(context)
                    viewModelGetAddressDistrictText = viewModelAddressValue.getDistrictText(getRoot().getContext());
                    // read viewModel.address.getValue().getModeTitle(context)
                    viewModelGetModeTitle = viewModelAddressValue.getModeTitle(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the reads, so null values from the block above clear the views
            // instead of leaving stale text.
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonTexto);
            BindingAdapters.setEnabled(this.submitButton, viewModelGetSubmitButtonEnabled);
            TextViewBindingAdapter.setText(this.cityView, viewModelGetAddressCityText);
            TextViewBindingAdapter.setText(this.districtView, viewModelGetAddressDistrictText);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGetModeTitle);
        }
        // Only a full invalidation, as from the constructor, attaches the listeners and length
        // limits. Swapping the view model leaves them in place, because the callbacks read
        // mViewModel each time they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.defaultCheckBox, mCallback8, null);
            // Limits in characters are 100 for name, note, email and address, 10 for phone, zip
            // and label, and 6 for code. labelEdit gets a limit here but no text watcher.
            TextViewBindingAdapter.setMaxLength(this.nameEdit, 100);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, mCallback4, null, null);
            TextViewBindingAdapter.setMaxLength(this.phoneEdit, 10);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, mCallback2, null, null);
            TextViewBindingAdapter.setMaxLength(this.noteEdit, 100);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, mCallback1, null, null);
            TextViewBindingAdapter.setMaxLength(this.zipEdit, 10);
            TextViewBindingAdapter.setTextWatcher(this.zipEdit, null, mCallback7, null, null);
            TextViewBindingAdapter.setMaxLength(this.emailEdit, 100);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, mCallback6, null, null);
            TextViewBindingAdapter.setMaxLength(this.addressEdit, 100);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, mCallback3, null, null);
            TextViewBindingAdapter.setMaxLength(this.codeEdit, 6);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, mCallback5, null, null);
            TextViewBindingAdapter.setMaxLength(this.labelEdit, 10);
        }
    }
    // callback impls
    @Override
    public final void onTextChanged(int sourceId , java.lang.CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        PhotoPrintAddressViewModel viewModel = mViewModel;
        // Copying mViewModel into a local keeps the null check and the call on the same object,
        // even if setViewModel runs in between. The ids follow the constructor: 1 email, 2 name, 3
        // address, 4 note, 5 post code, 6 phone, 7 code. With a null view model, the edit is
        // dropped.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.setEmail(s);
                }
                return;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.setNameSurname(s);
                }
                return;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.setAddress(s);
                }
                return;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.setNote(s);
                }
                return;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.setPostCode(s);
                }
                return;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.setPhone(s);
                }
                return;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.setCode(s);
                }
                return;
            }
            // Unknown ids are ignored, including 8, which belongs to the checkbox listener.
            default:
                return;
        }
    }
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PhotoPrintAddressViewModel viewModel = mViewModel;



        // Uses the same local-copy pattern: the checked state reaches setDefault only while a view
        // model is bound. sourceId is not checked because 8 is the only checkbox listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setDefault(callbackArg_1);
        }
    }

}
