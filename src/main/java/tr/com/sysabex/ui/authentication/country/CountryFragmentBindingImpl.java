/*
 * Keeps the country screen's search EditText in step with the search object of the bound
 * CountryVo. Setters and change callbacks only set bits in mDirtyFlags under a lock and ask for a
 * rebind, and executeBindings later takes and clears those bits in one locked step. It then reads
 * countryVo.getSearch(), observes that object as slot 1 and hands it to
 * BindingAdapters.bindEditText. The CountryVo itself is observed as slot 0, so a change to either
 * object marks the view dirty again.
 */
package tr.com.sysabex.ui.authentication.country;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class CountryFragmentBindingImpl extends CountryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rv_country, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CountryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root LinearLayout, search box, back image and country list, in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the CountryVo, slot 1 for its search object.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-pass flag so the first executeBindings runs every block even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit; any of the three bits passes the 0x7 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 89 selects countryVo; any other id returns false so the caller knows this binding has
        // no such variable.
        if (89 == variableId) {
            setCountryVo((tr.com.sysabex.data.ui.CountryVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryVo(@Nullable tr.com.sysabex.data.ui.CountryVo CountryVo) {
        // Registering before storing moves the change listener from the old CountryVo to the new
        // one, so later changes reach onFieldChange slot 0; passing null drops the listener.
        updateRegistration(0, CountryVo);
        this.mCountryVo = CountryVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountryVo((tr.com.sysabex.data.ui.CountryVo) object, fieldId);
            case 1 :
                return onChangeCountryVoSearch((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountryVo(tr.com.sysabex.data.ui.CountryVo CountryVo, int fieldId) {
        // Only fieldId 0 counts as a change here; returning true tells the base class a rebind is
        // needed, false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryVoSearch(tr.com.sysabex.util.android.databinding.BindableString CountryVoSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during the binding
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.CountryVo countryVo = mCountryVo;
        tr.com.sysabex.util.android.databinding.BindableString countryVoSearch = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (countryVo != null) {
                    // read countryVo.search
                    countryVoSearch = countryVo.getSearch();
                }
                // When countryVo is null this registers null, which stops observing the previous
                // search object.
                updateRegistration(1, countryVoSearch);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setCountryVo(vo) sets 0x1, 0x1 & 0x7 is non-zero, so vo.getSearch() is read
            // and bound; after setCountryVo(null) bindEditText receives null.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etSearch, countryVoSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryVo
        flag 1 (0x2L): countryVo.search
        flag 2 (0x4L): null
    flag mapping end*/
}
