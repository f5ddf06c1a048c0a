/*
 * Binds SelectContactsPrivateShareViewModel's LiveData to the views of the private-share layout,
 * and pushes user edits of the search and message fields back into the view model. Changes arrive
 * through onFieldChange, which turns each observed LiveData (local ids 0 to 9) into one bit of
 * mDirtyFlags. setViewModel sets 0x400 and invalidateAll sets 0x800, and each then requests a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads and re-registers
 * only the LiveData whose bits are set, and updates only the views those bits touch. It then lets
 * the included toolbar binding run its own bindings last.
 */
package tr.com.sysabex.ui.privateshare;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class SelectContactsPrivateShareFragmentBindingImpl extends SelectContactsPrivateShareFragmentBinding  {

    /**
     * The view at binding index 1 (ablMusic) holds one include of
     * include_toolbar_close_and_three_dots, whose binding gets index 19. sViewsWithIds gives three
     * RecyclerViews found by id the indexes 20 to 22. Together the indexes run from 0 to 22, which
     * is why mapBindings is asked for 23 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_close_and_three_dots"},
            new int[] {19},
            new int[] {R.layout.include_toolbar_close_and_three_dots});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_suggestion, 20);
        sViewsWithIds.put(R.id.rv_share_with, 21);
        sViewsWithIds.put(R.id.rv_share_duration, 22);
    }
    /**
     * The mboundView fields are layout views the binding updates but does not expose. The number
     * in each name is the view's index in the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Reads etSearch's current text and stores it in viewModel.searchText with setValue. If the
     * view model or its searchText is null, the edit is dropped and nothing is stored. Storing the
     * text fires this binding's own searchText observer (bit 0x10), so the next pass writes the
     * same text back. TextViewBindingAdapter.setText leaves the view alone when the text is
     * unchanged, which keeps this from looping.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the search listener, but for mboundView14 and viewModel.message: a null
     * view model or a null message LiveData drops the edit. The echo comes back through bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel
            tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {

                    viewModelMessage.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x200 each record a change in one observed source: 0x1 message, 0x2
     * showSuggestion, 0x4 isPlusButtonActive, 0x8 messageDigitCountText, 0x10 searchText, 0x20
     * included toolbar, 0x40 isPhoneBookContactsVisible, 0x80 suggestedContacts, 0x100 defaultRole
     * and 0x200 isShareVisible. 0x400 means the view model was replaced and 0x800 means full
     * invalidation. Bits 0x1000 to 0x8000 only appear on executeBindings' local copy. The initial
     * -1L is overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SelectContactsPrivateShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 23-slot array. Views are found by
        // their binding tags, the three RecyclerViews by the ids in sViewsWithIds, and slot 19 by
        // creating the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SelectContactsPrivateShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields and matches onFieldChange's cases 0 to 9.
        // Each array index picked here must agree with sIncludes, sViewsWithIds and the layout, or
        // the casts below fail with ClassCastException.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarCloseAndThreeDotsBinding) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it. This
        // leaves the tag free for other code.
        this.ablMusic.setTag(null);
        this.etSearch.setTag(null);
        // Makes the included toolbar binding a child of this one, so its lifecycle owner and
        // rebind scheduling follow this binding.
        setContainedBinding(this.includeToolbar);
        this.ivPlus.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvSelectPeople.setTag(null);
        this.tvDefaultRole.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings runs the 0x800
        // block. That block installs the text watchers, sets the fonts and sets the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x800 is part of every mask in
                // executeBindings and so forces each block to run. The included binding is
                // invalidated as well, so both rebind together.
                mDirtyFlags = 0x800L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts for this binding's own bits and also for the included toolbar. A
        // caller that waits on this binding therefore also waits for the toolbar.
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
        // 454 is the only variable id this binding accepts, and setVariable hands it to
        // setViewModel with a cast. Any other id returns false and changes nothing. Passing id 454
        // with an object of another type throws ClassCastException.
        if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask that reads the view model. The next pass therefore fetches
            // each LiveData from the new model and moves the observers onto it. With a null model,
            // it drops the registrations and gives the views default values.
            // notifyPropertyChanged(454) informs listeners of this binding's bindable view model,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations only observe once a lifecycle owner is set. Passing the same
        // owner to the included toolbar gives both bindings the same observation lifetime.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id that executeBindings passes to updateLiveDataRegistration: 0
        // message, 1 showSuggestion, 2 isPlusButtonActive, 3 messageDigitCountText, 4 searchText,
        // 6 isPhoneBookContactsVisible, 7 suggestedContacts, 8 defaultRole and 9 isShareVisible.
        // Id 5 is the included toolbar. A true result asks the base class to schedule a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSuggestion((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPlusButtonActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageDigitCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarCloseAndThreeDotsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsPhoneBookContactsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSuggestedContacts((androidx.lifecycle.MutableLiveData<java.util.List<tr.com.sysabex.data.ui.BasePrivateShareVo>>) object, fieldId);
            case 8 :
                return onChangeViewModelDefaultRole((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShareVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only fieldId 0 marks its bit, under the same lock that
     * executeBindings uses, and returns true. Any other fieldId is ignored and returns false, so
     * no rebind is requested for it.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSuggestion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSuggestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlusButtonActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlusButtonActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageDigitCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageDigitCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings includes 0x20 (0xfdf leaves it out), so this bit schedules a pass
     * but updates none of this binding's views. The toolbar's own views are refreshed by
     * executeBindingsOn at the end of that pass.
     */
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarCloseAndThreeDotsBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneBookContactsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhoneBookContactsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestedContacts(androidx.lifecycle.MutableLiveData<java.util.List<tr.com.sysabex.data.ui.BasePrivateShareVo>> ViewModelSuggestedContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultRole(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDefaultRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShareVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsShareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them while holding the lock. A change that
        // arrives during this pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. Any null view model or LiveData therefore gives
        // null text and false booleans. For example, with no view model ivPlus ends up disabled
        // and every visibility is converted from false.
        java.lang.CharSequence viewModelMessageDigitCountTextGetValue = null;
        java.lang.String viewModelDefaultRoleGetValue = null;
        java.lang.Boolean viewModelIsPhoneBookContactsVisibleGetValue = null;
        java.lang.CharSequence viewModelDefaultRoleEditorMboundView8AndroidStringPrivate_share_start_page_role_2MboundView8AndroidStringPrivate_share_start_page_role_1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSuggestionGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneBookContactsVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShareVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlusButtonActiveGetValue = false;
        tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextGetValue = null;
        java.lang.Boolean viewModelIsPlusButtonActiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDefaultRole = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhoneBookContactsVisible = null;
        boolean viewModelSuggestedContactsInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.Boolean viewModelIsShareVisibleGetValue = null;
        boolean innerAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowSuggestionGetValueViewModelSuggestedContactsInt10 = false;
        boolean viewModelDefaultRoleEditor = false;
        java.util.List<tr.com.sysabex.data.ui.BasePrivateShareVo> viewModelSuggestedContactsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageDigitCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSuggestion = null;
        java.lang.Boolean viewModelShowSuggestionGetValue = null;
        int viewModelSuggestedContactsSize = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<tr.com.sysabex.data.ui.BasePrivateShareVo>> viewModelSuggestedContacts = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShareVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlusButtonActive = null;

        // 0xfdf covers every source bit plus 0x400 and 0x800, but not 0x20. When only the toolbar
        // bit is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xfdfL) != 0) {


            // Each read block uses a mask of its own bit plus 0x400 and 0x800. It fetches the
            // LiveData from the current view model and re-registers it under the local id that
            // onFieldChange expects, replacing the old observation or dropping it on null. Only
            // after that does it read the current value.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // safeUnbox maps a null Boolean to false, so an unset isPlusButtonActive leaves ivPlus
            // disabled.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlusButtonActive
                        viewModelIsPlusButtonActive = viewModel.isPlusButtonActive();
                    }
                    updateLiveDataRegistration(2, viewModelIsPlusButtonActive);


                    if (viewModelIsPlusButtonActive != null) {
                        // read viewModel.isPlusButtonActive.getValue()
                        viewModelIsPlusButtonActiveGetValue = viewModelIsPlusButtonActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlusButtonActive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlusButtonActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlusButtonActiveGetValue);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageDigitCountText
                        viewModelMessageDigitCountText = viewModel.getMessageDigitCountText();
                    }
                    updateLiveDataRegistration(3, viewModelMessageDigitCountText);


                    if (viewModelMessageDigitCountText != null) {
                        // read viewModel.messageDigitCountText.getValue()
                        viewModelMessageDigitCountTextGetValue = viewModelMessageDigitCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(4, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneBookContactsVisible
                        viewModelIsPhoneBookContactsVisible = viewModel.isPhoneBookContactsVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsPhoneBookContactsVisible);


                    if (viewModelIsPhoneBookContactsVisible != null) {
                        // read viewModel.isPhoneBookContactsVisible.getValue()
                        viewModelIsPhoneBookContactsVisibleGetValue = viewModelIsPhoneBookContactsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneBookContactsVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneBookContactsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneBookContactsVisibleGetValue);
            }
            // This mask joins suggestedContacts (0x80) and showSuggestion (0x2), because
            // mboundView7's visibility depends on both. The size stays 0 when the view model, the
            // LiveData or the list is null.
            if ((dirtyFlags & 0xc82L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestedContacts
                        viewModelSuggestedContacts = viewModel.getSuggestedContacts();
                    }
                    updateLiveDataRegistration(7, viewModelSuggestedContacts);


                    if (viewModelSuggestedContacts != null) {
                        // read viewModel.suggestedContacts.getValue()
                        viewModelSuggestedContactsGetValue = viewModelSuggestedContacts.getValue();
                    }


                    if (viewModelSuggestedContactsGetValue != null) {
                        // read viewModel.suggestedContacts.getValue().size()
                        viewModelSuggestedContactsSize = viewModelSuggestedContactsGetValue.size();
                    }


                    // read (viewModel.suggestedContacts.getValue().size()) > (0)
                    viewModelSuggestedContactsInt1 = (viewModelSuggestedContactsSize) > (0);
                // The branch bits live only on the local copy and tell the block at 643 whether to
                // read showSuggestion. A list of 3 items sets 0x2000, so showSuggestion is read
                // and registered. An empty or null list sets 0x1000, so showSuggestion is neither
                // read nor re-registered in this pass.
                if((dirtyFlags & 0xc82L) != 0) {
                    if(viewModelSuggestedContactsInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The comparison is null-safe and case-sensitive. "EDITOR" selects
            // private_share_start_page_role_1, while null, "editor" or any other value selects
            // private_share_start_page_role_2. The strings come from tvDefaultRole's resources, so
            // they follow that view's configuration.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultRole
                        viewModelDefaultRole = viewModel.getDefaultRole();
                    }
                    updateLiveDataRegistration(8, viewModelDefaultRole);


                    if (viewModelDefaultRole != null) {
                        // read viewModel.defaultRole.getValue()
                        viewModelDefaultRoleGetValue = viewModelDefaultRole.getValue();
                    }


                    // read viewModel.defaultRole.getValue() == "EDITOR"
                    viewModelDefaultRoleEditor = ("EDITOR").equals(viewModelDefaultRoleGetValue);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelDefaultRoleEditor) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.defaultRole.getValue() == "EDITOR" ? @string/private_share_start_page_role_1 : @string/private_share_start_page_role_2
                viewModelDefaultRoleEditorMboundView8AndroidStringPrivate_share_start_page_role_2MboundView8AndroidStringPrivate_share_start_page_role_1 = ((viewModelDefaultRoleEditor) ? (tvDefaultRole.getResources().getString(R.string.private_share_start_page_role_1)) : (tvDefaultRole.getResources().getString(R.string.private_share_start_page_role_2)));
            }
            // The getter returns isShareVisible as LiveData here. It is registered under local id
            // 9, and onFieldChange casts it to MediatorLiveData.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShareVisible
                        viewModelIsShareVisible = viewModel.isShareVisible();
                    }
                    updateLiveDataRegistration(9, viewModelIsShareVisible);


                    if (viewModelIsShareVisible != null) {
                        // read viewModel.isShareVisible.getValue()
                        viewModelIsShareVisibleGetValue = viewModelIsShareVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShareVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShareVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShareVisibleGetValue);
            }
        }
        // Runs only when the suggestion list had at least one item in this pass. Otherwise
        // showSuggestion keeps its default of false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSuggestion
                    viewModelShowSuggestion = viewModel.getShowSuggestion();
                }
                updateLiveDataRegistration(1, viewModelShowSuggestion);


                if (viewModelShowSuggestion != null) {
                    // read viewModel.showSuggestion.getValue()
                    viewModelShowSuggestionGetValue = viewModelShowSuggestion.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSuggestion.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSuggestionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSuggestionGetValue);
        }
        // The suggestion row is visible only when the list is non-empty and showSuggestion is
        // true. For example, 2 items with showSuggestion null gives false, and 0 items with
        // showSuggestion true also gives false.
        if ((dirtyFlags & 0xc82L) != 0) {

                // read ((viewModel.suggestedContacts.getValue().size()) > (0)) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSuggestion.getValue())) : (false)
                innerAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowSuggestionGetValueViewModelSuggestedContactsInt10 = ((viewModelSuggestedContactsInt1) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelShowSuggestionGetValue) : (false));
        }
        // Rewrites the search text and hands BindingAdapters.bindEditTextCountryCode the
        // searchText LiveData object itself, not its value. Both run again whenever searchText or
        // the view model changes.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditTextCountryCode(this.etSearch, viewModelSearchText);
        }
        // Work that depends on no view model value runs only on full invalidation. Replacing the
        // view model (0x400) does not repeat it.
        if ((dirtyFlags & 0x800L) != 0) {

            // Attaching only the inverse listener makes etSearch two-way; the three null callbacks
            // mean no other text hooks are added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etSearch, "SysabexSaturaReg", false);
            this.includeToolbar.setIsMenuVisible(false);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.private_share_start_page_name_on_top_bar));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView10, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView12, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView13, "SysabexSaturaReg", false);
            // Attaches the inverse listener that makes the message field two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView14, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView16, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView8, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDefaultRole, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvShare, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // isPlusButtonActive drives only the enabled state: true enables ivPlus, while false
            // or null disables it.
            this.ivPlus.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlusButtonActiveGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // All four share-section containers take their visibility from the same unboxed
            // isShareVisible value, so they always show or hide together.
            this.mboundView11.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShareVisibleGetValue));
            this.mboundView15.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShareVisibleGetValue));
            this.mboundView17.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShareVisibleGetValue));
            this.mboundView9.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShareVisibleGetValue));
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The digit count text is one-way only: mboundView13 has no listener, so nothing flows
            // back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMessageDigitCountTextGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Writes message into the field whose edits return through
            // mboundView14androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xc82L) != 0) {

            // Uses the combined value from 661, not showSuggestion alone.
            this.mboundView7.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(innerAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowSuggestionGetValueViewModelSuggestedContactsInt10));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // rvSelectPeople's visibility follows isPhoneBookContactsVisible, with null treated as
            // false.
            this.rvSelectPeople.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneBookContactsVisibleGetValue));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Shows the role label chosen at 594, which is either role_1 for "EDITOR" or role_2
            // otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefaultRole, viewModelDefaultRoleEditorMboundView8AndroidStringPrivate_share_start_page_role_2MboundView8AndroidStringPrivate_share_start_page_role_1);
        }
        // Runs last, so the toolbar applies the title and menu visibility that the 0x800 block set
        // on it during this same pass.
        executeBindingsOn(includeToolbar);
    }
}
