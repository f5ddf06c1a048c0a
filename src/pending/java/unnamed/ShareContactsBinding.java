/*
 * Binds the share-contacts screen's views to a SelectContactsPrivateShareViewModel through Android
 * data binding, with two-way text on two edit texts. Each observed LiveData has a local field id
 * from 0 to 9 and a matching bit in mDirtyFlags. When one changes, onFieldChange sets that bit and
 * a rebind is scheduled. executeBindings takes and clears the flags, reads only the LiveData whose
 * bits (or the new-view-model and full-invalidate bits) are set, re-registers their observers and
 * pushes the values into the views. The two InverseBindingListeners carry edits back into the view
 * model, and the included toolbar binding is invalidated, rebound and given the lifecycle owner
 * along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tr.com.sysabex.data.ui.BasePrivateShareVo;
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class ShareContactsBinding extends ShareContactsBindingBase {

    /**
     * Says which slot receives the included toolbar layout; it is built once in the static block
     * and handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final EditText searchEditText;
    @NonNull
    private final LinearLayout suggestionsContainer;
    @NonNull
    private final FrameLayout shareFrame;
    @NonNull
    private final LinearLayout suggestionsPanel;
    @NonNull
    private final LinearLayout contactsPanel;
    @NonNull
    private final LinearLayout chipsPanel;
    @NonNull
    private final TextView messageCounter;
    /**
     * Copies messageEditText's text into viewModel.getSearchQuery() on each edit, and drops the
     * edit when there is no view model or the LiveData is null. That LiveData is registered as
     * field 4, so the setValue comes back as bit 0x10 and rewrites messageEditText with the same
     * text.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchQuery()
            String textMessageEditTextgetText = TextViewBindingAdapter.getTextString(messageEditText);
            // viewModel != null
            SelectContactsPrivateShareViewModel viewModel = ShareContactsBinding.this.viewModel;
            // viewModel.getSearchQuery() != null
            if(viewModel != null) {
                // The view model is looked up on every edit, so one swapped in by setViewModel is
                // used without re-attaching the watcher.
                MutableLiveData<String> searchQuery = viewModel.getSearchQuery();
                if(searchQuery != null) {
                    searchQuery.setValue(textMessageEditTextgetText);
                }
            }
        }
    };
    /**
     * Same two-way path for searchEditText, writing into viewModel.getNote(). That LiveData is
     * registered as field 0, so the change returns as bit 0x1 and rebinds searchEditText's text.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNote()
            String textSearchEditTextgetText = TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel != null
            SelectContactsPrivateShareViewModel viewModel = ShareContactsBinding.this.viewModel;
            // viewModel.getNote() != null
            if(viewModel != null) {
                MutableLiveData<String> note = viewModel.getNote();
                if(note != null) {
                    note.setValue(textSearchEditTextgetText);
                }
            }
        }
    };

    /**
     * One bit per pending update: 0x1 to 0x200 for local fields 0 to 9, 0x400 for a new view
     * model, 0x800 for a full invalidate. It starts as all ones, and the constructor's
     * invalidateAll narrows it to 0x800. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // The 18 slots match the count passed to mapBindings. Slot 1, the app bar, holds the
        // include_toolbar_close_facelift layout, whose binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[] {"include_toolbar_close_facelift"}, new int[] {13}, new int[] {R.layout.include_toolbar_close_facelift});
        // Views found by id go into slots 14 to 17; no binding expression in this class targets
        // them, so they are only passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggestionsPanel, 14);
        sViewsWithIds.put(R.id.plusButton, 15);
        sViewsWithIds.put(R.id.phoneBookButton, 16);
        sViewsWithIds.put(R.id.suggestionsHintTextView, 17);
    }

    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    /**
     * mapBindings walks root and fills an 18-entry array by slot index, which the private
     * constructor then casts into the view fields.
     */
    public ShareContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShareContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable fields, matching ids 0 to 9 handled in
        // onFieldChange.
        super(bindingComponent, root, 10
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (unnamed.ToolbarBinding2) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
        );
        // Each mapped view's tag is cleared once the view has been captured into its field.
        this.appBarLayout.setTag(null);
        this.messageEditText.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.sendButton.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[10];
        this.searchEditText.setTag(null);
        this.suggestionsContainer = (android.widget.LinearLayout) bindings[11];
        this.suggestionsContainer.setTag(null);
        this.shareFrame = (android.widget.FrameLayout) bindings[12];
        this.shareFrame.setTag(null);
        this.suggestionsPanel = (android.widget.LinearLayout) bindings[5];
        this.suggestionsPanel.setTag(null);
        this.contactsPanel = (android.widget.LinearLayout) bindings[7];
        this.contactsPanel.setTag(null);
        this.chipsPanel = (android.widget.LinearLayout) bindings[8];
        this.chipsPanel.setTag(null);
        this.messageCounter = (android.widget.TextView) bindings[9];
        this.messageCounter.setTag(null);
        this.searchResultsList.setTag(null);
        this.roleLabel.setTag(null);
        // Tags root with this binding, then schedules the first full bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned rather than OR-ed; 0x800 is part of every mask in executeBindings,
        // so one full pass covers any bits it overwrites.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Invalidates the include too, so its next pass rebinds everything.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of its own is set or if the included toolbar still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 606 is the only variable id this binding accepts, and it is routed to setViewModel;
            // a value of the wrong type fails the cast. Any other id returns false so the caller
            // knows nothing was set.
            if (606 == variableId) {
                setViewModel((SelectContactsPrivateShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include gets the same owner, so its LiveData bindings follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the object was registered. Each case casts the object
        // back and marks one dirty bit, and unknown ids return false with no effect.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onSuggestionShownChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onPlusButtonActiveChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onDigitCountChanged((LiveData<String>) object, fieldId);
            case 4 :
                return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onToolbarChanged((ToolbarBinding2) object, fieldId);
            case 6 :
                return onPhoneBookVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onSuggestedContactsChanged((MutableLiveData<List<BasePrivateShareVo>>) object, fieldId);
            case 8 :
                return onRoleChanged((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onShareVisibilityChanged((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only for BR._all, the whole-value change that
     * LiveData observation reports. Returning true asks for a rebind, while any other fieldId is
     * ignored.
     */
    private boolean onMessageChanged(MutableLiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is registered for viewModel.getLoading(). Bit 0x2 lies inside the 0xc82 mask, so it
     * reruns the suggested-contacts block, which rereads loading.
     */
    private boolean onSuggestionShownChanged(MutableLiveData<Boolean> ViewModelShowSuggestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 carries getSearchInputValid(); bit 0x4 re-enables or disables sendButton.
     */
    private boolean onPlusButtonActiveChanged(MutableLiveData<Boolean> ViewModelIsPlusButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 carries getCharacterCountText(); bit 0x8 refreshes messageCounter.
     */
    private boolean onDigitCountChanged(LiveData<String> ViewModelMessageDigitCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 carries getSearchQuery(), which textWatcher writes; bit 0x10 rewrites messageEditText.
     */
    private boolean onSearchTextChanged(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is outside the 0xfdf mask, so a toolbar-only change skips every view-model read and
     * only reaches executeBindingsOn(toolbar).
     */
    private boolean onToolbarChanged(ToolbarBinding2 IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 carries getHasSearchResults(); bit 0x40 toggles searchResultsList.
     */
    private boolean onPhoneBookVisibilityChanged(MutableLiveData<Boolean> ViewModelIsPhoneBookContactsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 carries getSuggestedContacts(); bit 0x80 recomputes whether the list is non-empty.
     */
    private boolean onSuggestedContactsChanged(MutableLiveData<List<BasePrivateShareVo>> ViewModelSuggestedContacts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 carries getRole(); bit 0x100 reselects the roleLabel text.
     */
    private boolean onRoleChanged(MutableLiveData<String> ViewModelDefaultRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 carries getSubmitEnabled(); bit 0x200 resets the visibility of four containers.
     */
    private boolean onShareVisibilityChanged(MediatorLiveData<Boolean> ViewModelIsShareVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a bit set while this pass runs is
        // kept for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every block in this pass works from this single view model reference.
        SelectContactsPrivateShareViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or its LiveData is null:
        // null text and false flags.
        java.lang.String viewModelNoteGet = null;
        boolean viewModelSearchInputValidGet = false;
        java.lang.String viewModelCharacterCountTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        java.lang.String viewModelSearchQueryGet = null;
        boolean viewModelHasSearchResultsGet = false;
        boolean viewModelHasSuggestedContacts = false;
        java.lang.String roleLabelText = null;
        boolean viewModelSubmitEnabledGet = false;
        boolean viewModelLoadingGet = false;

        // 0xfdf covers every bit from 0x1 to 0x800 except the toolbar's 0x20.
        if ((dirtyFlags & 0xfdfL) != 0) {

                // Each mask is 0xc00 (full invalidate or new view model) plus one LiveData bit;
                // for example, 0xc01 pairs them with note's 0x1.
                if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
                        if (viewModel != null) {
                            // read viewModel.getNote()
                            viewModelNote = viewModel.getNote();
                        }
                        // Registering under id 0 points the observer at the current LiveData and
                        // drops the one from a replaced view model; a null LiveData leaves id 0
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelNote);

                        if (viewModelNote != null) {
                            // read viewModel.getNote().getValue()
                            viewModelNoteGet = viewModelNote.getValue();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchInputValid = null;
                        if (viewModel != null) {
                            // read viewModel.getSearchInputValid()
                            viewModelSearchInputValid = viewModel.getSearchInputValid();
                        }
                        // safeUnbox turns a null Boolean into false, so sendButton stays disabled
                        // until a value arrives.
                        updateLiveDataRegistration(2, viewModelSearchInputValid);

                        // read viewModel.getSearchInputValid().getValue()
                        viewModelSearchInputValidGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchInputValid != null ? viewModelSearchInputValid.getValue() : null);
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelCharacterCountText = null;
                        if (viewModel != null) {
                            // read viewModel.getCharacterCountText()
                            viewModelCharacterCountText = viewModel.getCharacterCountText();
                        }
                        updateLiveDataRegistration(3, viewModelCharacterCountText);

                        if (viewModelCharacterCountText != null) {
                            // read viewModel.getCharacterCountText().getValue()
                            viewModelCharacterCountTextGet = viewModelCharacterCountText.getValue();
                        }
                }
                // viewModelSearchQuery is declared outside this block because bindCountryCode
                // below needs the LiveData itself, not just its value.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSearchQuery()
                            viewModelSearchQuery = viewModel.getSearchQuery();
                        }
                        updateLiveDataRegistration(4, viewModelSearchQuery);

                        if (viewModelSearchQuery != null) {
                            // read viewModel.getSearchQuery().getValue()
                            viewModelSearchQueryGet = viewModelSearchQuery.getValue();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSearchResults = null;
                        if (viewModel != null) {
                            // read viewModel.getHasSearchResults()
                            viewModelHasSearchResults = viewModel.getHasSearchResults();
                        }
                        updateLiveDataRegistration(6, viewModelHasSearchResults);

                        // read viewModel.getHasSearchResults().getValue()
                        viewModelHasSearchResultsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSearchResults != null ? viewModelHasSearchResults.getValue() : null);
                }
                // 0xc82 adds loading's bit 0x2 to the suggested-contacts bit 0x80, so a change in
                // either recomputes whether the list is empty.
                if ((dirtyFlags & 0xc82L) != 0) {
                        androidx.lifecycle.LiveData<java.util.List<BasePrivateShareVo>> viewModelSuggestedContacts = null;
                        java.util.List<BasePrivateShareVo> viewModelSuggestedContactsGet = null;
                        if (viewModel != null) {
                            // read viewModel.getSuggestedContacts()
                            viewModelSuggestedContacts = viewModel.getSuggestedContacts();
                        }
                        updateLiveDataRegistration(7, viewModelSuggestedContacts);

                        if (viewModelSuggestedContacts != null) {
                            // read viewModel.getSuggestedContacts().getValue()
                            viewModelSuggestedContactsGet = viewModelSuggestedContacts.getValue();
                        }

                        // read viewModel.suggestedContacts.size() > 0
                        viewModelHasSuggestedContacts = (viewModelSuggestedContactsGet != null ? viewModelSuggestedContactsGet.size() : 0) > 0;
                        // A non-empty list sets the local bit 0x2000, which gates the loading read
                        // below; an empty or null list sets 0x1000 instead. For example, 3
                        // contacts give 0x2000 and none give 0x1000. These bits exist only in the
                        // local copy.
                        if((dirtyFlags & 0xc82L) != 0) {
                            if(viewModelHasSuggestedContacts) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
                // Only the exact string EDITOR, matched case-sensitively, selects the first label;
                // a null role or any other value gets the second. Both texts are string resources
                // read by numeric id through roleLabel's Resources.
                if ((dirtyFlags & 0xd00L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelRole = null;
                        java.lang.String viewModelRoleGet = null;
                        boolean viewModelRoleIsEditor = false;
                        if (viewModel != null) {
                            // read viewModel.getRole()
                            viewModelRole = viewModel.getRole();
                        }
                        updateLiveDataRegistration(8, viewModelRole);

                        if (viewModelRole != null) {
                            // read viewModel.getRole().getValue()
                            viewModelRoleGet = viewModelRole.getValue();
                        }

                        // read viewModel.role == "EDITOR"
                        viewModelRoleIsEditor = "EDITOR".equals(viewModelRoleGet);
                        if((dirtyFlags & 0xd00L) != 0) {
                            if(viewModelRoleIsEditor) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // editor and viewer roles use different label texts
                        roleLabelText = viewModelRoleIsEditor ? roleLabel.getResources().getString(2131953971) : roleLabel.getResources().getString(2131953972);
                }
                // One submitEnabled value drives all four containers below, so they are shown or
                // hidden together.
                if ((dirtyFlags & 0xe00L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.getSubmitEnabled()
                            viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                        }
                        updateLiveDataRegistration(9, viewModelSubmitEnabled);

                        // read viewModel.getSubmitEnabled().getValue()
                        viewModelSubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
                }
        }
        // Loading is read and registered under id 1 only when the list is non-empty; with an empty
        // list, id 1 is not re-registered in this pass.
        if ((dirtyFlags & 0x2000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // read viewModel.getLoading().getValue()
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        // the suggestions panel is only shown while there are suggested contacts
        if ((dirtyFlags & 0xc82L) == 0 || !viewModelHasSuggestedContacts) {
                // The panel value becomes non-empty AND loading. For example, 2 contacts with
                // loading true stay true, while 0 contacts force false without loading being read.
                viewModelLoadingGet = false;
        }

        // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps
        // textWatcher's write-back from looping.
        if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelSearchQueryGet);
                BindingAdapters.bindCountryCode(this.messageEditText, viewModelSearchQuery);
        }

        // 0x800 comes only from invalidateAll or the initial all-ones value, so the watchers,
        // hidden close button and title are applied per full invalidate rather than per data
        // change.
        if ((dirtyFlags & 0x800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textWatcher);

                this.toolbar.setCloseVisible(false);

                // The title is a string resource read by numeric id through the root view's
                // Resources.
                this.toolbar.setTitle(getRoot().getResources().getString(2131953969));

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , searchTextWatcher);
        }

        if ((dirtyFlags & 0xc04L) != 0) {
                this.sendButton.setEnabled(viewModelSearchInputValidGet);
        }

        if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelNoteGet);
        }

        if ((dirtyFlags & 0xe00L) != 0) {
                this.suggestionsContainer.setVisibility(VisibilityUtils.toVisibility(viewModelSubmitEnabledGet));
                this.shareFrame.setVisibility(VisibilityUtils.toVisibility(viewModelSubmitEnabledGet));
                this.contactsPanel.setVisibility(VisibilityUtils.toVisibility(viewModelSubmitEnabledGet));
                this.chipsPanel.setVisibility(VisibilityUtils.toVisibility(viewModelSubmitEnabledGet));
        }

        // suggestionsPanel follows the combined value computed above, not loading alone.
        if ((dirtyFlags & 0xc82L) != 0) {
                this.suggestionsPanel.setVisibility(VisibilityUtils.toVisibility(viewModelLoadingGet));
        }

        if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCounter, viewModelCharacterCountTextGet);
        }

        if ((dirtyFlags & 0xc40L) != 0) {
                this.searchResultsList.setVisibility(VisibilityUtils.toVisibility(viewModelHasSearchResultsGet));
        }

        if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleLabel, roleLabelText);
        }

        // Runs the included toolbar's pending bindings in this same pass; this line is reached
        // even when only bit 0x20 was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setViewModel(@Nullable SelectContactsPrivateShareViewModel ViewModel) {
        // No LiveData is registered here. Bit 0x400 is in every data mask, so the next pass
        // rereads and re-registers each view-model LiveData, with loading following the
        // suggested-contacts check.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 606 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(606);
        super.requestRebind();
    }
}
