/*
 * Binds one AutoSyncVo to a layout with a checkbox, two text views, a linear layout and a recycler
 * view, and writes the checkbox state back into that object. Setting the object, or a change
 * reported on one of its observed properties, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and updates only the views
 * whose masks overlap the snapshot. The checkbox listener is installed on the first full pass and
 * passes each new checked state to setItemsVisible. Every read and write of mDirtyFlags happens
 * under the binding's own monitor.
 */
package tr.com.sysabex.ui.settings.autosync;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class IncludeAutoSyncFolderBindingImpl extends IncludeAutoSyncFolderBinding implements tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * This layout has no include layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the recycler view's id to slot 5 of the bindings array, which the private
        // constructor then casts to RecyclerView.
        sViewsWithIds.put(R.id.rv_folders, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 4 whose visibility follows isItemsVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback;

    public IncludeAutoSyncFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 views into an array indexed by slot, and the private
        // constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeAutoSyncFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local field 0, the AutoSyncVo, is
        // ever registered. Slots 2, 5, 3 and 1 become the checkbox, recycler view, description
        // text and title text in the base class.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to place these views in the bindings array, now that they are
        // stored in fields.
        this.checkboxOpenParagraph.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDescCheck.setTag(null);
        this.tvTitleCheck.setTag(null);
        // Links the root view to this binding. The checkbox listener built next carries id 1, and
        // _internalCallbackOnCheckedChanged does not branch on that id.
        setRootTag(root);
        // listeners
        mCallback = new tr.com.sysabex.akillidepo.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value. 0x20 is
                // inside every mask tested in executeBindings (0x3f, 0x2d, 0x23, 0x31), so a full
                // invalidate refreshes every view and also runs the one-time styling block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the only variable this layout accepts. Any other id leaves state unchanged and
        // returns false, so the caller can tell the value was not taken.
        if (31 == variableId) {
            setAutoSyncVo((tr.com.sysabex.data.ui.AutoSyncVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoSyncVo(@Nullable tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo) {
        // Registering under local field 0 stops observing the previous object and starts observing
        // the new one, or nothing when null. Later property changes then reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, AutoSyncVo);
        this.mAutoSyncVo = AutoSyncVo;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x2d, 0x23 and 0x31, so replacing the object refreshes the
            // description, the checked state and the container visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other index falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoSyncVo((tr.com.sysabex.data.ui.AutoSyncVo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id of the observed object into dirty bits. A true result marks the change
     * as relevant to this binding. Example: id 211 ORs 0x12, which is 0x10 for the visibility mask
     * 0x31 plus 0x2 for the checked mask 0x23, so one change refreshes both the container and the
     * checkbox.
     */
    private boolean onChangeAutoSyncVo(tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo, int fieldId) {
        // Id 0 sets the same bit as replacing the object, so all three derived values are
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x12L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x2d, so this id refreshes just the description text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    // 0x8 also falls only within 0x2d, so again only the description is rebuilt.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change arriving while the
        // views are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionAutoSyncItemsAutoSyncVo = null;
        boolean itemsVisibleAutoSyncVoBoolean = false;
        // Reads the field once, so every value in this pass comes from the same object even if
        // setAutoSyncVo runs meanwhile.
        tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo = mAutoSyncVo;
        boolean isPermissionIsDeniedAutoSyncVoBoolean = false;
        boolean isAvailableFoldersAutoSyncVoBoolean = false;
        boolean itemsVisibleAutoSyncVoBoolean_1 = false;
        boolean itemsVisibleAutoSyncVoInt0Int8 = false;
        int itemsVisibleAutoSyncVoInt0Int8View8View0 = 0;

        // With a null object every flag keeps its default false. The description becomes null, the
        // checkbox unchecked and the container GONE.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Both flags are read once here and passed to getDescriptionAutoSyncItems below
                // rather than read again.
                if (AutoSyncVo != null) {
                    // read AutoSyncVo.permissionDenied and AutoSyncVo.listFoldersEmpty
                    isPermissionIsDeniedAutoSyncVoBoolean = AutoSyncVo.isPermissionDenied();
                    isAvailableFoldersAutoSyncVoBoolean = AutoSyncVo.isListFoldersEmpty();
                }
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (AutoSyncVo != null) {
                        // read AutoSyncVo.descriptionAutoSyncItems(getRoot().getContext(), AutoSyncVo.isPermissionDenied(), AutoSyncVo.isListFoldersEmpty())
                        descriptionAutoSyncItemsAutoSyncVo = AutoSyncVo.getDescriptionAutoSyncItems(getRoot().getContext(), isPermissionIsDeniedAutoSyncVoBoolean, isAvailableFoldersAutoSyncVoBoolean);
                    }
            }


                if (AutoSyncVo != null) {
                    // read AutoSyncVo.itemsVisible
                    itemsVisibleAutoSyncVoBoolean = AutoSyncVo.isItemsVisible();
                }
            if ((dirtyFlags & 0x23L) != 0) {



                    // read AutoSyncVo.itemsVisible ? true : false
                    itemsVisibleAutoSyncVoBoolean_1 = (itemsVisibleAutoSyncVoBoolean) ? (true) : (false);
            }
            // Example: isItemsVisible true yields View.VISIBLE; false, or no object, yields
            // View.GONE, which removes the container from layout.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read AutoSyncVo.itemsVisible ? View.VISIBLE : View.GONE
                    itemsVisibleAutoSyncVoInt0Int8 = (itemsVisibleAutoSyncVoBoolean) ? (true) : (false);
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemsVisibleAutoSyncVoInt0Int8) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read AutoSyncVo.itemsVisible ? View.VISIBLE : View.GONE
                    itemsVisibleAutoSyncVoInt0Int8View8View0 = (itemsVisibleAutoSyncVoInt0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Runs on object replacement, on id 0 or 211, or on a full invalidate.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxOpenParagraph, itemsVisibleAutoSyncVoBoolean_1);
        }
        // Only invalidateAll sets 0x20, so the drawable tint, the listener and the fonts are
        // applied once per full invalidate and not on each property change.
        if ((dirtyFlags & 0x20L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.applyFilterForDrawable(this.checkboxOpenParagraph, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkboxOpenParagraph.getContext(), R.drawable.checkbox_title_autosync), androidx.databinding.ViewDataBinding.getColorFromResource(this.checkboxOpenParagraph, R.color.text_settings_item));
            // A null inverse listener means no two-way binding; the checked state reaches the
            // object only through mCallback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxOpenParagraph, mCallback, (androidx.databinding.InverseBindingListener)null);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.checkboxOpenParagraph, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDescCheck, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitleCheck, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(itemsVisibleAutoSyncVoInt0Int8View8View0);
        }
        // Rebuilt on object replacement, ids 0, 268 or 220, or a full invalidate.
        if ((dirtyFlags & 0x2dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescCheck, descriptionAutoSyncItemsAutoSyncVo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        tr.com.sysabex.data.ui.AutoSyncVo AutoSyncVo = mAutoSyncVo;
        // AutoSyncVo != null
        boolean AutoSyncVoJavaLangObjectNull = false;



        // A checked change made while no object is bound is dropped. Otherwise the value goes to
        // setItemsVisible; if the object reports that change, the observation from setAutoSyncVo
        // brings it back through onChangeAutoSyncVo.
        AutoSyncVoJavaLangObjectNull = (AutoSyncVo) != (null);
        if (AutoSyncVoJavaLangObjectNull) {


            AutoSyncVo.setItemsVisible(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
