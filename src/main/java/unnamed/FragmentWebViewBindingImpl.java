/*
 * Ties the web view screen to a WebViewVo and keeps the included toolbar binding in step with it.
 * Setting the view object marks a dirty bit and schedules a rebind. executeBindings then reads the
 * bits, pushes the title into the toolbar's binding and runs that binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.BR;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.WebViewVo;

/**
 * Generated binding of fragment_web_view: the column (slot 0), the toolbar included under it (1),
 * the progress bar (2) and the web view (3), found by id. The toolbar shows the view object's
 * title.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include under the root in slot 0 is inflated as its own binding and stored in slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar_with_home_button"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_load_page, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, but onFieldChange returns false for any change, so
        // that slot never marks this binding dirty.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests run through
        // this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x4 set, so the first pass writes the title even when no
        // view object has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the webViewVo id is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.webViewVo == variableId) {
            setWebViewVo((WebViewVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewVo(@Nullable WebViewVo WebViewVo) {
        this.mWebViewVo = WebViewVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.webViewVo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during this pass sets
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewVo webViewVo = mWebViewVo;
        String title = null;
        // 0x6 is 0x2 (view object set) or 0x4 (full rebind). Once a pass has cleared the flags,
        // setWebViewVo leaves 0x2; 0x2 & 0x6 = 0x2, so the title is pushed, and a null view object
        // pushes a null title.
        if ((dirtyFlags & 0x6L) != 0) {
            if (webViewVo != null) {
                // read webViewVo.toolbarTitle
                title = webViewVo.getToolbarTitle();
            }
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings now, so the new title appears in this same pass.
        executeBindingsOn(toolbar);
    }
}
