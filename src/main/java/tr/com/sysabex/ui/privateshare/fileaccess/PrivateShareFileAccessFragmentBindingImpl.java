/*
 * Binds the private-share file access screen. It maps the layout's views once, then tracks changed
 * parts in a dirty bit mask. Setters and observable change callbacks only set bits and request a
 * rebind. On each executeBindings pass it copies the user name and login from the view object into
 * two TextViews, applies static toolbar and font values on a full refresh, and updates only the
 * views whose bits are set. The toolbar is a contained binding, so invalidation, pending checks,
 * lifecycle owner and execution are forwarded to it.
 */
package tr.com.sysabex.ui.privateshare.fileaccess;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingConverters;

public class PrivateShareFileAccessFragmentBindingImpl extends PrivateShareFileAccessFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five view slots in all; slot 3 inside the root (index 0) is filled by
        // inflating the toolbar layout as an included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_dots"},
            new int[] {3},
            new int[] {R.layout.include_toolbar_with_back_and_dots});
        // rv_files has an id but no expression, so it is mapped into slot 4 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_files, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PrivateShareFileAccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivateShareFileAccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the contained toolbar and 1 is the view object, matching the ids
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the toolbar so its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass applies static values and reads the
        // view object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x3a, 0x2a,
                // 0x32, 0x20) contains it, so all views get rewritten.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own mask, so it has to be invalidated separately.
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
        // This binding also counts as pending when only the toolbar has unapplied changes.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id. An unknown id leaves state untouched and returns false, which
        // tells the caller the variable does not belong to this layout.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessPresenter) variable);
        }
        else if (298 == variableId) {
            setPrivateShareFileAccessVo((tr.com.sysabex.data.ui.PrivateShareFileAccessVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessPresenter Presenter) {
        // The presenter is only stored: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mPresenter = Presenter;
    }
    public void setPrivateShareFileAccessVo(@Nullable tr.com.sysabex.data.ui.PrivateShareFileAccessVo PrivateShareFileAccessVo) {
        // Moves the observable registration for local field 1 to the new object, so changes on the
        // previous object stop reaching this binding.
        updateRegistration(1, PrivateShareFileAccessVo);
        this.mPrivateShareFileAccessVo = PrivateShareFileAccessVo;
        synchronized(this) {
            // 0x2 is in both the 0x2a and 0x32 masks, so replacing the object re-reads both the
            // user name and the login.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) object, fieldId);
            case 1 :
                return onChangePrivateShareFileAccessVo((tr.com.sysabex.data.ui.PrivateShareFileAccessVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks tested by executeBindings; it only makes
                    // hasPendingBindings report true. The toolbar's own work still runs through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateShareFileAccessVo(tr.com.sysabex.data.ui.PrivateShareFileAccessVo PrivateShareFileAccessVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the object reported all its properties changed, and it maps
                    // to the same 0x2 bit as replacing it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 447) {
            synchronized(this) {
                    // Field 447 sets 0x8, which only the 0x2a mask tests, so just the user name
                    // text and its visibility are refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 446) {
            synchronized(this) {
                    // Field 446 sets 0x10, which only the 0x32 mask tests, so just the login text
                    // is refreshed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean hasUserName = false;
        java.lang.String privateShareVoUserName = null;
        java.lang.String privateShareVoUserLogin = null;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass uses the same object.
        tr.com.sysabex.data.ui.PrivateShareFileAccessVo privateShareVo = mPrivateShareFileAccessVo;
        // 0x3a is the union of 0x2a and 0x32; when only the toolbar bit 0x1 is set, all reads are
        // skipped.
        if ((dirtyFlags & 0x3aL) != 0) {



                // Example: after setting an object whose userName is null, dirtyFlags is 0x2, 0x2
                // & 0x2a is nonzero, the name stays null and hasUserName is false.
                if ((dirtyFlags & 0x2aL) != 0) {

                        // read privateShareVo.userName
                        privateShareVoUserName = (privateShareVo != null) ? privateShareVo.getUserName() : null;
                        // read privateShareVo.userName != null
                        hasUserName = (privateShareVoUserName) != (null);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read privateShareVo.userLogin
                        privateShareVoUserLogin = (privateShareVo != null) ? privateShareVo.getUserLogin() : null;
                }
        }
        // These values never depend on the view object, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeToolbar.setIsMenuVisible(false);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.private_share_access_page_name));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, privateShareVoUserName);
            // Visibility follows whether the user name is non-null; a null view object also yields
            // false.
            this.mboundView1.setVisibility(BindingConverters.convertBooleanToVisibility(hasUserName));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, privateShareVoUserLogin);
        }
        // Runs the toolbar's pending bindings after its title and menu flag were set above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
