/*
 * Binds one search suggestion row: an icon goes into an ImageView, highlighted text goes into a
 * TextView, and a click on the row layout forwards the current value object to the listener.
 * Setters and observed property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The value object is registered as observed field 0, so its property
 * notifications reach onFieldChange.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class SuggestSearchItemBindingImpl extends SuggestSearchItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback70;

    /**
     * Bit 0x1 marks the value object, 0x2 the listener, 0x4 a change reported with field id 409,
     * and 0x8 a full invalidation. The starting value of -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public SuggestSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the icon and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SuggestSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
        );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.suggestionItemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than 221 or 324 returns false, so the caller learns this binding has no
        // such variable.
        if (221 == variableId) {
            setListener((SearchAdapter.Listener) variable);
        }
        else if (324 == variableId) {
            setSearchSuggestItemVo((SearchSuggestItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable SearchAdapter.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        // executeBindings updates no view for bit 0x2. The click callback reads mListener at click
        // time, so a new listener takes effect without any view changing.
        super.requestRebind();
    }
    public void setSearchSuggestItemVo(@Nullable SearchSuggestItemVo SearchSuggestItemVo) {
        // Moves observation from the old value object to the new one, so later property changes on
        // the previous object no longer mark this row dirty.
        updateRegistration(0, SearchSuggestItemVo);
        this.mSearchSuggestItemVo = SearchSuggestItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSuggestItemVo((SearchSuggestItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchSuggestItemVo(SearchSuggestItemVo SearchSuggestItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 0 redoes both icon and text. Field id 409 sets only 0x4, which redoes the text
        // but not the icon, because the icon mask 0x9 excludes that bit.
        if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding marks new
            // work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchSuggestItemVo searchSuggestItemVo = mSearchSuggestItemVo;
        String search = null;
        Drawable typeDrawable = null;
        String text = null;

        // Mask 0xd covers the value object, the 409 change and a full invalidation. For example,
        // flags 0x4 pass here (0x4 & 0xd = 0x4) but fail the icon test (0x4 & 0x9 = 0), so only
        // the text is highlighted again.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null value object, text, search and the icon stay null and the adapters
            // receive nulls.
            if (searchSuggestItemVo != null) {
                search = searchSuggestItemVo.getSearchText();
                text = searchSuggestItemVo.getText();
            }
            if ((dirtyFlags & 0x9L) != 0 && searchSuggestItemVo != null) {
                typeDrawable = searchSuggestItemVo.getIcon(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapters.setSrcCompat(this.mboundView1, typeDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.highlightTextPath(this.mboundView2, text, search);
        }
        // The font and click listener never vary, so they are applied only on the first bind or
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            this.suggestionItemLayout.setOnClickListener(mCallback70);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchAdapter.Listener listener = mListener;
        SearchSuggestItemVo searchSuggestItemVo = mSearchSuggestItemVo;
        // A null listener makes the click do nothing; otherwise the value object is passed even
        // when it is null.
        boolean listenerNotNull = (listener) != (null);

        if (listenerNotNull) {
            listener.onItemClick(searchSuggestItemVo);
        }
    }
}
