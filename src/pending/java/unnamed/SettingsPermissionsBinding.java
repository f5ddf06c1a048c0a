/*
 * Keeps a permissions settings screen in step with an AccountPermissionsViewModel. For each
 * permission key (GLOBAL_PERMISSION, KVKK, ETK, ETK_SMS, ETK_CALL, ETK_EMAIL, MOBILE_PAYMENT) it
 * observes allowed, pending and approved LiveData flags. It turns them into section visibility,
 * switch enabled state, dimmed opacity and checked state. Setters and LiveData change handlers
 * only OR bits into the shared mDirtyFlags word under the object lock and request a rebind;
 * executeBindings later takes and clears that word and recomputes and applies only the parts whose
 * bits are set. Switch toggles come back through PermissionCheckListener into onCheckedChanged,
 * which routes each callback id to the view model with the matching key.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import tr.com.sysabex.ui.settings.permissions.AccountPermissionsViewModel;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class SettingsPermissionsBinding extends AccountPermissionBinding implements PermissionCheckListener.CheckedChangeCallback {

    // region Fields
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Views in this map carry no binding tag, so mapBindings finds them by resource id and stores
     * them at the slots given here.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Declares that the view in slot 1 (the root LinearLayout) holds an include of the toolbar
        // layout whose binding lands in slot 23, which the constructor casts to
        // IncludeToolbarBinding.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{23}, new int[]{R.layout.include_toolbar_with_back_and_plus});

        VIEW_ID_MAP = new SparseIntArray();
        // Slots 24 and 25 are the two FrameLayouts the constructor passes to the superclass, in
        // the order 25 then 24.
        VIEW_ID_MAP.put(R.id.label_etk_description, 24);
        VIEW_ID_MAP.put(R.id.kvkkDescription, 25);
    }
    /**
     * Slots 0 to 22 of the mapBindings array fill these view fields; the constructor casts each
     * one, so a slot holding a different view type fails with ClassCastException during
     * construction.
     */
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout globalPermissionLayout;
    @NonNull
    private final SwitchCompat globalPermissionSwitch;
    @NonNull
    private final TextView globalPermissionLabel;
    @NonNull
    private final LinearLayout kvkkLayout;
    @NonNull
    private final SwitchCompat kvkkSwitch;
    @NonNull
    private final TextView kvkkLabel;
    @NonNull
    private final TextView mobilePaymentLabel;
    @NonNull
    private final LinearLayout mobilePaymentLayout;
    @NonNull
    private final LinearLayout pendingLayout;
    @NonNull
    private final SwitchCompat etkSmsSwitch;
    @NonNull
    private final TextView etkSmsLabel;
    @NonNull
    private final TextView commercialMessagesLabel;
    @NonNull
    private final TextView etkLabel;
    @NonNull
    private final TextView etkEmailLabel;
    @NonNull
    private final LinearLayout etkEmailLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout etkSmsLayout;
    @NonNull
    private final LinearLayout etkCallLayout;
    /**
     * Each listener forwards to onCheckedChanged with the fixed id given in the constructor; they
     * are attached to switches only during a full refresh in executeBindings.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener etkCallCheckedListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener globalPermissionCheckedListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener etkSmsCheckedListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener etkEmailCheckedListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener kvkkCheckedListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mobilePaymentCheckedListener;
    /**
     * Pending-work bitmask shared by the setters, the LiveData handlers and executeBindings,
     * always read and written under the object lock. Bit n for n from 0 to 22 belongs to local
     * field n (bit 7 is the toolbar include), 0x800000 to the EULA span listener, 0x2000000 to the
     * view model and 0x4000000 to a full refresh. The -1 start value is overwritten by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // endregion
    // region Constructor
    public SettingsPermissionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 26 views under root in one pass, by binding tag for most and by VIEW_ID_MAP id
        // for slots 24 and 25, then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private SettingsPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 23 as the count of local observable fields, matching ids 0 to 22 used by
        // updateLiveDataRegistration and onFieldChange; the toolbar binding and the views in slots
        // 25, 24, 11, 9 and 6 become superclass fields.
        super(bindingComponent, root, 23

                , (IncludeToolbarBinding) bindings[23], (FrameLayout) bindings[25], (FrameLayout) bindings[24], (SwitchCompat) bindings[11]
                , (SwitchCompat) bindings[9], (SwitchCompat) bindings[6]);
        // Component bindings
        setContainedBinding(this.toolbarInclude);

        // Root
        scrollView = (ScrollView) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings used to locate it; every
        // tagged view below gets the same treatment.
        scrollView.setTag(null);
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        // Sections
        etkCallLayout = (LinearLayout) bindings[10];
        etkCallLayout.setTag(null);
        globalPermissionLayout = (LinearLayout) bindings[12];
        globalPermissionLayout.setTag(null);
        globalPermissionSwitch = (SwitchCompat) bindings[13];
        globalPermissionSwitch.setTag(null);
        globalPermissionLabel = (TextView) bindings[14];
        globalPermissionLabel.setTag(null);
        kvkkLayout = (LinearLayout) bindings[15];
        kvkkLayout.setTag(null);
        kvkkSwitch = (SwitchCompat) bindings[16];
        kvkkSwitch.setTag(null);
        kvkkLabel = (TextView) bindings[17];
        kvkkLabel.setTag(null);
        mobilePaymentLabel = (TextView) bindings[18];
        mobilePaymentLabel.setTag(null);
        mobilePaymentLayout = (LinearLayout) bindings[19];
        mobilePaymentLayout.setTag(null);
        pendingLayout = (LinearLayout) bindings[2];
        pendingLayout.setTag(null);
        etkSmsSwitch = (SwitchCompat) bindings[20];
        etkSmsSwitch.setTag(null);
        etkSmsLabel = (TextView) bindings[21];
        etkSmsLabel.setTag(null);
        commercialMessagesLabel = (TextView) bindings[22];
        commercialMessagesLabel.setTag(null);
        etkLabel = (TextView) bindings[3];
        etkLabel.setTag(null);
        etkEmailLabel = (TextView) bindings[4];
        etkEmailLabel.setTag(null);
        etkEmailLayout = (LinearLayout) bindings[5];
        etkEmailLayout.setTag(null);

        divider = (View) bindings[7];
        divider.setTag(null);
        etkSmsLayout = (LinearLayout) bindings[8];
        etkSmsLayout.setTag(null);
        // Switches
        etkCallSwitch.setTag(null);
        etkEmailSwitch.setTag(null);
        etkSmsToggle.setTag(null);
        // Marks root as belonging to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);

        // Callbacks
        etkCallCheckedListener = new PermissionCheckListener(this, 3);
        // The id is what onCheckedChanged switches on, so the numbers 1 to 6 here must stay in
        // step with its cases: 1 ETK_SMS, 2 ETK_EMAIL, 3 ETK_CALL, 4 GLOBAL_PERMISSION, 5 KVKK, 6
        // MOBILE_PAYMENT.
        globalPermissionCheckedListener = new PermissionCheckListener(this, 4);
        etkSmsCheckedListener = new PermissionCheckListener(this, 1);
        etkEmailCheckedListener = new PermissionCheckListener(this, 2);
        kvkkCheckedListener = new PermissionCheckListener(this, 5);
        mobilePaymentCheckedListener = new PermissionCheckListener(this, 6);
        // Starts with a full refresh so the first executeBindings pass attaches the listeners,
        // sets the toolbar title and evaluates every section.
        invalidateAll();
    }
    // endregion
    // region Property Setters
    @Override
    public void setViewModel(@Nullable AccountPermissionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2000000 is part of every section mask in executeBindings, so a new view model
            // makes each LiveData be fetched and re-registered, replacing the observers held on
            // the old model's LiveData.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setCommercialMessagesSpanListener(@Nullable ClickableSpan commercialMessagesSpanListener) {
        this.commercialMessagesSpanListener = commercialMessagesSpanListener;
    }

    @Override
    public void setMobilePaymentEulaSpanListener(@Nullable ClickableSpan mobilePaymentEulaSpanListener) {
        this.mobilePaymentEulaSpanListener = mobilePaymentEulaSpanListener;
        synchronized (this) {
            // Bit 0x800000 appears only in the EULA mask 0x6800000, so changing this listener
            // rebuilds just that one text.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.mobilePaymentEulaSpanListener);
        super.requestRebind();
    }
    // endregion

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step; a LiveData change that arrives while
            // this pass runs sets a fresh bit in mDirtyFlags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // region Local Variables
        ClickableSpan mobilePaymentEulaSpanListener = this.mobilePaymentEulaSpanListener;
        AccountPermissionsViewModel viewModel = this.viewModel;
        // Defaults below stand for a null view model or an unset LiveData; each value is applied
        // to a view only under the same mask that computes it, so a default never reaches a view
        // whose data did not change.
        SpannableString mobilePaymentEulaText = null;
        Spanned viewModelKvkkText = null, viewModelEtkDescription = null;
        boolean pendingMobilePayment = false, mobilePaymentSwitchEnabled = false, approvedGlobalPermission = false, allowedEtkSms = false,
                allowedEtkCall = false, approvedEtkEmail = false, pendingGlobalPermission = false, globalPermissionSwitchEnabled = false,
                approvedEtkCall = false, pendingEtkSms = false, etkSmsSwitchEnabled = false, allowedKvkk = false, approvedEtkSms = false,
                allowedEtkEmail = false, allowedGlobalPermission = false, pendingEtkEmail = false, etkEmailSwitchEnabled = false,
                allowedMobilePayment = false, approvedMobilePayment = false, pendingKvkk = false, kvkkSwitchEnabled = false,
                allowedEtk = false, pendingEtkCall = false, etkCallSwitchEnabled = false, pendingEtk = false, approvedKvkk = false;
        int etkCallSectionVisibility = 0, etkEmailSectionVisibility = 0, etkSmsSectionVisibility = 0;
        float mobilePaymentOpacity = 0.0f, kvkkOpacity = 0.0f, globalPermissionOpacity = 0.0f, etkEmailOpacity = 0.0f, etkSmsOpacity = 0.0f,
                etkCallOpacity = 0.0f;
        // endregion

        // region View Models
        if ((dirtyFlags & 0x6ffff7fL) != 0) {
            // A pending permission locks its switch and dims it to half opacity.

            // region Pending Mobile Payment
            if ((dirtyFlags & 0x6000001L) != 0) {
                // Each section runs when its own LiveData bit or one of the view-model and
                // full-refresh bits (0x6000000) is set. With a null view model the LiveData is
                // null, and the flag unboxes to false.
                LiveData<Boolean> mobilePaymentData = viewModel != null ? viewModel.getPendingLiveData("MOBILE_PAYMENT") : null;
                // Registers this LiveData as local field 0, so a later value change calls
                // onFieldChange with id 0, onChangePendingMobilePayment sets bit 0x1 and this
                // block runs again; passing null drops any earlier observer for that id.
                updateLiveDataRegistration(0, mobilePaymentData);
                // safeUnbox turns a null Boolean into false, so an unset value reads as not
                // pending.
                pendingMobilePayment = ViewDataBinding.safeUnbox(mobilePaymentData != null ? mobilePaymentData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000001L) != 0) {
                // These extra bits go into the local copy only; mDirtyFlags was already cleared,
                // so they never carry over to the next pass.
                dirtyFlags |= pendingMobilePayment ? 0x8000000L : 0x10000000L;
            }
            final boolean mobilePaymentNotPending = !pendingMobilePayment;

            if ((dirtyFlags & 0x6000001L) != 0) {
                mobilePaymentSwitchEnabled = ViewDataBinding.safeUnbox(mobilePaymentNotPending);
                // Worked case: pending true gives enabled false and alpha 0.5, so the switch is
                // locked and dimmed; pending false gives enabled true and alpha 1.0, the same as
                // for a null view model.
                mobilePaymentOpacity = pendingMobilePayment ? 0.5f : 1.0f;
            }

            // endregion

            // region Approved Global Permission
            if ((dirtyFlags & 0x6000002L) != 0) {
                LiveData<Boolean> globalPermissionData = viewModel != null ? viewModel.getApprovedLiveData("GLOBAL_PERMISSION") : null;
                updateLiveDataRegistration(1, globalPermissionData);
                // Approved flags feed setChecked in the update block below; missing data leaves
                // the switch unchecked.
                approvedGlobalPermission = ViewDataBinding.safeUnbox(globalPermissionData != null ? globalPermissionData.getValue() : null);
            }
            // endregion

            // region ETK Permission Text
            if ((dirtyFlags & 0x6000004L) != 0) {
                LiveData<String> etkDescriptionData = viewModel != null ? viewModel.getEtkDescription() : null;
                updateLiveDataRegistration(2, etkDescriptionData);
                // The description string is turned into a Spanned by TextSpanHelper.fromHtml
                // before it reaches its text view.
                viewModelEtkDescription = TextSpanHelper.fromHtml(etkDescriptionData != null ? etkDescriptionData.getValue() : null);
            }
            // endregion

            // region Allowed ETK SMS
            if ((dirtyFlags & 0x6000008L) != 0) {
                LiveData<Boolean> etkSmsData = viewModel != null ? viewModel.getAllowedLiveData("ETK_SMS") : null;
                updateLiveDataRegistration(3, etkSmsData);
                // Local field 3 pairs with onChangeAllowedEtkSms, which sets bit 0x8 when this
                // value changes.
                allowedEtkSms = ViewDataBinding.safeUnbox(etkSmsData != null ? etkSmsData.getValue() : null);
                if ((dirtyFlags & 0x6000008L) != 0) {
                    dirtyFlags |= allowedEtkSms ? 0x40000000L : 0x20000000L;
                }
                // Allowed flags pick VISIBLE or GONE; GONE also removes the section from layout,
                // so a false or missing value hides the section entirely.
                etkSmsSectionVisibility = allowedEtkSms ? View.VISIBLE : View.GONE;
            }
            // endregion

            // region Allowed ETK Call
            if ((dirtyFlags & 0x6000010L) != 0) {
                LiveData<Boolean> etkCallData = viewModel != null ? viewModel.getAllowedLiveData("ETK_CALL") : null;
                updateLiveDataRegistration(4, etkCallData);
                allowedEtkCall = ViewDataBinding.safeUnbox(etkCallData != null ? etkCallData.getValue() : null);
                if ((dirtyFlags & 0x6000010L) != 0) {
                    dirtyFlags |= allowedEtkCall ? 0x10000000000L : 0x8000000000L;
                }
                // Same rule for ETK_CALL; the result is applied to etkCallLayout under mask
                // 0x6000010.
                etkCallSectionVisibility = allowedEtkCall ? View.VISIBLE : View.GONE;
            }
            // endregion

            // region KVKK Text
            if ((dirtyFlags & 0x6000020L) != 0) {
                LiveData<String> kvkkTextData = viewModel != null ? viewModel.getKvkkText() : null;
                updateLiveDataRegistration(5, kvkkTextData);
                // The KVKK string goes through the same HTML conversion as the ETK description.
                viewModelKvkkText = TextSpanHelper.fromHtml(kvkkTextData != null ? kvkkTextData.getValue() : null);
            }
            // endregion

            // region Approved ETK Email
            if ((dirtyFlags & 0x6000040L) != 0) {
                LiveData<Boolean> approvedEtkEmailData = viewModel != null ? viewModel.getApprovedLiveData("ETK_EMAIL") : null;
                updateLiveDataRegistration(6, approvedEtkEmailData);
                // Local field 6 ties this value to onChangeApprovedEtkEmail and bit 0x40.
                approvedEtkEmail = ViewDataBinding.safeUnbox(approvedEtkEmailData != null ? approvedEtkEmailData.getValue() : null);
            }
            // endregion

            // region Pending Global Permission
            if ((dirtyFlags & 0x6000100L) != 0) {
                LiveData<Boolean> globalPermissionData = viewModel != null ? viewModel.getPendingLiveData("GLOBAL_PERMISSION") : null;
                // Id 8 is used here because id 7 belongs to the toolbar include in onFieldChange.
                updateLiveDataRegistration(8, globalPermissionData);
                pendingGlobalPermission = ViewDataBinding.safeUnbox(globalPermissionData != null ? globalPermissionData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                dirtyFlags |= pendingGlobalPermission ? 0x20000000000L : 0x40000000000L;
            }
            final boolean globalPermissionNotPending = !pendingGlobalPermission;

            if ((dirtyFlags & 0x6000100L) != 0) {
                globalPermissionSwitchEnabled = ViewDataBinding.safeUnbox(globalPermissionNotPending);
                // Same pending rule as mobile payment, here for GLOBAL_PERMISSION; the update
                // block also shows the label under the switch while pending.
                globalPermissionOpacity = pendingGlobalPermission ? 0.5f : 1.0f;
            }

            // endregion

            // region Approved ETK Call
            if ((dirtyFlags & 0x6000200L) != 0) {
                LiveData<Boolean> etkCallData = viewModel != null ? viewModel.getApprovedLiveData("ETK_CALL") : null;
                updateLiveDataRegistration(9, etkCallData);
                // Local field 9 pairs with onChangeApprovedEtkCall and bit 0x200, which refreshes
                // the call switch's checked state.
                approvedEtkCall = ViewDataBinding.safeUnbox(etkCallData != null ? etkCallData.getValue() : null);
            }
            // endregion

            // region Pending ETK SMS
            if ((dirtyFlags & 0x6000400L) != 0) {
                LiveData<Boolean> etkSmsData = viewModel != null ? viewModel.getPendingLiveData("ETK_SMS") : null;
                // Local field 10 pairs with onChangePendingEtkSms, which sets bit 0x400 and brings
                // back this block and the etkSmsToggle update in the next pass.
                updateLiveDataRegistration(10, etkSmsData);
                pendingEtkSms = ViewDataBinding.safeUnbox(etkSmsData != null ? etkSmsData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                dirtyFlags |= pendingEtkSms ? 0x800000000L : 0x1000000000L;
            }
            final boolean etkSmsNotPending = !pendingEtkSms;

            if ((dirtyFlags & 0x6000400L) != 0) {
                etkSmsSwitchEnabled = ViewDataBinding.safeUnbox(etkSmsNotPending);
                // Drives only alpha and enabled on etkSmsToggle; no label follows this flag.
                etkSmsOpacity = pendingEtkSms ? 0.5f : 1.0f;
            }

            // endregion

            // region Allowed KVKK
            if ((dirtyFlags & 0x6000800L) != 0) {
                LiveData<Boolean> kvkkData = viewModel != null ? viewModel.getAllowedLiveData("KVKK") : null;
                updateLiveDataRegistration(11, kvkkData);
                // The allowed KVKK flag decides whether kvkkLayout is shown at all.
                allowedKvkk = ViewDataBinding.safeUnbox(kvkkData != null ? kvkkData.getValue() : null);
            }
            // endregion

            // region Approved ETK SMS
            if ((dirtyFlags & 0x6001000L) != 0) {
                LiveData<Boolean> etkSmsData = viewModel != null ? viewModel.getApprovedLiveData("ETK_SMS") : null;
                updateLiveDataRegistration(12, etkSmsData);
                // Local field 12 pairs with bit 0x1000 and the checked state of etkSmsToggle.
                approvedEtkSms = ViewDataBinding.safeUnbox(etkSmsData != null ? etkSmsData.getValue() : null);
            }
            // endregion

            // region Allowed ETK Email
            if ((dirtyFlags & 0x6002000L) != 0) {
                LiveData<Boolean> etkEmailData = viewModel != null ? viewModel.getAllowedLiveData("ETK_EMAIL") : null;
                updateLiveDataRegistration(13, etkEmailData);
                allowedEtkEmail = ViewDataBinding.safeUnbox(etkEmailData != null ? etkEmailData.getValue() : null);
                if ((dirtyFlags & 0x6002000L) != 0) {
                    dirtyFlags |= allowedEtkEmail ? 0x100000000L : 0x80000000L;
                }
                // Same VISIBLE or GONE choice for ETK_EMAIL, applied under mask 0x6002000.
                etkEmailSectionVisibility = allowedEtkEmail ? View.VISIBLE : View.GONE;
            }
            // endregion

            // region Allowed Global Permission
            if ((dirtyFlags & 0x6004000L) != 0) {
                LiveData<Boolean> globalPermissionData = viewModel != null ? viewModel.getAllowedLiveData("GLOBAL_PERMISSION") : null;
                updateLiveDataRegistration(14, globalPermissionData);
                // The allowed global flag decides whether globalPermissionLayout is shown.
                allowedGlobalPermission = ViewDataBinding.safeUnbox(globalPermissionData != null ? globalPermissionData.getValue() : null);
            }
            // endregion

            // region Pending ETK Email
            if ((dirtyFlags & 0x6008000L) != 0) {
                LiveData<Boolean> etkEmailData = viewModel != null ? viewModel.getPendingLiveData("ETK_EMAIL") : null;
                updateLiveDataRegistration(15, etkEmailData);
                pendingEtkEmail = ViewDataBinding.safeUnbox(etkEmailData != null ? etkEmailData.getValue() : null);
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                dirtyFlags |= pendingEtkEmail ? 0x2000000000L : 0x4000000000L;
            }
            final boolean etkEmailNotPending = !pendingEtkEmail;

            if ((dirtyFlags & 0x6008000L) != 0) {
                etkEmailSwitchEnabled = ViewDataBinding.safeUnbox(etkEmailNotPending);
                // Pending email locks and dims etkEmailSwitch the same way as the other pending
                // flags.
                etkEmailOpacity = pendingEtkEmail ? 0.5f : 1.0f;
            }

            // endregion

            // region Allowed Mobile Payment
            if ((dirtyFlags & 0x6010000L) != 0) {
                LiveData<Boolean> mobilePaymentData = viewModel != null ? viewModel.getAllowedLiveData("MOBILE_PAYMENT") : null;
                updateLiveDataRegistration(16, mobilePaymentData);
                // The allowed mobile payment flag decides whether mobilePaymentLayout is shown.
                allowedMobilePayment = ViewDataBinding.safeUnbox(mobilePaymentData != null ? mobilePaymentData.getValue() : null);
            }
            // endregion

            // region Approved Mobile Payment
            if ((dirtyFlags & 0x6020000L) != 0) {
                LiveData<Boolean> mobilePaymentData = viewModel != null ? viewModel.getApprovedLiveData("MOBILE_PAYMENT") : null;
                updateLiveDataRegistration(17, mobilePaymentData);
                // Local field 17 pairs with bit 0x20000 and the checked state of etkSmsSwitch.
                approvedMobilePayment = ViewDataBinding.safeUnbox(mobilePaymentData != null ? mobilePaymentData.getValue() : null);
            }
            // endregion

            // region Pending KVKK
            if ((dirtyFlags & 0x6040000L) != 0) {
                LiveData<Boolean> kvkkData = viewModel != null ? viewModel.getPendingLiveData("KVKK") : null;
                updateLiveDataRegistration(18, kvkkData);
                pendingKvkk = ViewDataBinding.safeUnbox(kvkkData != null ? kvkkData.getValue() : null);
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                dirtyFlags |= pendingKvkk ? 0x200000000L : 0x400000000L;
            }
            final boolean kvkkNotPending = !pendingKvkk;

            if ((dirtyFlags & 0x6040000L) != 0) {
                kvkkSwitchEnabled = ViewDataBinding.safeUnbox(kvkkNotPending);
                // Pending KVKK locks and dims kvkkSwitch and shows kvkkLabel in the update block.
                kvkkOpacity = pendingKvkk ? 0.5f : 1.0f;
            }
            // endregion

            // region Allowed ETK
            if ((dirtyFlags & 0x6080000L) != 0) {
                LiveData<Boolean> etkData = viewModel != null ? viewModel.getAllowedLiveData("ETK") : null;
                updateLiveDataRegistration(19, etkData);
                // The allowed ETK flag decides whether the container in slot 2 is shown.
                allowedEtk = ViewDataBinding.safeUnbox(etkData != null ? etkData.getValue() : null);
            }
            // endregion

            // region Pending ETK Call
            if ((dirtyFlags & 0x6100000L) != 0) {
                LiveData<Boolean> etkCallData = viewModel != null ? viewModel.getPendingLiveData("ETK_CALL") : null;
                updateLiveDataRegistration(20, etkCallData);
                pendingEtkCall = ViewDataBinding.safeUnbox(etkCallData != null ? etkCallData.getValue() : null);
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                dirtyFlags |= pendingEtkCall ? 0x80000000000L : 0x100000000000L;
            }
            final boolean etkCallNotPending = !pendingEtkCall;

            if ((dirtyFlags & 0x6100000L) != 0) {
                etkCallSwitchEnabled = ViewDataBinding.safeUnbox(etkCallNotPending);
                // Pending ETK_CALL changes only the call switch's alpha and enabled state.
                etkCallOpacity = pendingEtkCall ? 0.5f : 1.0f;
            }

            // endregion

            // region Mobile Payment EULA Text
            if ((dirtyFlags & 0x6800000L) != 0) {
                // The EULA text is not LiveData, so nothing is registered; it is rebuilt from the
                // root view's Context and the current span listener whenever the view model, the
                // listener or a full refresh is dirty, and stays null without a view model.
                mobilePaymentEulaText = viewModel != null ?
                        viewModel.buildMobilePaymentEula(getRoot().getContext(), mobilePaymentEulaSpanListener) : null;
            }
            // endregion

            // region Pending ETK
            if ((dirtyFlags & 0x6200000L) != 0) {
                LiveData<Boolean> etkData = viewModel != null ? viewModel.getPendingLiveData("ETK") : null;
                updateLiveDataRegistration(21, etkData);
                // Local field 21 pairs with bit 0x200000; the value shows or hides etkLabel.
                pendingEtk = ViewDataBinding.safeUnbox(etkData != null ? etkData.getValue() : null);
            }
            // endregion

            // region Approved KVKK
            if ((dirtyFlags & 0x6400000L) != 0) {
                LiveData<Boolean> kvkkData = viewModel != null ? viewModel.getApprovedLiveData("KVKK") : null;
                updateLiveDataRegistration(22, kvkkData);
                // Local field 22 is the last LiveData id; its value sets the checked state of
                // kvkkSwitch.
                approvedKvkk = ViewDataBinding.safeUnbox(kvkkData != null ? kvkkData.getValue() : null);
            }
            // endregion

        }
        // endregion

        // region Static Elements
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Runs only on a full refresh: the toolbar title comes from a fixed string resource
            // id, and the six listeners are final fields, so attaching them once per refresh is
            // enough.
            toolbarInclude.setTitle(getRoot().getResources().getString(2131954180));

            // Passing null as the inverse listener sets only the checked-change listener; no
            // two-way binding writes the switch state back into the view model.
            CompoundButtonBindingAdapter.setListeners(this.globalPermissionSwitch, this.globalPermissionCheckedListener, null);

            CompoundButtonBindingAdapter.setListeners(this.kvkkSwitch, this.kvkkCheckedListener, null);

            // LinkMovementMethod lets ClickableSpans inside the label's text respond to taps;
            // without it the spans display but do nothing.
            TextViewAdapters.setMovementMethod(this.mobilePaymentLabel, LinkMovementMethod.getInstance());

            // The etkSmsSwitch field carries callback 6, which onCheckedChanged routes to the
            // mobile payment handler, and the update block feeds it mobile payment state.
            CompoundButtonBindingAdapter.setListeners(this.etkSmsSwitch, this.mobilePaymentCheckedListener, null);

            TextViewAdapters.setMovementMethod(this.commercialMessagesLabel, LinkMovementMethod.getInstance());

            TextViewAdapters.setMovementMethod(this.etkEmailLabel, LinkMovementMethod.getInstance());

            // The divider's visibility comes from the helper with a constant true, so it is set
            // only during a full refresh.
            this.divider.setVisibility(VisibilityUtils.toVisibility(true));

            CompoundButtonBindingAdapter.setListeners(this.etkCallSwitch, this.etkCallCheckedListener, null);

            CompoundButtonBindingAdapter.setListeners(this.etkEmailSwitch, this.etkEmailCheckedListener, null);

            // These listeners are attached before the update block calls setChecked in the same
            // pass; CompoundButtonBindingAdapter.setChecked only calls setChecked on a changed
            // value, and that change then also reaches onCheckedChanged.
            CompoundButtonBindingAdapter.setListeners(this.etkSmsToggle, this.etkSmsCheckedListener, null);
        }
        // endregion

        // region Updates
        if ((dirtyFlags & 0x6000010L) != 0) {
            // The section visibility computed from the allowed ETK_CALL flag is applied here.
            etkCallLayout.setVisibility(etkCallSectionVisibility);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            globalPermissionLayout.setVisibility(VisibilityUtils.toVisibility(allowedGlobalPermission));
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            // View.setAlpha exists from API 11, so older builds keep full opacity while setEnabled
            // still locks the switch.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                globalPermissionSwitch.setAlpha(globalPermissionOpacity);
            }
            globalPermissionSwitch.setEnabled(globalPermissionSwitchEnabled);
            // The label is visible only while the permission is pending, beside the dimmed switch.
            globalPermissionLabel.setVisibility(VisibilityUtils.toVisibility(pendingGlobalPermission));
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            // Checked state follows the approved flag; false when the view model or value is
            // missing.
            CompoundButtonBindingAdapter.setChecked(this.globalPermissionSwitch, approvedGlobalPermission);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            // Hides the whole KVKK row when its allowed flag is false or missing.
            kvkkLayout.setVisibility(VisibilityUtils.toVisibility(allowedKvkk));
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                kvkkSwitch.setAlpha(kvkkOpacity);
            }
            kvkkSwitch.setEnabled(kvkkSwitchEnabled);
            kvkkLabel.setVisibility(VisibilityUtils.toVisibility(pendingKvkk));
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.kvkkSwitch, approvedKvkk);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            TextViewBindingAdapter.setText(this.mobilePaymentLabel, viewModelKvkkText);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            mobilePaymentLayout.setVisibility(VisibilityUtils.toVisibility(allowedMobilePayment));
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            // The container in slot 2 follows the allowed ETK flag.
            pendingLayout.setVisibility(VisibilityUtils.toVisibility(allowedEtk));
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                etkSmsSwitch.setAlpha(mobilePaymentOpacity);
            }
            etkSmsSwitch.setEnabled(mobilePaymentSwitchEnabled);
            etkSmsLabel.setVisibility(VisibilityUtils.toVisibility(pendingMobilePayment));
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.etkSmsSwitch, approvedMobilePayment);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // The movement method set during a full refresh keeps the spans in this text
            // clickable.
            TextViewBindingAdapter.setText(this.commercialMessagesLabel, mobilePaymentEulaText);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            // The label in slot 3 is shown only while ETK is pending.
            this.etkLabel.setVisibility(VisibilityUtils.toVisibility(pendingEtk));
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindingAdapter.setText(this.etkEmailLabel, viewModelEtkDescription);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            etkEmailLayout.setVisibility(etkSmsSectionVisibility);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            etkSmsLayout.setVisibility(etkEmailSectionVisibility);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.etkCallSwitch.setAlpha(etkCallOpacity);
            }
            // The call, email and SMS toggles held by the superclass have no pending label; only
            // alpha and enabled change.
            this.etkCallSwitch.setEnabled(etkCallSwitchEnabled);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.etkCallSwitch, approvedEtkCall);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.etkEmailSwitch.setAlpha(etkEmailOpacity);
            }
            this.etkEmailSwitch.setEnabled(etkEmailSwitchEnabled);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.etkEmailSwitch, approvedEtkEmail);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.etkSmsToggle.setAlpha(etkSmsOpacity);
            }
            this.etkSmsToggle.setEnabled(etkSmsSwitchEnabled);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            // Checked state of the SMS toggle follows the approved ETK_SMS flag.
            CompoundButtonBindingAdapter.setChecked(this.etkSmsToggle, approvedEtkSms);
        }
        // endregion
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    /**
     * Receives every switch change through PermissionCheckListener, with callbackId being the id
     * given in the constructor. Ids 1 to 5 call permissionChanged with the new state, the key and
     * that key's approved LiveData; id 6 calls onSwitchToggled with the MOBILE_PAYMENT approved
     * LiveData and no key. With no view model the change is dropped, and any other id matches no
     * case.
     */
    @Override
    public final void onCheckedChanged(int callbackId, CompoundButton switchView, boolean isChecked) {
        switch (callbackId) {
            case 4: {
                AccountPermissionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.permissionChanged(isChecked, "GLOBAL_PERMISSION", viewModel.getApprovedLiveData("GLOBAL_PERMISSION"));
                }
                break;
            }
            case 5: {
                AccountPermissionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.permissionChanged(isChecked, "KVKK", viewModel.getApprovedLiveData("KVKK"));
                }
                break;
            }
            case 6: {
                AccountPermissionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSwitchToggled(isChecked, viewModel.getApprovedLiveData("MOBILE_PAYMENT"));
                }
                break;
            }
            case 3: {
                AccountPermissionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.permissionChanged(isChecked, "ETK_CALL", viewModel.getApprovedLiveData("ETK_CALL"));
                }
                break;
            }
            case 2: {
                AccountPermissionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.permissionChanged(isChecked, "ETK_EMAIL", viewModel.getApprovedLiveData("ETK_EMAIL"));
                }
                break;
            }
            case 1: {
                AccountPermissionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.permissionChanged(isChecked, "ETK_SMS", viewModel.getApprovedLiveData("ETK_SMS"));
                }
                break;
            }
        }
    }

    /**
     * Sets a layout variable by its BR id; ids this layout does not declare return false, and a
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean executed = true;
        if (BR.mobilePaymentEulaSpanListener == variableId) {
            setMobilePaymentEulaSpanListener((ClickableSpan) value);
        } else if (BR.commercialMessagesSpanListener == variableId) {
            setCommercialMessagesSpanListener((ClickableSpan) value);
        } else if (BR.viewModel == variableId) {
            setViewModel((AccountPermissionsViewModel) value);
        } else {
            return false;
        }
        return executed;
    }

    // region Invalidate

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x4000000 is in every mask of executeBindings, so it
            // already covers whatever bits were pending before.
            mDirtyFlags = 0x4000000L;
        }
        // The include is invalidated too, so its own bindings also run in full on the next pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    // endregion

    // region Has Pending Bindings

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first, then the included toolbar's, since the
        // toolbar is executed from this binding's executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarInclude.hasPendingBindings();
    }
    // endregion

    // region Live Data
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, with 7 standing for the
        // toolbar include; each case marks its bit and returns true to request a rebind, while
        // unknown ids return false.
        switch (localFieldId) {
            case 11:
                return onChangeAllowedKvkk((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEtkPermissionText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeApprovedEtkEmail((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangePendingEtkEmail((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeKvkkText((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangePendingEtk((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeApprovedEtkCall((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeApprovedMobilePayment((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeApprovedEtkSms((MutableLiveData<Boolean>) object, fieldId);
            case 19:
                return onChangeAllowedEtk((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeAllowedEtkEmail((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeApprovedGlobal((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeAllowedGlobal((MutableLiveData<Boolean>) object, fieldId);
            case 0:
                return onChangePendingMobilePayment((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangePendingGlobal((MutableLiveData<Boolean>) object, fieldId);
            case 18:
                return onChangePendingKvkk((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
            case 10:
                return onChangePendingEtkSms((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeAllowedEtkSms((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeAllowedMobilePayment((MutableLiveData<Boolean>) object, fieldId);
            case 20:
                return onChangePendingEtkCall((MutableLiveData<Boolean>) object, fieldId);
            case 22:
                return onChangeApprovedKvkk((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeAllowedEtkCall((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner to receive values; the include gets the same
        // owner so its observed data stays live too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    // endregion


    // region Live Data Handlers
    private boolean onChangePendingMobilePayment(MutableLiveData<Boolean> mobilePaymentData, int fieldId) {
        // LiveData changes arrive as BR._all; only those mark bit 0x1, which re-runs the pending
        // mobile payment block and its switch update. Any other field id leaves the flags alone
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes the checked state of the global permission switch.
     */
    private boolean onChangeApprovedGlobal(MutableLiveData<Boolean> globalPermissionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 rebuilds the ETK description text.
     */
    private boolean onChangeEtkPermissionText(MutableLiveData<String> etkDescriptionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 recomputes the allowed ETK_SMS visibility value.
     */
    private boolean onChangeAllowedEtkSms(MutableLiveData<Boolean> etkSmsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 recomputes and applies the visibility of etkCallLayout.
     */
    private boolean onChangeAllowedEtkCall(MutableLiveData<Boolean> etkCallData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 rebuilds the KVKK text.
     */
    private boolean onChangeKvkkText(MutableLiveData<String> kvkkTextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the checked state of the email switch.
     */
    private boolean onChangeApprovedEtkEmail(MutableLiveData<Boolean> approvedEtkEmailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 lies outside the view-model mask 0x6ffff7f and every update mask, so it only marks
     * pending work: hasPendingBindings reports true until the next pass clears it.
     */
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding includeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-runs the pending global permission block: alpha, enabled and label.
     */
    private boolean onChangePendingGlobal(MutableLiveData<Boolean> pendingGlobalPermissionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes the checked state of the call switch.
     */
    private boolean onChangeApprovedEtkCall(MutableLiveData<Boolean> approvedEtkCallData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 re-runs the pending ETK_SMS block for etkSmsToggle.
     */
    private boolean onChangePendingEtkSms(MutableLiveData<Boolean> pendingETKSMSData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 recomputes whether kvkkLayout is shown.
     */
    private boolean onChangeAllowedKvkk(MutableLiveData<Boolean> kvkkData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the checked state of etkSmsToggle.
     */
    private boolean onChangeApprovedEtkSms(MutableLiveData<Boolean> etkSmsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 recomputes the allowed ETK_EMAIL visibility value.
     */
    private boolean onChangeAllowedEtkEmail(MutableLiveData<Boolean> allowedEtkEmailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 recomputes whether globalPermissionLayout is shown.
     */
    private boolean onChangeAllowedGlobal(MutableLiveData<Boolean> globalPermissionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 re-runs the pending ETK_EMAIL block for the email switch.
     */
    private boolean onChangePendingEtkEmail(MutableLiveData<Boolean> pendingEtkEmailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 recomputes whether mobilePaymentLayout is shown.
     */
    private boolean onChangeAllowedMobilePayment(MutableLiveData<Boolean> mobilePaymentData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 refreshes the checked state of etkSmsSwitch from the approved mobile payment
     * flag.
     */
    private boolean onChangeApprovedMobilePayment(MutableLiveData<Boolean> mobilePaymentData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 re-runs the pending KVKK block: alpha, enabled and kvkkLabel.
     */
    private boolean onChangePendingKvkk(MutableLiveData<Boolean> kvkkData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 recomputes whether the slot-2 container is shown.
     */
    private boolean onChangeAllowedEtk(MutableLiveData<Boolean> etkData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 re-runs the pending ETK_CALL block for the call switch.
     */
    private boolean onChangePendingEtkCall(MutableLiveData<Boolean> pendingEtkCallData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 recomputes whether etkLabel is shown.
     */
    private boolean onChangePendingEtk(MutableLiveData<Boolean> etkData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 is the last LiveData bit, for local field 22; the next bit, 0x800000, belongs
     * to the EULA span listener setter.
     */
    private boolean onChangeApprovedKvkk(MutableLiveData<Boolean> kvkkData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    // endregion
}
