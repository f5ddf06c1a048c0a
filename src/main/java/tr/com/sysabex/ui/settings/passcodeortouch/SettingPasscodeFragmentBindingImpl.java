/*
 * Binds a SettingsPasscodeVo to the passcode settings screen: it shows or hides the set-passcode
 * and change-passcode rows, the touch ID row and its title, and drives the two switches. The VO is
 * observed as local field 0 and the included toolbar as local field 1. Setters and change
 * callbacks OR bits into mDirtyFlags under the instance lock. executeBindings later takes and
 * clears those bits, reads only the VO properties whose bits are set, and pushes the results to
 * the views. Bit 0x80 carries the one-time title and font setup and is part of every mask, so
 * invalidateAll refreshes everything.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class SettingPasscodeFragmentBindingImpl extends SettingPasscodeFragmentBinding  {

    /**
     * Describes the one included layout: the view at binding index 1 hosts the toolbar layout,
     * whose binding lands at index 10 of the 12-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; ll_change_passcode fills slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {10},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_change_passcode, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's hierarchy and fills a 12-element array, indexed as the include
     * and id tables describe, before the private constructor casts each slot.
     */
    public SettingPasscodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingPasscodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange.
        // Slots 10, 11, 2, 5 and 8 go to the base class as the toolbar binding, two layouts and
        // the two switches.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        // Registers the toolbar binding as a child so its rebinds and change notifications run
        // together with this one.
        setContainedBinding(this.includeToolbar);
        // Clearing each tag removes the binding markers that mapBindings matched on.
        this.llSetPasscode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.swPasscode.setTag(null);
        this.swTouchId.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, which also applies the constant title and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here because 0x80 is in every mask tested in
        // executeBindings, so every binding is recomputed. The toolbar is invalidated separately,
        // since it keeps its own flags.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 340 is the only variable id this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (340 == variableId) {
            setSettingPasscodeVo((tr.com.sysabex.data.ui.SettingsPasscodeVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingPasscodeVo(@Nullable tr.com.sysabex.data.ui.SettingsPasscodeVo SettingPasscodeVo) {
        // Observes the new VO as local field 0 and drops the listener on the previous one, so its
        // property changes reach onChangeSettingPasscodeVo.
        updateRegistration(0, SettingPasscodeVo);
        this.mSettingPasscodeVo = SettingPasscodeVo;
        synchronized(this) {
            // Bit 0x1 is in every VO mask, so a new VO refreshes all VO-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        // Defers executeBindings to the next rebind instead of binding inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration. The return value tells the base
        // class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingPasscodeVo((tr.com.sysabex.data.ui.SettingsPasscodeVo) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to the one dirty bit whose bindings depend on it. For example, 174
     * sets 0x4, which together with 0x1 and 0x80 forms mask 0x85 and recomputes only the passcode
     * rows and switch. fieldId 0, the all-properties id, sets 0x1 and refreshes everything.
     * Unknown ids return false and trigger nothing.
     */
    private boolean onChangeSettingPasscodeVo(tr.com.sysabex.data.ui.SettingsPasscodeVo SettingPasscodeVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the all-properties id counts. Its bit 0x2 lies outside every VO mask, so it causes no
     * VO reads; the toolbar itself is refreshed by executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set by a setter or callback while this method
        // runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null VO every boolean below stays false: the set-passcode
        // row and the touch ID title show, the change-passcode row and the touch ID row hide, both
        // switches end unchecked, and swTouchId is disabled.
        tr.com.sysabex.data.ui.SettingsPasscodeVo settingPasscodeVo = mSettingPasscodeVo;
        boolean settingPasscodeVoHavePasscode = false;
        int settingPasscodeVoHavePasscodeViewGONEViewVISIBLE = 0;
        int touchIdTitleLayoutViewVISIBLEViewGONE = 0;
        boolean settingPasscodeVoHaveTouchId = false;
        boolean settingPasscodeVoEnableTouchId = false;
        boolean settingPasscodeVoEnableTouchIdCondExp = false;
        boolean settingPasscodeVoTouchIdSet = false;
        boolean settingPasscodeVoTouchIdSetCondExp = false;
        int settingPasscodeVoHavePasscodeViewVISIBLEViewGONE = 0;
        boolean settingPasscodeVoSupportTouchId = false;
        int settingPasscodeVoSupportTouchIdLlTouchIdViewVISIBLEViewGONE = 0;

        // 0xfd is every low bit except the toolbar's 0x2, so a toolbar-only change skips all VO
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // havePasscode drives two opposite visibilities: true hides llSetPasscode and shows
            // mboundView4, and false does the reverse.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (settingPasscodeVo != null) {
                        // read SettingPasscodeVo.havePasscode
                        settingPasscodeVoHavePasscode = settingPasscodeVo.isHavePasscode();
                    }
                // Bits from 0x100 up exist only in this local copy and record which side of a
                // condition was taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0x85L) != 0) {
                    if(settingPasscodeVoHavePasscode) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read SettingPasscodeVo.havePasscode ? View.GONE : View.VISIBLE
                    settingPasscodeVoHavePasscodeViewGONEViewVISIBLE = ((settingPasscodeVoHavePasscode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read SettingPasscodeVo.havePasscode ? View.VISIBLE : View.GONE
                    settingPasscodeVoHavePasscodeViewVISIBLEViewGONE = ((settingPasscodeVoHavePasscode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (settingPasscodeVo != null) {
                        // read SettingPasscodeVo.touchIdSet
                        settingPasscodeVoTouchIdSet = settingPasscodeVo.isTouchIdSet();
                    }
            }
            // The negation of enableTouchId gates the touch ID title. Bit 0x200 is set only when
            // enableTouchId is false, which lets the later block read touchIdSet for the second
            // half of the condition.
            if ((dirtyFlags & 0xe1L) != 0) {
                    if (settingPasscodeVo != null) {
                        // read SettingPasscodeVo.enableTouchId
                        settingPasscodeVoEnableTouchId = settingPasscodeVo.isEnableTouchId();
                    }
                    // read !SettingPasscodeVo.enableTouchId
                    settingPasscodeVoEnableTouchIdCondExp = !settingPasscodeVoEnableTouchId;
                if((dirtyFlags & 0xe1L) != 0) {
                    if(settingPasscodeVoEnableTouchIdCondExp) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (settingPasscodeVo != null) {
                        // read SettingPasscodeVo.haveTouchId
                        settingPasscodeVoHaveTouchId = settingPasscodeVo.isHaveTouchId();
                    }
            }
            // supportTouchId alone decides whether the touch ID row mboundView7 is shown.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (settingPasscodeVo != null) {
                        // read SettingPasscodeVo.supportTouchId
                        settingPasscodeVoSupportTouchId = settingPasscodeVo.isSupportTouchId();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(settingPasscodeVoSupportTouchId) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read SettingPasscodeVo.supportTouchId ? View.VISIBLE : View.GONE
                    settingPasscodeVoSupportTouchIdLlTouchIdViewVISIBLEViewGONE = ((settingPasscodeVoSupportTouchId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only on the enableTouchId-false branch, which gives a short-circuit AND. For
        // example, with enableTouchId false and touchIdSet false the result is true, so the title
        // shows.
        if ((dirtyFlags & 0x200L) != 0) {

                if (settingPasscodeVo != null) {
                    // read SettingPasscodeVo.touchIdSet
                    settingPasscodeVoTouchIdSet = settingPasscodeVo.isTouchIdSet();
                }
                // read !SettingPasscodeVo.touchIdSet
                settingPasscodeVoTouchIdSetCondExp = !settingPasscodeVoTouchIdSet;
        }
        if ((dirtyFlags & 0xe1L) != 0) {

                // If enableTouchId is true, the combined condition is forced false and mboundView9
                // hides whatever touchIdSet holds.
                if (!settingPasscodeVoEnableTouchIdCondExp) {
                        settingPasscodeVoTouchIdSetCondExp = false;
                }
                // read (!SettingPasscodeVo.enableTouchId) && (!SettingPasscodeVo.touchIdSet) ? View.VISIBLE : View.GONE
                touchIdTitleLayoutViewVISIBLEViewGONE = ((settingPasscodeVoTouchIdSetCondExp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xe1L) != 0) {
                if(settingPasscodeVoTouchIdSetCondExp) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Applied only when 0x80 is set, which happens after invalidateAll, so the title and font
        // calls are not repeated on each VO change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.lifebox_passcode));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView9, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.swPasscode, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.swTouchId, "SysabexSaturaReg", false);
        }
        // Each view update uses the same mask as its matching read above, so a view is touched
        // only when the VO or a property it depends on changed.
        if ((dirtyFlags & 0x85L) != 0) {

            this.llSetPasscode.setVisibility(settingPasscodeVoHavePasscodeViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(settingPasscodeVoHavePasscodeViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPasscode, settingPasscodeVoHavePasscode);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView7.setVisibility(settingPasscodeVoSupportTouchIdLlTouchIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.mboundView9.setVisibility(touchIdTitleLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swTouchId, settingPasscodeVoHaveTouchId);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The enabled state comes from touchIdSet while the checked state comes from
            // haveTouchId, so the two can differ.
            this.swTouchId.setEnabled(settingPasscodeVoTouchIdSet);
        }
        // Runs the toolbar's own pending bindings after this layout's bindings.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingPasscodeVo
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): settingPasscodeVo.havePasscode
        flag 3 (0x8L): settingPasscodeVo.supportTouchId
        flag 4 (0x10L): settingPasscodeVo.haveTouchId
        flag 5 (0x20L): settingPasscodeVo.touchIdSet
        flag 6 (0x40L): settingPasscodeVo.enableTouchId
        flag 7 (0x80L): constant bindings
    flag mapping end*/
}
