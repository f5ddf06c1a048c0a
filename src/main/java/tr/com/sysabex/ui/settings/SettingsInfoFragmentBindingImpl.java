/*
 * Binds a settings screen layout to a SettingInfoVo, an optional DebugMenu and two included
 * layouts, a toolbar and an environment-flavor view. Setters and property-change callbacks only OR
 * bits into the shared mDirtyFlags word under a lock and then ask for a rebind. executeBindings
 * later takes a snapshot of that word, clears it, calls just the value-object getters whose bits
 * are set and pushes the results into the views. Each observed property of the value object maps
 * to its own bit, so a change to one property refreshes only the views that depend on it. The
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package tr.com.sysabex.ui.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class SettingsInfoFragmentBindingImpl extends SettingsInfoFragmentBinding  {

    /**
     * Describes the two included layouts: the array slot that receives each include's binding and
     * the layout resource it inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the array returned by
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the size of the bindings array; slots 0 to 37 are filled by mapBindings and read
        // back by index in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The toolbar include sits inside the view in slot 0 and is stored in slot 26; the
        // environment-flavor include sits inside slot 1 and is stored in slot 27, and the
        // constructor casts those two slots to their binding types.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {26},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        sIncludes.setIncludes(1, 
            new String[] {"view_environment_flavor"},
            new int[] {27},
            new int[] {tr.com.sysabex.akillidepo.R.layout.view_environment_flavor});
        // Slots 28 to 37 hold views found only by id; the constructor casts them to FrameLayout or
        // LinearLayout in the order the superclass constructor takes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.btn_auto_upload, 28);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.btn_contacts_auto_backup, 29);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_image_recognition, 30);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.l_connected_accounts, 31);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_timeline, 32);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_passcode, 33);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_login_settings, 34);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_help_and_support, 35);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_terms_of_use_and_privacy, 36);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.ll_logout, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout0;
    /**
     * This field, like boundLayout0 above and the boundText fields below, holds a view with
     * binding expressions that the superclass does not expose; each is filled from the slot
     * matching its suffix, for example boundText12 from bindings[12].
     */
    @NonNull
    private final android.widget.LinearLayout boundLayout1;
    @NonNull
    private final android.widget.TextView boundText12;
    @NonNull
    private final android.widget.TextView boundText13;
    @NonNull
    private final android.widget.TextView boundText14;
    @NonNull
    private final android.widget.TextView boundText15;
    @NonNull
    private final android.widget.TextView boundText17;
    @NonNull
    private final android.widget.TextView boundText19;
    @NonNull
    private final android.widget.TextView boundText20;
    @NonNull
    private final android.widget.TextView boundText21;
    @NonNull
    private final android.widget.TextView boundText22;
    @NonNull
    private final android.widget.TextView boundText23;
    @NonNull
    private final android.widget.TextView boundText4;
    @NonNull
    private final android.widget.TextView boundText5;
    @NonNull
    private final android.widget.TextView boundText7;
    @NonNull
    private final android.widget.TextView boundText8;

    /**
     * mapBindings walks the root view tree once and returns a 38-slot array, using sIncludes and
     * sViewsWithIds to place includes and id-only views, and that array is handed to the private
     * constructor.
     */
    public SettingsInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private SettingsInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 is the count of observable local fields; onFieldChange handles exactly ids
        // 0, 1 and 2, which are the flavor include, the toolbar include and the value object.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[32]
            , (tr.com.sysabex.ui.view.UsageStorageProgressView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (tr.com.sysabex.ui.custom.EnvironmentFlavorViewBinding) bindings[27]
            );
        // Once a reference is captured, setTag(null) drops the tag that marked the view for
        // mapping.
        this.activityTimelineInfoSetting.setTag(null);
        // Registers the toolbar include as a child binding of this one; the flavor include is
        // registered the same way further down.
        setContainedBinding(this.includeToolbar);
        this.ivAvatar.setTag(null);
        this.lPermissions.setTag(null);
        this.boundLayout0 = (android.widget.LinearLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundLayout1 = (android.widget.LinearLayout) bindings[1];
        this.boundLayout1.setTag(null);
        this.boundText12 = (android.widget.TextView) bindings[12];
        this.boundText12.setTag(null);
        this.boundText13 = (android.widget.TextView) bindings[13];
        this.boundText13.setTag(null);
        this.boundText14 = (android.widget.TextView) bindings[14];
        this.boundText14.setTag(null);
        this.boundText15 = (android.widget.TextView) bindings[15];
        this.boundText15.setTag(null);
        this.boundText17 = (android.widget.TextView) bindings[17];
        this.boundText17.setTag(null);
        this.boundText19 = (android.widget.TextView) bindings[19];
        this.boundText19.setTag(null);
        this.boundText20 = (android.widget.TextView) bindings[20];
        this.boundText20.setTag(null);
        this.boundText21 = (android.widget.TextView) bindings[21];
        this.boundText21.setTag(null);
        this.boundText22 = (android.widget.TextView) bindings[22];
        this.boundText22.setTag(null);
        this.boundText23 = (android.widget.TextView) bindings[23];
        this.boundText23.setTag(null);
        this.boundText4 = (android.widget.TextView) bindings[4];
        this.boundText4.setTag(null);
        this.boundText5 = (android.widget.TextView) bindings[5];
        this.boundText5.setTag(null);
        this.boundText7 = (android.widget.TextView) bindings[7];
        this.boundText7.setTag(null);
        this.boundText8 = (android.widget.TextView) bindings[8];
        this.boundText8.setTag(null);
        this.pbUsed.setTag(null);
        this.tvAccountDetails.setTag(null);
        this.tvBecomePremium.setTag(null);
        this.tvBuildVersion.setTag(null);
        this.tvLeaveFeedback.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserType.setTag(null);
        setContainedBinding(this.vEnvironmentFlavor);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so fonts, texts and visibilities
        // are applied even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the whole dirty word with 0x2000, a bit contained in every mask executeBindings
     * tests on input bits, so the next pass recomputes every view; both includes are invalidated
     * as well before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        includeToolbar.invalidateAll();
        vEnvironmentFlavor.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own dirty word is non-zero or either include still
     * has unapplied changes; the lock is released before the include checks.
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
        if (vEnvironmentFlavor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter; an unknown id leaves the
     * binding unchanged and returns false, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.settings.info.SettingsInfoPresenter) variable);
        }
        else if (101 == variableId) {
            setDebugMenu((tr.com.sysabex.util.debugmenu.DebugMenu) variable);
        }
        else if (339 == variableId) {
            setSettingInfoVo((tr.com.sysabex.data.ui.SettingInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter; unlike the other two setters it sets no dirty bit and requests no
     * rebind.
     */
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.settings.info.SettingsInfoPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Sets bit 0x10, which only the 0x2010 mask tests, so the next pass just forwards the menu to
     * the flavor include.
     */
    @Override
    public void setDebugMenu(@Nullable tr.com.sysabex.util.debugmenu.DebugMenu DebugMenu) {
        this.mDebugMenu = DebugMenu;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * updateRegistration under local field id 2 stops listening to any previous value object and
     * listens to the new one, so its property changes reach onChangeSettingInfoVo; bit 0x4 then
     * makes every value-object block run again, and with null every view gets the default locals
     * declared in executeBindings.
     */
    @Override
    public void setSettingInfoVo(@Nullable tr.com.sysabex.data.ui.SettingInfoVo SettingInfoVo) {
        updateRegistration(2, SettingInfoVo);
        this.mSettingInfoVo = SettingInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(339);
        super.requestRebind();
    }

    /**
     * Passes the owner down so both included bindings observe the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        vEnvironmentFlavor.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given at registration: 0 and 1 for the two includes, 2 for the
     * value object from setSettingInfoVo; returning true tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVEnvironmentFlavor((tr.com.sysabex.ui.custom.EnvironmentFlavorViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 2 :
                return onChangeSettingInfoVo((tr.com.sysabex.data.ui.SettingInfoVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the flavor include is acted on, setting bit 0x1; no mask in
     * executeBindings tests that bit, so the effect is a pass that ends by running the includes'
     * own bindings.
     */
    private boolean onChangeVEnvironmentFlavor(tr.com.sysabex.ui.custom.EnvironmentFlavorViewBinding VEnvironmentFlavor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the flavor include, using bit 0x2 for the toolbar include.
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
    /**
     * Turns a value-object property id into its own dirty bit, with id 0 marking the whole object
     * (0x4). The rest select narrower view sets: 32 sets 0x20 for the avatar, 444 and 424 set 0x40
     * and 0x80 for storage text and progress, 120 sets 0x100 for the email colour, 275 sets 0x200
     * for the phone colour, 288 sets 0x400 for user-type and become-premium visibility, 287 sets
     * 0x800 for become-premium, 136 sets 0x1000 for permissions. Other ids return false.
     */
    private boolean onChangeSettingInfoVo(tr.com.sysabex.data.ui.SettingInfoVo SettingInfoVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 444) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 424) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty word in one locked step, so a change that arrives while views are
     * being updated sets bits in a fresh word and requests another pass instead of being lost; the
     * locals start at the values views get when the value object is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.util.debugmenu.DebugMenu debugMenu = mDebugMenu;
        tr.com.sysabex.data.ui.SettingInfoVo settingInfoVo = mSettingInfoVo;
        boolean settingInfoVoEtkPermissionAllowed = false;
        java.lang.String settingInfoVoAuthorityRoleTypeText = null;
        java.lang.CharSequence settingInfoVoUserName = null;
        java.lang.String settingInfoVoUserPhone = null;
        java.lang.String settingInfoVoUserEmail = null;
        boolean settingInfoVoIsPremium = false;
        java.lang.String settingInfoVoAvatar = null;
        int settingInfoVoGetColorProfileEmail = 0;
        java.lang.String settingInfoVoGetPercentUsageText = null;
        int settingInfoVoGetColorProfilePhoneNumber = 0;
        int percentUsed = 0;
        boolean settingInfoVoIsPremiumStatusRefreshed = false;
        java.lang.String usedFromAll = null;
        int settingInfoVoIsPremiumStatusRefreshedViewVISIBLEViewGONE = 0;
        java.lang.String settingInfoVoEmail = null;
        java.lang.String settingInfoVoPhoneNumber = null;
        long settingInfoVoTotalBytes = 0;
        long settingInfoVoUsedBytes = 0;
        boolean settingInfoVoIsPremiumStatusNotRefreshed = false;
        boolean hideBecomePremium = true;
        int becomePremiumVisibility = 0;

        // 0x3fe4 is the union of 0x4, the property bits 0x20 through 0x1000 and 0x2000; if none is
        // set, no getter of the value object is called in this pass.
        if ((dirtyFlags & 0x3fe4L) != 0) {
                // The permission flag is read only for a whole-object change, property bit 0x1000
                // or a full invalidate.
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getEtkPermissionAllowed()
                            settingInfoVoEtkPermissionAllowed = settingInfoVo.getEtkPermissionAllowed();
                        }
                }

                // Used and total bytes are read once and the same pair is passed to all three
                // helpers, so the usage text, percentage text and progress value agree with each
                // other.
                if ((dirtyFlags & 0x20c4L) != 0) {

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getTotalBytes()
                            settingInfoVoTotalBytes = settingInfoVo.getTotalBytes();
                            // read settingInfoVo.getUsedBytes()
                            settingInfoVoUsedBytes = settingInfoVo.getUsedBytes();
                        }

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getPercentUsageText(getRoot().getContext(), settingInfoVoUsedBytes, settingInfoVoTotalBytes)
                            settingInfoVoGetPercentUsageText = settingInfoVo.getPercentUsageText(getRoot().getContext(), settingInfoVoUsedBytes, settingInfoVoTotalBytes);
                            // read settingInfoVo.countUsedFromAll(getRoot().getContext(),R.string.setting_used_from_total_and_percent, settingInfoVoUsedBytes, settingInfoVoTotalBytes)
                            usedFromAll = settingInfoVo.countUsedFromAll(getRoot().getContext(),R.string.setting_used_from_total_and_percent, settingInfoVoUsedBytes, settingInfoVoTotalBytes);
                            // read settingInfoVo.getPercentUsed(settingInfoVoUsedBytes, settingInfoVoTotalBytes)
                            percentUsed = settingInfoVo.getPercentUsed(settingInfoVoUsedBytes, settingInfoVoTotalBytes);
                        }
                }

                // The refreshed flag picks one of two derived bits and the user-type visibility:
                // true gives VISIBLE, false gives GONE; the derived bits are written only into the
                // local copy.
                if ((dirtyFlags & 0x2404L) != 0) {

                        if (settingInfoVo != null) {
                            // read settingInfoVo.isPremiumStatusRefreshed()
                            settingInfoVoIsPremiumStatusRefreshed = settingInfoVo.isPremiumStatusRefreshed();
                        }
                    if((dirtyFlags & 0x2404L) != 0) {
                        if(settingInfoVoIsPremiumStatusRefreshed) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        if(settingInfoVoIsPremiumStatusRefreshed) {
                                settingInfoVoIsPremiumStatusRefreshedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        }
                        else {
                                settingInfoVoIsPremiumStatusRefreshedViewVISIBLEViewGONE = android.view.View.GONE;
                        }
                }

                // Name, role, phone and email display texts have no property bit of their own;
                // they refresh only on a whole-object change (0x4) or a full invalidate.
                if ((dirtyFlags & 0x2004L) != 0) {

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getAuthorityRoleTypeText(getRoot().getContext())
                            settingInfoVoAuthorityRoleTypeText = settingInfoVo.getAuthorityRoleTypeText(getRoot().getContext());
                            // read settingInfoVo.getUserName(getRoot().getContext())
                            settingInfoVoUserName = settingInfoVo.getUserName(getRoot().getContext());
                            // read settingInfoVo.getUserPhone(getRoot().getContext())
                            settingInfoVoUserPhone = settingInfoVo.getUserPhone(getRoot().getContext());
                            // read settingInfoVo.getUserEmail(getRoot().getContext())
                            settingInfoVoUserEmail = settingInfoVo.getUserEmail(getRoot().getContext());
                        }
                }

                // The raw email is read first because the colour helper takes it as its argument;
                // the colour goes to boundText7 in a separate step from its text.
                if ((dirtyFlags & 0x2104L) != 0) {

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getEmail()
                            settingInfoVoEmail = settingInfoVo.getEmail();
                        }

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getColorProfileDescription(getRoot().getContext(), settingInfoVoEmail)
                            settingInfoVoGetColorProfileEmail = settingInfoVo.getColorProfileDescription(getRoot().getContext(), settingInfoVoEmail);
                        }
                }

                if ((dirtyFlags & 0x2024L) != 0) {

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getAvatar()
                            settingInfoVoAvatar = settingInfoVo.getAvatar();
                        }
                }

                // Same as the email block: the raw phone number feeds the colour helper whose
                // result colours boundText8.
                if ((dirtyFlags & 0x2204L) != 0) {

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getPhoneNumber()
                            settingInfoVoPhoneNumber = settingInfoVo.getPhoneNumber();
                        }

                        if (settingInfoVo != null) {
                            // read settingInfoVo.getColorProfileDescription(getRoot().getContext(), settingInfoVoPhoneNumber)
                            settingInfoVoGetColorProfilePhoneNumber = settingInfoVo.getColorProfileDescription(getRoot().getContext(), settingInfoVoPhoneNumber);
                        }
                }

                // Premium state sets exactly one of two derived bits, 0x8000 when premium and
                // 0x4000 when not; only 0x4000 is tested afterwards.
                if ((dirtyFlags & 0x2c04L) != 0) {

                        if (settingInfoVo != null) {
                            // read settingInfoVo.isPremium()
                            settingInfoVoIsPremium = settingInfoVo.isPremium();
                        }
                    if((dirtyFlags & 0x2c04L) != 0) {
                        if(settingInfoVoIsPremium) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
        }
        // the refresh state is only needed when the user is not premium
        if ((dirtyFlags & 0x4000L) != 0) {

                // Read again here because a change carrying only bit 0x800 is outside the 0x2404
                // mask, so the refreshed-status block above skipped this getter.
                if (settingInfoVo != null) {
                    // read settingInfoVo.isPremiumStatusRefreshed()
                    settingInfoVoIsPremiumStatusRefreshed = settingInfoVo.isPremiumStatusRefreshed();
                }
            if((dirtyFlags & 0x2404L) != 0) {
                if(settingInfoVoIsPremiumStatusRefreshed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Negated because the become-premium rule below hides the button while the status is
            // not yet refreshed.
            settingInfoVoIsPremiumStatusNotRefreshed = !settingInfoVoIsPremiumStatusRefreshed;
        }
        // hideBecomePremium starts true, so in this block a premium user gets INVISIBLE; a
        // non-premium user takes the not-refreshed value. Not premium and refreshed gives false,
        // so VISIBLE; not premium and not refreshed gives true, so INVISIBLE. With a null value
        // object both flags are false, so notRefreshed is true and the button is INVISIBLE, which
        // keeps its space in the layout unlike GONE.
        if ((dirtyFlags & 0x2c04L) != 0) {
            if (!settingInfoVoIsPremium) {
                    hideBecomePremium = settingInfoVoIsPremiumStatusNotRefreshed;
            }
            if((dirtyFlags & 0x2c04L) != 0) {
                if(hideBecomePremium) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if (hideBecomePremium) {
                    becomePremiumVisibility = android.view.View.INVISIBLE;
            }
            else {
                    becomePremiumVisibility = android.view.View.VISIBLE;
            }
        }

        // Bit 0x2000 comes from invalidateAll, so fonts, the toolbar title, the arrow drawable and
        // the build version are applied on the first pass and after later full invalidations, not
        // on property changes.
        if ((dirtyFlags & 0x2000L) != 0) {

                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.activityTimelineInfoSetting, "SysabexSaturaReg", false);
            // The title is set on the include's binding, which applies it when the include's own
            // bindings run at the end of this method.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.settings));
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText12, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText13, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText14, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText15, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText17, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText19, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText20, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText21, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText22, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText23, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText4, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText5, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText7, "SysabexSaturaMed", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundText8, "SysabexSaturaMed", false);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvAccountDetails, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvAccountDetails.getContext(), R.drawable.ic_arrow_details));
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvAccountDetails, "SysabexSaturaDem", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvBecomePremium, "SysabexSaturaBol", false);
                // read tr.com.sysabex.util.TextUtils.getAppVersionName()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildVersion, tr.com.sysabex.util.TextUtils.getAppVersionName());
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvBuildVersion, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvLeaveFeedback, "SysabexSaturaReg", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvUserName, "SysabexSaturaMed", false);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvUserType, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x2024L) != 0) {

                // Runs only for bits 0x20, 0x4 or 0x2000, so other property changes do not restart
                // the avatar image load.
                tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.ivAvatar, settingInfoVoAvatar, null, null, null, null, null, true, true, false, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                // Visibility follows the permission flag through convertBooleanToVisibility; with
                // no value object the flag passed is false.
                this.lPermissions.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(settingInfoVoEtkPermissionAllowed));
        }
        if ((dirtyFlags & 0x20c4L) != 0) {

                // Storage text, percentage text and progress are updated together from the values
                // computed in the 0x20c4 block, driven by property bits 0x40 and 0x80.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundText4, usedFromAll);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundText5, settingInfoVoGetPercentUsageText);
                tr.com.sysabex.util.android.databinding.BindingAdapters.setProgressValue(this.pbUsed, percentUsed);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

                // Texts are set here while their colours are set in the two blocks below under
                // their own bits, so a colour-only change does not rewrite the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundText7, settingInfoVoUserEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundText8, settingInfoVoUserPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, settingInfoVoUserName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, settingInfoVoAuthorityRoleTypeText);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

                this.boundText7.setTextColor(settingInfoVoGetColorProfileEmail);
        }
        if ((dirtyFlags & 0x2204L) != 0) {

                this.boundText8.setTextColor(settingInfoVoGetColorProfilePhoneNumber);
        }
        if ((dirtyFlags & 0x2c04L) != 0) {

                this.tvBecomePremium.setVisibility(becomePremiumVisibility);
        }
        if ((dirtyFlags & 0x2404L) != 0) {

                // The user type is shown only once the premium status is refreshed; GONE also
                // removes its space from the layout.
                this.tvUserType.setVisibility(settingInfoVoIsPremiumStatusRefreshedViewVISIBLEViewGONE);
        }
        // Forwarded even when the menu is null, on bit 0x10 from setDebugMenu or on a full
        // invalidate.
        if ((dirtyFlags & 0x2010L) != 0) {

                this.vEnvironmentFlavor.setDebugMenu(debugMenu);
        }
        // The includes run after this binding's own updates, so values just set on them, such as
        // the toolbar title, are applied in this same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(vEnvironmentFlavor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
