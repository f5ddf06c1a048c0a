/*
 * Data-binding implementation for a role-selection screen with an included toolbar, editor and
 * viewer radio buttons, title and subtitle texts and dividers, all fed by a
 * RoleSelectionViewModel. A dirtyFlags bitmask records what needs rebinding: 0x1 toolbar change,
 * 0x2 checked-role LiveData change, 0x4 new view model, 0x8 full invalidation. executeBindings
 * takes and clears that mask under the lock and redraws only the groups whose bits are set.
 * Checking a button calls back into onCheckedChanged, which stores the role in the view model. The
 * LiveData observed in slot 1 then reports through onFieldChange, sets 0x2, and the checked states
 * and icons are redrawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ViewerEditorBinding extends ViewerEditorBindingBase implements PermissionCheckListener.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eleven binding slots; the root (slot 0) includes the toolbar layout, whose binding lands
        // in slot 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(
                0, new String[]{"include_toolbar_with_home_button"}, new int[]{10}, new int[]{R.layout.include_toolbar_with_home_button});
        VIEW_IDS = null;
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final View topDivider;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final View optionDivider;
    @NonNull
    private final TextView hintText;

    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener editorListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener viewerListener;

    // flags
    private long dirtyFlags = -1L;

    public ViewerEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    /**
     * Slots 10, 5, 6 and 7 go to the base class as toolbar, editor button, viewer button and
     * description text; the rest fill the local view fields. The base gets 2 local field ids: 0
     * for the toolbar and 1 for the role LiveData. The closing invalidateAll sets the mask to 0x8,
     * so the first pass sets the toolbar title and button listeners.
     */
    private ViewerEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (IncludeToolbarBinding2) bindings[10], (RadioButton) bindings[5],
                (RadioButton) bindings[6], (TextView) bindings[7]);

        setContainedBinding(this.toolbar);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        topDivider = (View) bindings[1];
        topDivider.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        bottomDivider = (View) bindings[4];
        bottomDivider.setTag(null);
        optionDivider = (View) bindings[8];
        optionDivider.setTag(null);
        hintText = (TextView) bindings[9];
        hintText.setTag(null);
        editorButton.setTag(null);
        viewerButton.setTag(null);
        descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        editorListener = new PermissionCheckListener(this, 1);
        viewerListener = new PermissionCheckListener(this, 2);
        invalidateAll();
    }

    // region Field Listeners
    private boolean onToolbarChanged(IncludeToolbarBinding2 toolbar, int fieldId) {
        // Only a change reported for BR._all marks the toolbar dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRoleChanged(MutableLiveData<String> currentCheckedRole, int fieldId) {
        // Sets 0x2, which is inside mask 0xe but outside 0xc. A role change therefore redraws only
        // the checked states and icons, not the texts or visibilities.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // endregion

    @Override
    protected void executeBindings() {
        // Masks: 0xe covers role change, new view model and full invalidation; 0xc covers the last
        // two; 0x8 only full invalidation. Example: after only a LiveData change the mask is 0x2,
        // so the 0xc block is skipped and the role is read again. After setViewModel the mask is
        // 0x4 and the texts, visibilities and checked states are all redone.
        long dirtyFlags;
        boolean showOptions;
        boolean showHint;
        boolean showTopDivider;
        boolean showDividers = false;

        // region Model Data
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        int viewModelCurrentRole = 0;
        boolean isEditorCurrentRole = false;
        boolean isViewerCurrentRole = false;
        Drawable editorIconDrawable = null;
        Drawable viewerIconDrawable = null;
        // endregion

        synchronized (this) {
            // Reading and clearing together under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RoleSelectionViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();

                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();


                    // read viewModel.currentRole
                    viewModelCurrentRole = viewModel.getCurrentRole();
                }


                // read viewModel.subtitle != null
                showTopDivider = viewModelSubtitle != null;
                // read viewModel.title != null
                showHint = viewModelTitle != null;


                // read viewModel.currentRole == 1
                showOptions = viewModelCurrentRole == 1;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (showTopDivider) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                showTopDivider = false;
                showHint = false;
                showOptions = false;
            }

            LiveData currentCheckedRole = null;
            if (viewModel != null) {
                // read viewModel.currentCheckedRole
                currentCheckedRole = viewModel.getCurrentCheckedRole();
            }

            // Re-registered on every pass that enters this block, so replacing the view model
            // moves observation to the new LiveData. A null view model passes null, which
            // unregisters the old one.
            updateLiveDataRegistration(1, currentCheckedRole);

            String currentCheckedRoleGetValue = null;
            if (currentCheckedRole != null) {
                // read viewModel.currentCheckedRole.getValue()
                currentCheckedRoleGetValue = (String) currentCheckedRole.getValue();
            }

            // read "EDITOR".equals(viewModel.currentCheckedRole.getValue())
            isEditorCurrentRole = "EDITOR".equals(currentCheckedRoleGetValue);
            // read "VIEWER".equals(viewModel.currentCheckedRole.getValue())
            isViewerCurrentRole = "VIEWER".equals(currentCheckedRoleGetValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (isEditorCurrentRole) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (isViewerCurrentRole) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            Context editorButtonContext = editorButton.getContext();
            // A checked button shows the done icon at its end; an unchecked one shows the other
            // drawable.
            if (isEditorCurrentRole) {
                editorIconDrawable = AppCompatResources.getDrawable(editorButtonContext, R.drawable.ic_standard_done_19dp);
            } else {
                editorIconDrawable = AppCompatResources.getDrawable(editorButtonContext, 2131231206);
            }


            Context viewerButtonContext = viewerButton.getContext();
            if (isViewerCurrentRole) {
                viewerIconDrawable = AppCompatResources.getDrawable(viewerButtonContext, R.drawable.ic_standard_done_19dp);
            } else {
                viewerIconDrawable = AppCompatResources.getDrawable(viewerButtonContext, 2131231206);
            }
        } else {
            showTopDivider = false;
            showHint = false;
            showOptions = false;
        }

        // dividers are shown when the title or the subtitle is present
        if ((dirtyFlags & 0xcL) != 0L) {
            showDividers = showTopDivider || showHint;
        }


        // Bit 0x8 comes only from invalidateAll, so the toolbar title and listeners are set on
        // full invalidation, not on each view-model or role change.
        if ((dirtyFlags & 0x8L) != 0) {
            toolbar.setTitle(getRoot().getResources().getString(R.string.permission));

            CompoundButtonBindingAdapter.setListeners(editorButton, editorListener, null);
            CompoundButtonBindingAdapter.setListeners(viewerButton, viewerListener, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            topDivider.setVisibility(VisibilityUtils.toVisibility(showDividers));

            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);

            titleText.setVisibility(VisibilityUtils.toVisibility(showHint));

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);

            subtitleText.setVisibility(VisibilityUtils.toVisibility(showTopDivider));

            bottomDivider.setVisibility(VisibilityUtils.toVisibility(showDividers));

            optionDivider.setVisibility(VisibilityUtils.toVisibility(showOptions));

            hintText.setVisibility(VisibilityUtils.toVisibility(showOptions));

            descriptionText.setVisibility(VisibilityUtils.toVisibility(showOptions));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setChecked changes the button only when its state differs, so rebinding the current
            // role does not fire the checked listener again.
            CompoundButtonBindingAdapter.setChecked(this.editorButton, isEditorCurrentRole);

            TextViewBindingAdapter.setDrawableEnd(this.editorButton, editorIconDrawable);

            CompoundButtonBindingAdapter.setChecked(this.viewerButton, isViewerCurrentRole);

            TextViewBindingAdapter.setDrawableEnd(this.viewerButton, viewerIconDrawable);
        }
        // The included toolbar binding is executed in the same pass so its pending changes show
        // together with this layout's.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked is acted on. The button that becomes unchecked is ignored, so
        // each selection stores exactly one role.
        switch (sourceId) {
            case 2: {
                RoleSelectionViewModel viewModel = this.viewModel;
                // read isChecked
                boolean isViewerChecked = isChecked;
                if (isViewerChecked && (viewModel != null)) {
                    viewModel.setCheckedRole("VIEWER");
                }
                break;
            }
            case 1: {
                RoleSelectionViewModel viewModel = this.viewModel;
                // read isChecked
                boolean isEditorChecked = isChecked;
                if (isEditorChecked && (viewModel != null)) {
                    viewModel.setCheckedRole("EDITOR");
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included toolbar also counts, matching executeBindings, which always
        // runs the toolbar's bindings.
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing is enough, because 0x8 falls inside all three masks
            // used by executeBindings.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the constructor and the LiveData registration: 0 is the
        // toolbar binding, 1 the checked-role LiveData.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((IncludeToolbarBinding2) object, fieldId);
            case 1:
                return onRoleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included toolbar so its bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 606 is the only variable id accepted; it is the same id that setViewModel notifies. Any
        // other id is reported as not set.
        if (606 == variableId) {
            setViewModel((RoleSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoleSelectionViewModel viewModel) {
        // Setting 0x4 makes the next pass re-read everything from the view model and re-register
        // its LiveData; the rebind is requested rather than run immediately.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }
}
