/*
 * Implements the Instagram authorization binding. It maps the inflated views into a four-slot
 * array, keeps the included toolbar as a contained binding, and sets the toolbar's title on the
 * first bind. The state is a single dirty-flag word guarded by synchronized(this). invalidateAll
 * and toolbar changes set bits, and executeBindings takes and clears them before applying the
 * title and running the toolbar's own pending bindings.
 */
package tr.com.sysabex.ui.settings.photos;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class InstagramAuthorizationFragmentBindingImpl extends InstagramAuthorizationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has four slots: 0 is the root CoordinatorLayout, 1 the AppBarLayout holding
        // the include, 2 the included toolbar binding and 3 the WebView found by R.id.web_view.
        // These indices must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"include_default_toolbar"}, new int[] {2},
                new int[] {R.layout.include_default_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public InstagramAuthorizationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InstagramAuthorizationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which becomes observed field 0 through
        // setContainedBinding so that onFieldChange receives its changes.
        super(bindingComponent, root, 1
                , (tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding) bindings[2]
                , (android.webkit.WebView) bindings[3]
        );
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the view tags mapBindings used to locate these views; setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; 0x4 is the bit executeBindings tests
            // before setting the title.
            mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // id of the "url" binding variable
        if (441 == variableId) {
            setUrl((java.lang.String) variable);
        } else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeDefaultToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case tr.com.sysabex.akillidepo.BR._all: {
                synchronized (this) {
                    // Marks the toolbar as changed, so hasPendingBindings reports true until the
                    // next executeBindings clears the bit.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes arriving during the bind
            // set fresh bits for the next pass. For example, after invalidateAll dirtyFlags is 0x4
            // and the title is set once; a later toolbar change sets only 0x1 and skips it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.instagram_authorization));
        }
        // Runs the toolbar's own pending bindings on every pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
