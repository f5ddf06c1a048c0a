/*
 * Keeps the preview toolbar's title text, its visibility and its font in step with the bound
 * title. setTitle sets bit 0x1 and a full refresh sets 0x2. executeBindings takes and clears these
 * bits, writes the title and its visibility for either bit, and applies the font only on a full
 * refresh. No variable is observed, so the title changes only through setTitle or setVariable.
 */
package tr.com.sysabex.ui.preview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class PreviewToolbarBindingImpl extends PreviewToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Icons that have ids but no binding expression go into slots by id; the toolbar root and
        // the title are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_favorite, 3);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_more, 4);
    }

    private long mDirtyFlags = -1L;

    public PreviewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The toolbar root at slot 0, the title at slot 1 and the action icons at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreviewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots: the title is a plain string, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.toolbar.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, so a full refresh redoes both the title and the
                // font.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted; any other id returns false.
        if (417 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean titleIsNullJavaLangStringTvToolbarTitleAndroidStringDefaultStringVoid = false;
        int tvToolbarTitleAndroidVisibilityVISIBLEViewVISIBLEViewINVISIBLE = 0;

        // 0x3 covers a new title and a full refresh. For example, setTitle(null) gives 0x1, so the
        // text is cleared and the view set INVISIBLE, keeping its space. A setTitle call with any
        // non-null string, even an empty one, sets the view VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (title) == (null)
                titleIsNullJavaLangStringTvToolbarTitleAndroidStringDefaultStringVoid = (title) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleIsNullJavaLangStringTvToolbarTitleAndroidStringDefaultStringVoid) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (title) == (null) ? (View.INVISIBLE) : (View.VISIBLE)
                tvToolbarTitleAndroidVisibilityVISIBLEViewVISIBLEViewINVISIBLE = ((titleIsNullJavaLangStringTvToolbarTitleAndroidStringDefaultStringVoid) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, title);
            this.tvToolbarTitle.setVisibility(tvToolbarTitleAndroidVisibilityVISIBLEViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font depends on no variable, so it is applied only when everything is refreshed.
            BindingAdapters.setFont(this.tvToolbarTitle, "SysabexSaturaReg", false);
        }
    }
}
