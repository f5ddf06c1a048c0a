/*
 * Binds a country search layout: it keeps a CountryVo, reads its BindableString search field and
 * pushes it into the search EditText through BindingAdapters.bindEditText. Changes are tracked as
 * bits in dirtyFlags under the object's lock: 0x1 for the country, 0x2 for its search string and
 * 0x4 for a full invalidation. Setters and observable callbacks only set bits and request a
 * rebind; executeBindings later takes and clears the bits and reapplies the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.CountryVo;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.akillidepo.BR;
import tr.com.sysabex.akillidepo.R;

/**
 * A Binding Holder Class Layout of "CountrySearchBinding"
 */
public class CountrySearchBinding2 extends CountrySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views with no bound expression get fixed slots in the bindings array; slot 0 is the root
        // and slot 1 the search field.
        viewIdMap.put(R.id.search_toolbar, 2);
        viewIdMap.put(R.id.country_list, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CountrySearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private CountrySearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the country and 1 for its search string,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.searchEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id routed to setCountry; any other id is reported as not handled.
        if (124 == variableId) {
            setCountry((CountryVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setCountry(@Nullable CountryVo Country) {
        // Re-registers slot 0 on the new country so its property changes reach
        // onCountryFieldChange.
        updateRegistration(0, Country);
        this.country = Country;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountryFieldChange((CountryVo) object, fieldId);
            case 1 :
                return onSearchFieldChange((BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onCountryFieldChange(CountryVo Country, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the country dirty; a change to a single property
            // returns false and causes no rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSearchFieldChange(BindableString Search, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CountryVo Country = this.country;
        // 0x7 covers all three bits, so any kind of change reapplies the search text.
        long dirtyFlagsOffCountry = 0x7L;
        BindableString Search = null;
        if ((dirtyFlags & dirtyFlagsOffCountry) != 0) {
                if (Country != null) {
                    // read Country.search
                    Search = Country.getSearch();
                }
            // Moves slot 1 to the current search object, or unregisters it when the country is
            // null, so later changes to the string set bit 0x2.
            updateRegistration(1, Search);

        }
        // batch finished
        if ((dirtyFlagsOffCountry & dirtyFlags) != 0) {
            // With a null country, Search stays null and is still passed to the adapter.
            BindingAdapters.bindEditText(this.searchEditText, Search);
        }
    }
}
