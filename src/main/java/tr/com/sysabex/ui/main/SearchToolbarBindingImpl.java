/*
 * Binds a search toolbar layout to a BaseSearchVo. The object's search text is pushed into the
 * EditText through a binding adapter, and the clear ImageView is hidden while that text is empty.
 * Setters and change callbacks only set bits in mDirtyFlags under the object lock and then request
 * a rebind. executeBindings later takes those bits, clears them and updates only the views whose
 * bits were set. Slot 1 observes the search object itself, while slots 0 and 2 both observe the
 * object returned by getSearchText(): slot 0 drives the clear icon and slot 2 drives the EditText.
 */
package tr.com.sysabex.ui.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class SearchToolbarBindingImpl extends SearchToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the back icon carry no expressions but still get fixed indexes 3 and 4
        // in the bindings array, after the three tagged views at indexes 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back_search, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public SearchToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a five-element array, which the
        // private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable slots, matching the slot ids 0 to 2 used
        // with updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The tags used to locate bound views during mapping are cleared once the views are
        // captured.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating at construction makes the first executeBindings pass set both the EditText
        // and the clear icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing replaces the all-ones start value, and every
                // mask tested in executeBindings (0xf, 0xb, 0xe) contains 0x8, so each view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested but executeBindings has not yet
            // consumed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 325 belongs to this layout; any other id returns false and leaves state
        // untouched.
        if (325 == variableId) {
            setSearchVo((tr.com.sysabex.data.ui.BaseSearchVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVo(@Nullable tr.com.sysabex.data.ui.BaseSearchVo SearchVo) {
        // Re-registering slot 1 moves the property listener from the previous object to the new
        // one, so later changes reach onFieldChange case 1.
        updateRegistration(1, SearchVo);
        this.mSearchVo = SearchVo;
        synchronized(this) {
            // Bit 0x2 lies in both 0xb and 0xe, so replacing the search object refreshes the
            // EditText and the clear icon together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVoGetSearchText((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 1 :
                return onChangeSearchVo((tr.com.sysabex.data.ui.BaseSearchVo) object, fieldId);
            case 2 :
                return onChangeSearchVoSearchText((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVoGetSearchText(tr.com.sysabex.util.android.databinding.BindableString object, int fieldId) {
        // fieldId 0 is BR._all, meaning any property changed; other property ids on the text
        // object are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVo(tr.com.sysabex.data.ui.BaseSearchVo object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVoSearchText(tr.com.sysabex.util.android.databinding.BindableString object, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchVo
        tr.com.sysabex.data.ui.BaseSearchVo searchVo = mSearchVo;
        // searchVo.searchText
        tr.com.sysabex.util.android.databinding.BindableString searchVoSearchText = null;
        // searchVo.getSearchText().get().isEmpty() ? View.GONE : View.VISIBLE
        int searchVoGetSearchTextIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb combines slot 0's text object (0x1), the search object (0x2) and full
            // invalidation (0x8).
            if ((dirtyFlags & 0xbL) != 0) {
                // searchVo.getSearchText()
                tr.com.sysabex.util.android.databinding.BindableString searchVoGetSearchText = null;
                if (searchVo != null) {
                    // read searchVo.getSearchText()
                    searchVoGetSearchText = searchVo.getSearchText();
                }
                // Registration is repeated on each pass so slot 0 follows whatever getSearchText()
                // returns now; a null unregisters it.
                updateRegistration(0, searchVoGetSearchText);

                // searchVo.getSearchText().get()
                java.lang.String searchVoGetSearchTextGet = null;
                if (searchVoGetSearchText != null) {
                    searchVoGetSearchTextGet = searchVoGetSearchText.get();
                }

                // searchVo.getSearchText().get().isEmpty()
                boolean searchVoGetSearchTextIsEmpty = false;
                // With a null search object or null text, isEmpty stays false, so the clear icon
                // ends up VISIBLE; with text "" it becomes GONE.
                if (searchVoGetSearchTextGet != null) {
                    searchVoGetSearchTextIsEmpty = searchVoGetSearchTextGet.isEmpty();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(searchVoGetSearchTextIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read searchVo.getSearchText().get().isEmpty() ? View.GONE : View.VISIBLE
                    searchVoGetSearchTextIsEmptyViewGONEViewVISIBLE = ((searchVoGetSearchTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe combines the search object, slot 2's text object (0x4) and full invalidation,
            // and only these refresh the EditText.
            if ((dirtyFlags & 0xeL) != 0) {
                if (searchVo != null) {
                    // read searchVo.searchText
                    searchVoSearchText = searchVo.getSearchText();
                }
                updateRegistration(2, searchVoSearchText);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter receives null when the search object is null.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etSearch, searchVoSearchText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.ivClear.setVisibility(searchVoGetSearchTextIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVo.getSearchText()
        flag 1 (0x2L): searchVo
        flag 2 (0x4L): searchVo.searchText
        flag 3 (0x8L): null
        flag 4 (0x10L): searchVo.getSearchText().get() is not empty
        flag 5 (0x20L): searchVo.getSearchText().get() is empty
    flag mapping end*/
}
