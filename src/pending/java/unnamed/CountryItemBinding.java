/*
 * Binds one country row: a text view shows the country's name and code through a string format
 * resource, and a click on the row layout passes the current country to the listener. Setters
 * store the variable, set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views they cover. Bit 0x1 marks the country, 0x2 the listener
 * and 0x4 a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.CountryItemVo;
import android.location.CountryListener;

public class CountryItemBinding extends CountryItemBindingBase implements ClickForwarder.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener callback;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that value with
     * 0x4.
     */
    private long dirtyFlags = -1L;

    public CountryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryText.setTag(null);
        setRootTag(root);
        // Clicks reach onItemClick through this forwarder with source id 1. It must exist before
        // invalidateAll, because the first pass (bit 0x4) attaches it to the row.
        callback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // field country.name
        String countryName = null;
        // field country.code
        String countryCode = null;
        // countryText.getResources().getString(format, country.name, country.code)
        String countryTextAndroidContentResourcesGetStringRStringFormatCountryNameCountryNameCountryCode = null;

        // Copies and clears the bits under the lock. A setter that runs during this pass then sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field country
        CountryItemVo country = this.country;
        // Mask 0x5 means either the country changed or a full invalidate is pending. A null
        // country still formats the string, with null for both the name and the code.
        if ((dirtyFlags & 0x00000005L) != 0) {
            if (country != null) {
                // read country.name
                countryName = country.getName();
                // read country.code
                countryCode = country.getCode();
            }
            // read countryText.getResources().getString(format, country.name, country.code)
            countryTextAndroidContentResourcesGetStringRStringFormatCountryNameCountryNameCountryCode = countryText.getResources().getString(2131952249, countryName, countryCode);
        }
        // The click listener is attached only on a full invalidate, since the callback object
        // never changes. A setListener call alone (bit 0x2) updates no view.
        if ((dirtyFlags & 0x00000004L) != 0) {
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x00000005L) != 0) {
            TextViewBindingAdapter.setText(this.countryText, countryTextAndroidContentResourcesGetStringRStringFormatCountryNameCountryNameCountryCode);
        }
    }

    /**
     * Reads the country and listener at click time, so a listener set after binding is still used.
     * With no listener the click is ignored, and the source id is not checked.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // country
        CountryItemVo country = this.country;
        // listener
        CountryListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onCountryClicked(country);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x00000004L;
        }
        requestRebind();
    }

    /**
     * The base class was given zero observed fields, so this always returns false. Changes made
     * inside a country object show only after setCountry is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // countryVo
        if (124 == variableId) {
            setCountry((CountryItemVo) variable);
        }
        // listener
        else if (323 == variableId) {
            setListener((CountryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable CountryItemVo CountryVo) {
        this.country = CountryVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CountryListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}
