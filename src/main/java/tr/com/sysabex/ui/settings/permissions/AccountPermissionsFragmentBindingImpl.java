/*
 * Connects an account-permissions screen to an AccountPermissionsViewModel. Three rows (ETK,
 * global and mobile payment) each get a switch, a status text and row visibility from LiveData
 * booleans for allowed, approved and pending, and two link-bearing texts are built by the view
 * model from ClickableSpan listeners. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the dirty values and pushes them into the views. Switch toggles travel back
 * through three OnCheckedChangeListener callbacks into _internalCallbackOnCheckedChanged, which
 * calls the view model, and the included toolbar binding gets invalidation, lifecycle owner,
 * pending checks and execution forwarded to it.
 */
package tr.com.sysabex.ui.settings.permissions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the three switch listeners built in the
 * constructor report back to _internalCallbackOnCheckedChanged with their source ids. Dirty bit
 * layout used throughout: 0x1 to 0x200 stand for observed slots 0 to 9, 0x400 to 0x2000 for the
 * four variables (commercial messages listener, EULA listener, redirect listener, view model), and
 * 0x4000 for a full refresh.
 */
public class AccountPermissionsFragmentBindingImpl extends AccountPermissionsFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 17, the same view count passed to mapBindings; setIncludes on index 0 declares
        // that view 0, the content container, holds the include_toolbar_with_home_button layout,
        // whose binding is placed in slot 16 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {16},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        // With no id-only lookups, every bound view comes from slots 0 to 16 filled by
        // mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Views are resolved once in the constructor from fixed slots and, being final, are never
     * reassigned.
     */
    @NonNull
    private final android.widget.LinearLayout contentContainer;
    @NonNull
    private final android.widget.LinearLayout etkPermissionRow;
    @NonNull
    private final android.widget.TextView etkPermissionTitle;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat etkPermissionSwitch;
    @NonNull
    private final android.widget.TextView etkPermissionStatus;
    @NonNull
    private final android.widget.TextView etkPermissionTextView;
    @NonNull
    private final android.widget.LinearLayout globalPermissionRow;
    @NonNull
    private final android.widget.TextView globalPermissionTitle;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat globalPermissionSwitch;
    @NonNull
    private final android.widget.TextView globalPermissionStatus;
    @NonNull
    private final android.widget.TextView mobilePaymentTitle;
    @NonNull
    private final android.widget.LinearLayout mobilePaymentRow;
    @NonNull
    private final android.widget.TextView mobilePaymentDescription;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mobilePaymentSwitch;
    @NonNull
    private final android.widget.TextView mobilePaymentStatus;
    @NonNull
    private final android.widget.TextView mobilePaymentTextView;
    /**
     * Switch listeners created in the constructor with source ids 1 (ETK), 2 (global) and 3
     * (mobile payment); they are attached to the switches only in the full-refresh block of
     * executeBindings.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;

    /**
     * Resolves all 17 views under root in one pass through mapBindings, using sIncludes so slot 16
     * holds the toolbar's binding, then hands the array to the private constructor.
     */
    public AccountPermissionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AccountPermissionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 given to the superclass matches the ten observed slots, 0 to 9, that
        // executeBindings registers with updateLiveDataRegistration and onFieldChange switches on;
        // adding an observed LiveData means raising it.
        super(bindingComponent, root, 10
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[16]
            );
        // Marks includeToolbar as a child of this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.includeToolbar);
        // Slot order follows the layout: 0 is the container, 1 to 5 the ETK row, title, switch,
        // status and text, 6 to 9 the global row, title, switch and status, and 10 to 15 the
        // mobile payment description, row, title, switch, status and text. Each view's tag is
        // cleared once it has been picked up.
        this.contentContainer = (android.widget.LinearLayout) bindings[0];
        this.contentContainer.setTag(null);
        this.etkPermissionRow = (android.widget.LinearLayout) bindings[1];
        this.etkPermissionRow.setTag(null);
        this.mobilePaymentDescription = (android.widget.TextView) bindings[10];
        this.mobilePaymentDescription.setTag(null);
        this.mobilePaymentRow = (android.widget.LinearLayout) bindings[11];
        this.mobilePaymentRow.setTag(null);
        this.mobilePaymentTitle = (android.widget.TextView) bindings[12];
        this.mobilePaymentTitle.setTag(null);
        this.mobilePaymentSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[13];
        this.mobilePaymentSwitch.setTag(null);
        this.mobilePaymentStatus = (android.widget.TextView) bindings[14];
        this.mobilePaymentStatus.setTag(null);
        this.mobilePaymentTextView = (android.widget.TextView) bindings[15];
        this.mobilePaymentTextView.setTag(null);
        this.etkPermissionTitle = (android.widget.TextView) bindings[2];
        this.etkPermissionTitle.setTag(null);
        this.etkPermissionSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.etkPermissionSwitch.setTag(null);
        this.etkPermissionStatus = (android.widget.TextView) bindings[4];
        this.etkPermissionStatus.setTag(null);
        this.etkPermissionTextView = (android.widget.TextView) bindings[5];
        this.etkPermissionTextView.setTag(null);
        this.globalPermissionRow = (android.widget.LinearLayout) bindings[6];
        this.globalPermissionRow.setTag(null);
        this.globalPermissionTitle = (android.widget.TextView) bindings[7];
        this.globalPermissionTitle.setTag(null);
        this.globalPermissionSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.globalPermissionSwitch.setTag(null);
        this.globalPermissionStatus = (android.widget.TextView) bindings[9];
        this.globalPermissionStatus.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Ids 1, 2 and 3 come back as sourceId in _internalCallbackOnCheckedChanged; changing one
        // here needs the matching case changed there.
        mCallback6 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback7 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback8 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 3);
        // mDirtyFlags starts with every bit set from its initializer; invalidateAll replaces that
        // with 0x4000, which alone is enough for the first executeBindings to fill every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4000, so earlier bits are dropped; nothing is lost because 0x4000
     * is part of every mask executeBindings tests (for example 0x6001, 0x7400 and 0x7fdf), so one
     * pass recomputes every value and also runs the full-refresh block for title, fonts and
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The toolbar is invalidated separately so its own bindings are redone in the same pass
        // through executeBindingsOn.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit or the included toolbar has pending work;
     * own flags are read under the same lock the setters and change handlers use.
     */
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

    /**
     * Routes a variable id to its typed setter: 65 commercial messages listener, 236 mobile
     * payment EULA listener, 430 redirect listener, 454 view model. The cast runs before storing,
     * so a value of the wrong type throws ClassCastException, while null passes the cast and is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setCommercialMessagesSpanListener((android.text.style.ClickableSpan) variable);
        }
        else if (236 == variableId) {
            setMobilePaymentEulaSpanListener((android.text.style.ClickableSpan) variable);
        }
        else if (430 == variableId) {
            setSysabexRedirectSpanListener((android.text.style.ClickableSpan) variable);
        }
        else if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit (0x400 here), notifies property observers
     * under the same id setVariable uses and requests a rebind; the views change only when
     * executeBindings runs. Bit 0x400 falls only inside 0x7400, so this listener rebuilds just the
     * ETK text.
     */
    @Override
    public void setCommercialMessagesSpanListener(@Nullable android.text.style.ClickableSpan CommercialMessagesSpanListener) {
        this.mCommercialMessagesSpanListener = CommercialMessagesSpanListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is tested only by the 0x6800 mask, so a new EULA listener rebuilds the mobile
     * payment text and nothing else.
     */
    @Override
    public void setMobilePaymentEulaSpanListener(@Nullable android.text.style.ClickableSpan MobilePaymentEulaSpanListener) {
        this.mMobilePaymentEulaSpanListener = MobilePaymentEulaSpanListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 lies inside 0x7400, the ETK text mask; for example 0x1000 & 0x6800 is 0, so the
     * mobile payment text is left alone.
     */
    @Override
    public void setSysabexRedirectSpanListener(@Nullable android.text.style.ClickableSpan SysabexRedirectSpanListener) {
        this.mSysabexRedirectSpanListener = SysabexRedirectSpanListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of every value mask (0x6001 through 0x6800, plus 0x7400), so a new view
     * model, or null, makes executeBindings re-read every LiveData, rebuild both texts and move
     * observation to the new instances.
     */
    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar so both bindings observe LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, and slot n maps to dirty bit 1 << n, so slot
     * 0 sets 0x1, slot 6 sets 0x40 and slot 9 sets 0x200. Slot 5 is the toolbar binding. Returning
     * true tells the caller a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobilePaymentPermissionApproved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMobilePaymentPermissionPending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMobilePaymentPermissionAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGlobalPermissionPending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEtkPermissionPending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 6 :
                return onChangeViewModelGlobalPermissionApproved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEtkPermissionApproved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelGlobalPermissionAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEtkPermissionAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the bit and returns true; any other
     * field id is ignored and returns false. Each handler below follows this pattern with its own
     * bit.
     */
    private boolean onChangeViewModelMobilePaymentPermissionApproved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMobilePaymentPermissionApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilePaymentPermissionPending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMobilePaymentPermissionPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilePaymentPermissionAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMobilePaymentPermissionAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGlobalPermissionPending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGlobalPermissionPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtkPermissionPending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEtkPermissionPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of 0x7fdf and every other mask, so a toolbar change alone recomputes
     * nothing here; the toolbar applies its own changes through executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGlobalPermissionApproved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGlobalPermissionApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtkPermissionApproved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEtkPermissionApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGlobalPermissionAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGlobalPermissionAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtkPermissionAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEtkPermissionAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change arriving mid-pass sets
     * fresh bits for the next pass instead of being lost. Fields are copied to locals once so
     * every section sees the same listeners and view model. Results start at false, 0 or null, and
     * each apply step below tests the same mask as the section that computes its value, so only
     * values computed in this pass reach the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.style.ClickableSpan commercialMessagesSpanListener = mCommercialMessagesSpanListener;
        android.text.style.ClickableSpan mobilePaymentEulaSpanListener = mMobilePaymentEulaSpanListener;
        android.text.style.ClickableSpan sysabexRedirectSpanListener = mSysabexRedirectSpanListener;
        tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelEtkPermissionTextVie = null;
        boolean viewBooleanViewModelEtkPermissionApprovedViewModel = false;
        boolean viewModelMobilePaymentPermissionAllowedViewBooleanGet = false;
        boolean viewModelEtkPermissionAllowedViewBooleanGet = false;
        float etkPermissionSwitchAndroidViewViewAlphaSwitchOnlyALPHA = 0f;
        float mobilePaymentSwitchAndroidViewViewAlphaSwitchOnlyALPHA = 0f;
        boolean viewBooleanMobilePaymentEnabled = false;
        android.text.SpannableString viewModelMobilePaymentPermissionTex = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGlobalPermissionApproved = null;
        boolean viewModelGlobalPermissionPendingValue = false;
        float globalPermissionSwitchAndroidViewViewAlphaSwitchOnlyALPHA = 0f;
        boolean viewBooleanEtkPermissionEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEtkPermissionApproved = null;
        boolean viewModelEtkPermissionApprovedValue = false;
        boolean viewBooleanGlobalPermissionEnabled = false;
        boolean viewModelMobilePaymentPermissionApprovedValue = false;
        boolean viewModelMobilePaymentPermissionPendingValue = false;
        boolean viewModelEtkPermissionPendingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGlobalPermissionPending = null;
        boolean viewModelGlobalPermissionApprovedValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGlobalPermissionAllowed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEtkPermissionPending = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMobilePaymentPermissionAllowed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMobilePaymentPermissionApproved = null;
        boolean viewModelGlobalPermissionAllowedValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMobilePaymentPermissionPending = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEtkPermissionAllowed = null;

        // 0x7fdf covers every bit from 0x1 to 0x4000 except the toolbar bit 0x20, so any
        // value-related change enters this block.
        if ((dirtyFlags & 0x7fdfL) != 0) {


                // Mask 0x6001 is 0x4000 (full refresh), 0x2000 (view model) and 0x1 (slot 0). With
                // a null view model the LiveData stays null, registration on slot 0 is dropped and
                // safeUnbox turns the missing value into false, so the switch shows unchecked.
                if ((dirtyFlags & 0x6001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobilePaymentPermissionApproved
                            viewModelMobilePaymentPermissionApproved = viewModel.getMobilePaymentPermissionApproved();
                        }
                        // Registering before reading the value means later changes to this
                        // LiveData come back through onFieldChange as slot 0; the slot number here
                        // must match the case there.
                        updateLiveDataRegistration(0, viewModelMobilePaymentPermissionApproved);

                        java.lang.Boolean viewModelMobilePaymentPermissionApprovedGetValue = null;
                        if (viewModelMobilePaymentPermissionApproved != null) {
                            // read viewModel.mobilePaymentPermissionApproved.getValue()
                            viewModelMobilePaymentPermissionApprovedGetValue = viewModelMobilePaymentPermissionApproved.getValue();
                        }


                        // read safeUnbox(viewModel.mobilePaymentPermissionApproved.getValue())
                        viewModelMobilePaymentPermissionApprovedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobilePaymentPermissionApprovedGetValue);
                }
                // Pending drives three outputs: the switch is enabled only when not pending, the
                // status text's visibility follows pending directly, and the switch alpha is 1.0
                // when enabled and 0.5 when pending. For example, pending true gives enabled false
                // and alpha 0.5, while a null value unboxes to false and gives enabled true and
                // alpha 1.0.
                if ((dirtyFlags & 0x6002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobilePaymentPermissionPending
                            viewModelMobilePaymentPermissionPending = viewModel.getMobilePaymentPermissionPending();
                        }
                        updateLiveDataRegistration(1, viewModelMobilePaymentPermissionPending);

                        java.lang.Boolean viewModelMobilePaymentPermissionPendingGetValue = null;
                        if (viewModelMobilePaymentPermissionPending != null) {
                            // read viewModel.mobilePaymentPermissionPending.getValue()
                            viewModelMobilePaymentPermissionPendingGetValue = viewModelMobilePaymentPermissionPending.getValue();
                        }


                        // read safeUnbox(viewModel.mobilePaymentPermissionPending.getValue())
                        viewModelMobilePaymentPermissionPendingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobilePaymentPermissionPendingGetValue);
                    // read !safeUnbox(viewModel.mobilePaymentPermissionPending.getValue())
                    viewBooleanMobilePaymentEnabled = !viewModelMobilePaymentPermissionPendingValue;
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(viewBooleanMobilePaymentEnabled) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read safeUnbox(!safeUnbox(viewModel.mobilePaymentPermissionPending.getValue()))
                        viewBooleanMobilePaymentEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewBooleanMobilePaymentEnabled));
                        // a pending switch is shown half transparent
                        mobilePaymentSwitchAndroidViewViewAlphaSwitchOnlyALPHA = viewBooleanMobilePaymentEnabled ? 1.0f : 0.5f;
                }
                // Allowed only controls whether the mobile payment row is visible, through
                // convertBooleanToVisibility in the apply step; it is observed on slot 2.
                if ((dirtyFlags & 0x6004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobilePaymentPermissionAllowed
                            viewModelMobilePaymentPermissionAllowed = viewModel.getMobilePaymentPermissionAllowed();
                        }
                        updateLiveDataRegistration(2, viewModelMobilePaymentPermissionAllowed);

                        java.lang.Boolean viewModelMobilePaymentPermissionAllowedGetValue = null;
                        if (viewModelMobilePaymentPermissionAllowed != null) {
                            // read viewModel.mobilePaymentPermissionAllowed.getValue()
                            viewModelMobilePaymentPermissionAllowedGetValue = viewModelMobilePaymentPermissionAllowed.getValue();
                        }


                        // read safeUnbox(viewModel.mobilePaymentPermissionAllowed.getValue())
                        viewModelMobilePaymentPermissionAllowedViewBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMobilePaymentPermissionAllowedGetValue);
                }
                // Same pending rules as the mobile payment block, applied to the global switch and
                // status and observed on slot 3.
                if ((dirtyFlags & 0x6008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.globalPermissionPending
                            viewModelGlobalPermissionPending = viewModel.getGlobalPermissionPending();
                        }
                        updateLiveDataRegistration(3, viewModelGlobalPermissionPending);

                        java.lang.Boolean viewModelGlobalPermissionPendingGetValue = null;
                        if (viewModelGlobalPermissionPending != null) {
                            // read viewModel.globalPermissionPending.getValue()
                            viewModelGlobalPermissionPendingGetValue = viewModelGlobalPermissionPending.getValue();
                        }


                        // read safeUnbox(viewModel.globalPermissionPending.getValue())
                        viewModelGlobalPermissionPendingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGlobalPermissionPendingGetValue);
                    // read !safeUnbox(viewModel.globalPermissionPending.getValue())
                    viewBooleanGlobalPermissionEnabled = !viewModelGlobalPermissionPendingValue;
                    if((dirtyFlags & 0x6008L) != 0) {
                        if(viewBooleanGlobalPermissionEnabled) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read safeUnbox(!safeUnbox(viewModel.globalPermissionPending.getValue()))
                        viewBooleanGlobalPermissionEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewBooleanGlobalPermissionEnabled));
                        globalPermissionSwitchAndroidViewViewAlphaSwitchOnlyALPHA = viewBooleanGlobalPermissionEnabled ? 1.0f : 0.5f;
                }
                // The ETK text depends on the view model and the two span listeners (bits 0x1000
                // and 0x400) but on no LiveData, so it is rebuilt only when one of those is set or
                // on a full refresh. It is built with the root view's Context, and with a null
                // view model it stays null.
                if ((dirtyFlags & 0x7400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEtkPermissionText(getContext(context), sysabexRedirectSpanListener, commercialMessagesSpanListener)
                            viewModelEtkPermissionTextVie = viewModel.getEtkPermissionText(getRoot().getContext(), sysabexRedirectSpanListener, commercialMessagesSpanListener);
                        }
                }
                // ETK pending, observed on slot 4, follows the same enabled, status and alpha
                // rules as the other two switches.
                if ((dirtyFlags & 0x6010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.etkPermissionPending
                            viewModelEtkPermissionPending = viewModel.getEtkPermissionPending();
                        }
                        updateLiveDataRegistration(4, viewModelEtkPermissionPending);

                        java.lang.Boolean viewModelEtkPermissionPendingGetValue = null;
                        if (viewModelEtkPermissionPending != null) {
                            // read viewModel.etkPermissionPending.getValue()
                            viewModelEtkPermissionPendingGetValue = viewModelEtkPermissionPending.getValue();
                        }


                        // read safeUnbox(viewModel.etkPermissionPending.getValue())
                        viewModelEtkPermissionPendingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEtkPermissionPendingGetValue);
                    // read !safeUnbox(viewModel.etkPermissionPending.getValue())
                    viewBooleanEtkPermissionEnabled = !viewModelEtkPermissionPendingValue;
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(viewBooleanEtkPermissionEnabled) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read safeUnbox(!safeUnbox(viewModel.etkPermissionPending.getValue()))
                        viewBooleanEtkPermissionEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewBooleanEtkPermissionEnabled));
                        etkPermissionSwitchAndroidViewViewAlphaSwitchOnlyALPHA = viewBooleanEtkPermissionEnabled ? 1.0f : 0.5f;
                }
                // Slots 6 and 7 carry the approved states that set the checked state of the global
                // and ETK switches.
                if ((dirtyFlags & 0x6040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.globalPermissionApproved
                            viewModelGlobalPermissionApproved = viewModel.getGlobalPermissionApproved();
                        }
                        updateLiveDataRegistration(6, viewModelGlobalPermissionApproved);

                        java.lang.Boolean viewModelGlobalPermissionApprovedGetValue = null;
                        if (viewModelGlobalPermissionApproved != null) {
                            // read viewModel.globalPermissionApproved.getValue()
                            viewModelGlobalPermissionApprovedGetValue = viewModelGlobalPermissionApproved.getValue();
                        }


                        // read safeUnbox(viewModel.globalPermissionApproved.getValue())
                        viewModelGlobalPermissionApprovedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGlobalPermissionApprovedGetValue);
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.etkPermissionApproved
                            viewModelEtkPermissionApproved = viewModel.getEtkPermissionApproved();
                        }
                        updateLiveDataRegistration(7, viewModelEtkPermissionApproved);

                        java.lang.Boolean viewModelEtkPermissionApprovedGetValue = null;
                        if (viewModelEtkPermissionApproved != null) {
                            // read viewModel.etkPermissionApproved.getValue()
                            viewModelEtkPermissionApprovedGetValue = viewModelEtkPermissionApproved.getValue();
                        }


                        // read safeUnbox(viewModel.etkPermissionApproved.getValue())
                        viewModelEtkPermissionApprovedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEtkPermissionApprovedGetValue);
                        viewBooleanViewModelEtkPermissionApprovedViewModel = viewModelEtkPermissionApprovedValue;
                }
                // The mobile payment text depends only on the view model and the EULA listener
                // (bit 0x800), not on any LiveData.
                if ((dirtyFlags & 0x6800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getMobilePaymentPermissionText(getContext(context), mobilePaymentEulaSpanListener)
                            viewModelMobilePaymentPermissionTex = viewModel.getMobilePaymentPermissionText(getRoot().getContext(), mobilePaymentEulaSpanListener);
                        }
                }
                // Slots 8 and 9 carry the allowed states that show or hide the global and ETK
                // rows.
                if ((dirtyFlags & 0x6100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.globalPermissionAllowed
                            viewModelGlobalPermissionAllowed = viewModel.getGlobalPermissionAllowed();
                        }
                        updateLiveDataRegistration(8, viewModelGlobalPermissionAllowed);

                        java.lang.Boolean viewModelGlobalPermissionAllowedGetValue = null;
                        if (viewModelGlobalPermissionAllowed != null) {
                            // read viewModel.globalPermissionAllowed.getValue()
                            viewModelGlobalPermissionAllowedGetValue = viewModelGlobalPermissionAllowed.getValue();
                        }


                        // read safeUnbox(viewModel.globalPermissionAllowed.getValue())
                        viewModelGlobalPermissionAllowedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGlobalPermissionAllowedGetValue);
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.etkPermissionAllowed
                            viewModelEtkPermissionAllowed = viewModel.getEtkPermissionAllowed();
                        }
                        updateLiveDataRegistration(9, viewModelEtkPermissionAllowed);

                        java.lang.Boolean viewModelEtkPermissionAllowedGetValue = null;
                        if (viewModelEtkPermissionAllowed != null) {
                            // read viewModel.etkPermissionAllowed.getValue()
                            viewModelEtkPermissionAllowedGetValue = viewModelEtkPermissionAllowed.getValue();
                        }


                        // read safeUnbox(viewModel.etkPermissionAllowed.getValue())
                        viewModelEtkPermissionAllowedViewBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEtkPermissionAllowedGetValue);
                }
        }
        // Runs only after invalidateAll, including the one in the constructor. It sets the toolbar
        // title from resources, fonts on the texts and switches, LinkMovementMethod so the
        // ClickableSpans in the two permission texts respond to taps, and the switch listeners.
        // The null InverseBindingListener means a toggle is not written into the view model
        // automatically; it reaches the view model only through the callbacks.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.includeToolbar.setTitle(getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.settings_item_permissions));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mobilePaymentDescription, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mobilePaymentTitle, "SysabexSaturaReg", false);
            // mCallback8 goes on the mobile payment switch, mCallback6 on ETK and mCallback7 on
            // global, matching source ids 3, 1 and 2 in _internalCallbackOnCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mobilePaymentSwitch, mCallback8, (androidx.databinding.InverseBindingListener)null);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mobilePaymentSwitch, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mobilePaymentStatus, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setMovementMethod(this.mobilePaymentTextView, android.text.method.LinkMovementMethod.getInstance());
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mobilePaymentTextView, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etkPermissionTitle, "SysabexSaturaReg", false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.etkPermissionSwitch, mCallback6, (androidx.databinding.InverseBindingListener)null);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etkPermissionSwitch, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etkPermissionStatus, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setMovementMethod(this.etkPermissionTextView, android.text.method.LinkMovementMethod.getInstance());
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etkPermissionTextView, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.globalPermissionTitle, "SysabexSaturaReg", false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.globalPermissionSwitch, mCallback7, (androidx.databinding.InverseBindingListener)null);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.globalPermissionSwitch, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.globalPermissionStatus, "SysabexSaturaReg", false);
        }
        // ETK row visibility comes from the allowed flag computed under the same 0x6200 mask; a
        // missing value arrives as false.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.etkPermissionRow.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelEtkPermissionAllowedViewBooleanGet));
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.mobilePaymentRow.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelMobilePaymentPermissionAllowedViewBooleanGet));
        }
        // When the approved value differs from what the switch shows, setting it fires the
        // switch's OnCheckedChangeListener, because CompoundButton notifies listeners on
        // programmatic changes too; such a push then also reaches
        // _internalCallbackOnCheckedChanged.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mobilePaymentSwitch, viewModelMobilePaymentPermissionApprovedValue);
        }
        // Enabled state, status visibility and alpha all come from the one pending value computed
        // under 0x6002, so they change together.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mobilePaymentSwitch.setEnabled(viewBooleanMobilePaymentEnabled);
            this.mobilePaymentStatus.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelMobilePaymentPermissionPendingValue));
            // Alpha is set only when getBuildSdkInt() reports 11 or higher; otherwise only enabled
            // state and status visibility change.
            if (getBuildSdkInt() >= 11) {
                this.mobilePaymentSwitch.setAlpha(mobilePaymentSwitchAndroidViewViewAlphaSwitchOnlyALPHA);
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Receives the text built from the EULA listener, so a new listener takes effect here
            // on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobilePaymentTextView, viewModelMobilePaymentPermissionTex);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.etkPermissionSwitch, viewBooleanViewModelEtkPermissionApprovedViewModel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.etkPermissionSwitch.setEnabled(viewBooleanEtkPermissionEnabled);
            this.etkPermissionStatus.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelEtkPermissionPendingValue));
            if (getBuildSdkInt() >= 11) {
                this.etkPermissionSwitch.setAlpha(etkPermissionSwitchAndroidViewViewAlphaSwitchOnlyALPHA);
            }
        }
        if ((dirtyFlags & 0x7400L) != 0) {

            // Rebuilt whenever either span listener or the view model changes, so new listeners
            // take effect on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etkPermissionTextView, viewModelEtkPermissionTextVie);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Global row visibility follows slot 8; a missing value arrives as false.
            this.globalPermissionRow.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelGlobalPermissionAllowedValue));
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.globalPermissionSwitch, viewModelGlobalPermissionApprovedValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Global switch enabled state, status visibility and alpha change together from the
            // pending value on slot 3.
            this.globalPermissionSwitch.setEnabled(viewBooleanGlobalPermissionEnabled);
            this.globalPermissionStatus.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelGlobalPermissionPendingValue));
            if (getBuildSdkInt() >= 11) {
                this.globalPermissionSwitch.setAlpha(globalPermissionSwitchAndroidViewViewAlphaSwitchOnlyALPHA);
            }
        }
        // Runs the toolbar's own pending bindings after this binding's, which is how toolbar-only
        // changes under bit 0x20 get applied.
        executeBindingsOn(includeToolbar);
    }
    /**
     * Single entry point for all three switch listeners; sourceId says which switch fired and
     * callbackArg_1 is its new checked state. ETK and global go through permissionChanged with a
     * string key and their approved LiveData, while mobile payment uses
     * mobilePaymentPermissionChanged. When no view model is set, or sourceId is unknown, the
     * toggle changes nothing in the view model.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // If the view model sets a value on the approved LiveData it receives, that
                    // change comes back through slot 7 and resets the ETK switch's checked state
                    // on the next pass.
                    viewModel1.permissionChanged(callbackArg_1, "ETK", viewModel1.getEtkPermissionApproved());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // The global approved LiveData passed here is the one observed on slot 6, so
                    // any value set on it returns to the global switch.
                    viewModel1.permissionChanged(callbackArg_1, "GLOBAL_PERMISSION", viewModel1.getGlobalPermissionApproved());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // The mobile payment approved LiveData passed here is the one observed on slot
                    // 0, so any value set on it returns to the mobile payment switch.
                    viewModel1.mobilePaymentPermissionChanged(callbackArg_1, viewModel1.getMobilePaymentPermissionApproved());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
