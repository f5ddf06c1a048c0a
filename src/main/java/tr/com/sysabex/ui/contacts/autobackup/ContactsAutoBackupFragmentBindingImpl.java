/*
 * Keeps the auto-backup screen in step with a ContactsAutoBackupVo. The radio group's visibility,
 * the switch state, and each period button's checked state and end checkmark all follow the
 * object's auto backup period. Changes reach the views as bits in mDirtyFlags, which
 * executeBindings consumes on the next rebind pass. The bits are set by the constructor through
 * invalidateAll, by setContactAutoBackupVo, and by property notices from the object. In the other
 * direction, checking a period button runs _internalCallbackOnCheckedChanged, which writes that
 * button's period back into the object. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package tr.com.sysabex.ui.contacts.autobackup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysabex.contactsync.SyncSettings;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContactsAutoBackupVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

/**
 * Implements the listener callback interface so the three period listeners can forward their
 * events here, each tagged with its own source id.
 */
public class ContactsAutoBackupFragmentBindingImpl extends ContactsAutoBackupFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the root at slot 0 contains the
        // include_toolbar_with_home_button layout, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {7},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        // No view is looked up by id alone; every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Radio group holding the three period buttons; hidden while auto backup is off.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView3;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback158;
    /**
     * Listener for the monthly button, reporting source id 3 to the callback method.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback159;
    /**
     * Listener for the daily button, source id 1; mCallback158 above serves the weekly button with
     * id 2.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback157;

    public ContactsAutoBackupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tags and fills an eight-element array indexed by the slots
        // in sIncludes and the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactsAutoBackupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included toolbar and 1 for the ContactsAutoBackupVo,
        // matching the cases in onFieldChange. Slots 4, 6 and 5 (daily, monthly, weekly) are
        // passed in the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Links the toolbar binding to this one so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup drops the markers that mapBindings used.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.rbDailyPeriod.setTag(null);
        this.rbMonthlyPeriod.setTag(null);
        this.rbWeeklyPeriod.setTag(null);
        this.swAutoSync.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback158 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback159 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback157 = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 1);
        // Field initialization set every flag bit; this replaces them with the single full-refresh
        // bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed. Because 0x8 lies inside the 0xe mask, a full pass also
                // recomputes everything that bits 0x2 and 0x4 would.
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
        // Reports pending work while the included toolbar still has its own.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id under which setContactAutoBackupVo announces its change. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (71 == variableId) {
            setContactAutoBackupVo((tr.com.sysabex.data.ui.ContactsAutoBackupVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactAutoBackupVo(@Nullable tr.com.sysabex.data.ui.ContactsAutoBackupVo ContactAutoBackupVo) {
        // Moves the observable listener in slot 1 from the previous object to this one, so later
        // property notices from it reach onFieldChange.
        updateRegistration(1, ContactAutoBackupVo);
        this.mContactAutoBackupVo = ContactAutoBackupVo;
        synchronized(this) {
            // Bit 0x2 means the whole object changed. notifyPropertyChanged(71) then informs
            // listeners of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner to observe any lifecycle-aware values it binds.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the toolbar, 1 for the
        // auto-backup object.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeContactAutoBackupVo((tr.com.sysabex.data.ui.ContactsAutoBackupVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Field id 0 stands for a change of all properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactAutoBackupVo(tr.com.sysabex.data.ui.ContactsAutoBackupVo ContactAutoBackupVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // Property 26 is the only single property tracked here. Its bit 0x4, like 0x2,
            // triggers the period-dependent block in executeBindings; other ids return false and
            // cause no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the views are updated sets
        // fresh bits and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsAutoBackupVo contactAutoBackupVo = mContactAutoBackupVo;
        int autoBackupPeriod = 0;
        boolean isMonthlyPeriod = false;
        boolean isAutoBackupEnabled = false;
        boolean isDailyPeriod = false;
        boolean isWeeklyPeriod = false;
        int periodGroupVisibility = 0;
        Drawable monthlyPeriodDrawableEnd = null;
        Drawable dailyPeriodDrawableEnd = null;
        Drawable weeklyPeriodDrawableEnd = null;

        // 0xe covers a new object (0x2), a period notice (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // With a null object the period stays 0, so no button is checked, the switch is
                // off and the group is hidden.
                if (contactAutoBackupVo != null) {
                    autoBackupPeriod = contactAutoBackupVo.getAutoBackupPeriod();
                }

                // Each button is checked only when the period equals its own BackupPeriod value; a
                // period matching none of the three leaves all of them unchecked.
                isMonthlyPeriod = autoBackupPeriod == SyncSettings.BackupPeriod.EVERY30.getValue();
                // any positive period means auto backup is switched on
                isAutoBackupEnabled = autoBackupPeriod > 0;
                isDailyPeriod = autoBackupPeriod == SyncSettings.BackupPeriod.DAILY.getValue();
                isWeeklyPeriod = autoBackupPeriod == SyncSettings.BackupPeriod.EVERY7.getValue();
        if((dirtyFlags & 0xeL) != 0) {
            if(isMonthlyPeriod) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isAutoBackupEnabled) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isDailyPeriod) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(isWeeklyPeriod) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // Both branches load a drawable, so every period button always carries an end
                // drawable, the transparent one when unselected.
                Context monthlyContext = rbMonthlyPeriod.getContext();
                monthlyPeriodDrawableEnd = isMonthlyPeriod ? AppCompatResources.getDrawable(monthlyContext, R.drawable.ic_checkmark) : AppCompatResources.getDrawable(monthlyContext, R.drawable.checkmark_transparent);
                // Example: a period of 0 gives GONE and an unchecked switch, while any positive
                // period shows the group and turns the switch on.
                periodGroupVisibility = isAutoBackupEnabled ? View.VISIBLE : View.GONE;
                Context dailyContext = rbDailyPeriod.getContext();
                dailyPeriodDrawableEnd = isDailyPeriod ? AppCompatResources.getDrawable(dailyContext, R.drawable.ic_checkmark) : AppCompatResources.getDrawable(dailyContext, R.drawable.checkmark_transparent);
                weeklyPeriodDrawableEnd = isWeeklyPeriod ? AppCompatResources.getDrawable(rbWeeklyPeriod.getContext(), R.drawable.ic_checkmark) : AppCompatResources.getDrawable(rbWeeklyPeriod.getContext(), R.drawable.checkmark_transparent);
        }
        // Bit 0x8 is set only by invalidateAll, so the title, fonts and listeners are applied on
        // the first pass and on later full refreshes only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.contact_auto_backup_title));
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            // The inverse listener is null, so a checked button is not written back through
            // two-way binding; mCallback157 does that write instead. The switch gets no listener
            // here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbDailyPeriod, mCallback157, (androidx.databinding.InverseBindingListener)null);
            BindingAdapters.setFont(this.rbDailyPeriod, "SysabexSaturaReg", false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMonthlyPeriod, mCallback159, (androidx.databinding.InverseBindingListener)null);
            BindingAdapters.setFont(this.rbMonthlyPeriod, "SysabexSaturaReg", false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbWeeklyPeriod, mCallback158, (androidx.databinding.InverseBindingListener)null);
            BindingAdapters.setFont(this.rbWeeklyPeriod, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.swAutoSync, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Setting a period button checked fires its listener, which writes back the period the
            // object already holds.
            this.mboundView3.setVisibility(periodGroupVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.rbDailyPeriod, dailyPeriodDrawableEnd);
            CompoundButtonBindingAdapter.setChecked(this.rbDailyPeriod, isDailyPeriod);
            TextViewBindingAdapter.setDrawableEnd(this.rbMonthlyPeriod, monthlyPeriodDrawableEnd);
            CompoundButtonBindingAdapter.setChecked(this.rbMonthlyPeriod, isMonthlyPeriod);
            TextViewBindingAdapter.setDrawableEnd(this.rbWeeklyPeriod, weeklyPeriodDrawableEnd);
            CompoundButtonBindingAdapter.setChecked(this.rbWeeklyPeriod, isWeeklyPeriod);
            CompoundButtonBindingAdapter.setChecked(this.swAutoSync, isAutoBackupEnabled);
        }
        // Runs the included toolbar's own pending bindings after this binding's views are updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        ContactsAutoBackupVo contactAutoBackupVo = mContactAutoBackupVo;
        boolean contactAutoBackupVoJavaLangObjectNull = false;

        // sourceId selects the button: 1 daily, 2 weekly, 3 monthly, as given to each listener in
        // the constructor.
        switch(sourceId) {
            case 1: {
                contactAutoBackupVoJavaLangObjectNull = (contactAutoBackupVo) != (null);
                // Only a check is acted on. The uncheck that the radio group sends to the
                // previously selected button is ignored, as is any event while no object is set.
                if (callbackArg_1 && contactAutoBackupVoJavaLangObjectNull) {

                    // If the object reports this change as property 26 or as all properties,
                    // onChangeContactAutoBackupVo marks the flags. The next pass then refreshes
                    // the checkmarks and checked states.
                    contactAutoBackupVo.setAutoBackupPeriod(SyncSettings.BackupPeriod.DAILY.getValue());
                }
                break;
            }
            case 2: {
                contactAutoBackupVoJavaLangObjectNull = (contactAutoBackupVo) != (null);
                if (callbackArg_1 && contactAutoBackupVoJavaLangObjectNull) {

                    contactAutoBackupVo.setAutoBackupPeriod(SyncSettings.BackupPeriod.EVERY7.getValue());
                }
                break;
            }
            case 3: {
                contactAutoBackupVoJavaLangObjectNull = (contactAutoBackupVo) != (null);
                if (callbackArg_1 && contactAutoBackupVoJavaLangObjectNull) {

                    // Monthly maps to EVERY30, mirroring the comparison in executeBindings that
                    // checks rbMonthlyPeriod.
                    contactAutoBackupVo.setAutoBackupPeriod(SyncSettings.BackupPeriod.EVERY30.getValue());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
