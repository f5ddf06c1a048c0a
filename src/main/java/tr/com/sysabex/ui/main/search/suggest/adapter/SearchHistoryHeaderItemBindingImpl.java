/*
 * Binds the search history header, which has no item and only a listener. A full pass (bit 0x2,
 * set by invalidateAll) hooks up the close icon's click, loads the close drawable, hands it with
 * the white color to ImageBindingAdapters.setSrcCompatFilter, and sets the title font. Nothing
 * else redraws. A tap on the close icon calls the listener's clearSearch if a listener is set.
 */
package tr.com.sysabex.ui.main.search.suggest.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

@SuppressWarnings("WeakerAccess")
public class SearchHistoryHeaderItemBindingImpl extends SearchHistoryHeaderItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Attached to the close icon only, not to the whole header.
     */
    private final View.OnClickListener mCallback63;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView1;

    /**
     * All bits are set at start; the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchHistoryHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected. The casts below take 0 as the root layout, 1 as the title
        // text and 2 as the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchHistoryHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the header watches no object, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0,
              (ImageView) bindings[2],
              (LinearLayout) bindings[0]);

        // views
        this.historyHeaderLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.closeSearch.setTag(null);
        setRootTag(root);

        // listeners
        mCallback63 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit viewsExecution checks, so it alone makes a full pass.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // 221: listener
        if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.search.suggest.adapter.SearchAdapter.Listener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setListener(@Nullable SearchAdapter.Listener Listener) {
        this.mListener = Listener;

        synchronized (this) {
            // Bit 0x1 triggers no view work, because the click handler reads mListener when the
            // tap comes.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }

        // Always false, as there are no observable slots.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any bits set during the pass for
            // the next one.
            this.mDirtyFlags = 0L;
        }

        // views
        viewsExecution(dirtyFlags);
    }

    private void viewsExecution(long dirtyFlags) {

        Drawable closeSearchAndroidxAppcompatContentResResourcesGetDrawableCloseSearchContextAndroidDrawableClose = null;


        // The drawable is loaded with the close icon's own context, and only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // read AppCompatResources.getDrawable(closeSearch.getContext(), R.drawable.close)
            closeSearchAndroidxAppcompatContentResResourcesGetDrawableCloseSearchContextAndroidDrawableClose
                    = AppCompatResources.getDrawable(this.closeSearch.getContext(), R.drawable.close);
        }
        // Runs on the same full pass that loaded the drawable.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeSearch.setOnClickListener(mCallback63);
            ImageBindingAdapters.setSrcCompatFilter(this.closeSearch
                    , closeSearchAndroidxAppcompatContentResResourcesGetDrawableCloseSearchContextAndroidDrawableClose, getColorFromResource(this.closeSearch, R.color.white));
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final SearchAdapter.Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // The listener is read at tap time, so a setListener call after binding takes effect
        // without a rebind. With no listener the tap does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.clearSearch();
        }
    }
}
