/*
 * Keeps one search history row in step with its SearchHistoryItemVo and listener through a bit set
 * of dirty flags. Setters and property-change callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, and viewsExecution refreshes only
 * the views whose masks match. The item is registered as observable slot 0, so its property
 * changes come back through onFieldChange. A click on the root layout reaches
 * _internalCallbackOnClick, which hands the current item to the listener.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

@SuppressWarnings("WeakerAccess")
public class HistorySearchItemBindingImpl extends HistorySearchItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Made once in the constructor and attached to the root layout only on the full pass (bit
     * 0x8).
     */
    private final View.OnClickListener mCallback40;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set, so a binding is pending from creation. The constructor then
     * narrows the flags to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HistorySearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views. The casts below take index 0 as the root layout, 1 as
        // the type icon and 2 as the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HistorySearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which holds the item.
        super(bindingComponent, root, 1,
              (LinearLayout) bindings[0]);

        // views
        this.historyHeaderItemLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);

        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass sets up every view, including the click listener and the
        // font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone stands for a full pass. It passes both masks in executeBindings and
            // the one-time branch in viewsExecution.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, including bits that arrive between passes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // 323: searchHistoryItemVo, 221: listener
        if (323 == variableId) {
            setSearchHistoryItemVo((tr.com.sysabex.data.ui.search.SearchHistoryItemVo) variable);
        } else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.main.search.suggest.adapter.SearchAdapter.Listener) variable);
        } else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSearchHistoryItemVo(@Nullable SearchHistoryItemVo SearchHistoryItemVo) {
        // Moves observable slot 0 to the new item, so changes on the old item stop reaching
        // onFieldChange.
        updateRegistration(0, SearchHistoryItemVo);

        this.mSearchHistoryItemVo = SearchHistoryItemVo;

        synchronized (this) {
            // Bit 0x1 passes both the text mask and the item mask, so the icon, its visibility and
            // the text are all refreshed.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable SearchAdapter.Listener Listener) {
        this.mListener = Listener;

        synchronized (this) {
            // Bit 0x2 is checked by no mask, because no view depends on the listener. The click
            // handler reads mListener at the moment of the click.
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so every other id is ignored.
                return onChangeSearchHistoryItemVo((SearchHistoryItemVo) object, fieldId);
            default:
                break;
        }

        return false;
    }

    private boolean onChangeSearchHistoryItemVo(SearchHistoryItemVo searchHistoryItemVo, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class rebind. Ids other than 0 and 409 return
                // false and cause no work.
                return true;
            }
            // type changed
            case 409: {
                synchronized (this) {
                    // Bit 0x4 passes only the text mask 0xd, not the item mask 0x9, so this pass
                    // re-reads the text alone.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any bits set during the pass for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // variables
        tr.com.sysabex.data.ui.search.SearchHistoryItemVo searchHistoryItemVo = mSearchHistoryItemVo;

        // expressions
        long textDirtyFlags = dirtyFlags & 0xdL;
        // Example: flags 0x8 give a text mask of 0x8 and an item mask of 0x8. Flags 0x4 give a
        // text mask of 0x4 and an item mask of 0.
        long itemDirtyFlags = dirtyFlags & 0x9L;

        // strings
        String searchHistoryItemVoText = null;

        // 0 is View.VISIBLE. The value is overwritten only when the item mask is set.
        int typeIconVisibility = 0;

        // views
        viewsExecution(dirtyFlags, textDirtyFlags, itemDirtyFlags, searchHistoryItemVo, typeIconVisibility,
                       searchHistoryItemVoText);
    }

    private void viewsExecution(long dirtyFlags, long textDirtyFlags, long itemDirtyFlags,
                                final SearchHistoryItemVo searchHistoryItemVo,
                                int typeIconVisibility, String searchHistoryItemVoText) {

        Drawable searchHistoryItemVoTypeDrawable = null;
        boolean searchHistoryItemVoTypeIsNull = false;
        Object searchHistoryItemVoType = null;

        // With a null item, getIcon and getType are skipped and both values stay null.
        if ((itemDirtyFlags) != 0) {
            if (searchHistoryItemVo != null) {
                // read searchHistoryItemVo.typeDrawable
                searchHistoryItemVoTypeDrawable = searchHistoryItemVo.getIcon(getRoot().getContext());
                // read searchHistoryItemVo.type
                searchHistoryItemVoType = searchHistoryItemVo.getType();
            }

            // the type icon is hidden when the item has no type
            searchHistoryItemVoTypeIsNull = searchHistoryItemVoType == null;
            if ((itemDirtyFlags) != 0) {
                if (searchHistoryItemVoTypeIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // GONE rather than INVISIBLE, so a typeless row keeps no space for the icon.
            typeIconVisibility = ((searchHistoryItemVoTypeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null item the text stays null and is passed to setText as null.
        if ((textDirtyFlags) != 0) {
            if (searchHistoryItemVo != null) {
                // read searchHistoryItemVo.text
                searchHistoryItemVoText = searchHistoryItemVo.getText();
            }
        }
        if ((itemDirtyFlags) != 0) {
            this.mboundView1.setVisibility(typeIconVisibility);
            ImageBindingAdapters.setSrcCompat(this.mboundView1, searchHistoryItemVoTypeDrawable);
        }
        // Runs only on a full pass, because the callback object and the font never change
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.historyHeaderItemLayout.setOnClickListener(mCallback40);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
        }
        if ((textDirtyFlags) != 0) {
            // read searchHistoryItemVo.text
            TextViewBindingAdapter.setText(this.mboundView2, searchHistoryItemVoText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // searchHistoryItemVo
        final SearchHistoryItemVo searchHistoryItemVo = mSearchHistoryItemVo;
        // listener
        final SearchAdapter.Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // The item and the listener are read at click time, so a recycled row reports the item it
        // was bound to last. sourceId is not checked, because this binding has one callback. With
        // no listener the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(searchHistoryItemVo);
        }
    }

}
