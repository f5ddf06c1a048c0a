/*
 * Ties the authentication app bar's visibility to isToolbarVisible and drives the included toolbar
 * binding alongside this one. setIsToolbarVisible sets bit 0x2, invalidateAll sets 0x4, and a
 * change reported from local field 0 sets 0x1. executeBindings clears the bits under the lock and
 * updates the AppBarLayout only when 0x2 or 0x4 is set. Invalidation, pending-binding checks, the
 * lifecycle owner and each binding pass are also forwarded to includeToolbar.
 */
package tr.com.sysabex.ui.authentication;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AuthenticationActivityBindingImpl extends AuthenticationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has four bound slots; the view at index 1, the AppBarLayout, holds the
        // include_toolbar_authentication layout, whose binding fills index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_authentication"},
            new int[] {2},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_authentication});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content FrameLayout carries no expression and is found by its id into slot 3.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.content, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public AuthenticationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthenticationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange treats as the included
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarAuthenticationBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as contained in this one, so its rebinds are coordinated
        // through this binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so the next pass rebinds the toolbar content as
        // well.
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
        // The binding counts as pending if either this binding or the toolbar binding still has
        // work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            // Casting the Object to boolean unboxes it, so a null value throws
            // NullPointerException.
            setIsToolbarVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToolbarVisible(boolean IsToolbarVisible) {
        this.mIsToolbarVisible = IsToolbarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarAuthenticationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarAuthenticationBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty, with bit 0x1; other ids return false and request
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isToolbarVisible = mIsToolbarVisible;
        int isToolbarVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x6 is bits 0x2 and 0x4. Example: setIsToolbarVisible(false) sets 0x2, so the
        // AppBarLayout becomes GONE; true makes it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(isToolbarVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read isToolbarVisible ? View.VISIBLE : View.GONE
                isToolbarVisibleViewVISIBLEViewGONE = ((isToolbarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(isToolbarVisibleViewVISIBLEViewGONE);
        }
        // Runs the toolbar's own pending bindings in the same pass, after the app bar visibility
        // is set.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
