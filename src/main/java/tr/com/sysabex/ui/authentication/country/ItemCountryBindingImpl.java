/*
 * Shows one country row as a formatted name-and-code string and forwards a tap on the row to an
 * OnItemCountryClick listener. Neither the CountryItemVo nor the listener is observed, so the row
 * changes only when a setter runs again. setCountryVo sets bit 0x1 and setListener 0x2, while
 * executeBindings formats the text when 0x1 or 0x4 is set and attaches the click handler and font
 * only on the full 0x4 pass. A tap goes through mCallback82 to _internalCallbackOnClick, which
 * reads both fields at tap time.
 */
package tr.com.sysabex.ui.authentication.country;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class ItemCountryBindingImpl extends ItemCountryBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found without an id map: mapBindings fills 2 slots, the root LinearLayout
        // and the name TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, matched by both the 0x5 and 0x4 masks in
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
        // Id 89 sets the row data and id 221 the listener; other ids return false.
        if (89 == variableId) {
            setCountryVo((tr.com.sysabex.data.ui.CountryItemVo) variable);
        }
        else if (221 == variableId) {
            setListener((tr.com.sysabex.ui.authentication.country.adapter.OnItemCountryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryVo(@Nullable tr.com.sysabex.data.ui.CountryItemVo CountryVo) {
        // No updateRegistration here, so field changes inside the same CountryItemVo are not seen
        // until it is set again.
        this.mCountryVo = CountryVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.authentication.country.adapter.OnItemCountryClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so this rebind updates no view; the new
            // listener still takes effect because the click callback reads mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as not needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.CountryItemVo countryVo = mCountryVo;
        java.lang.String countryVoCode = null;
        java.lang.String countryVoNameAndCodeCountryCode = null;
        java.lang.String countryVoName = null;

        // 0x5 covers a new countryVo (0x1) or the full pass (0x4); a listener-only change (0x2)
        // skips the text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null countryVo both parts stay null, yet getString is still called with
                // two null format arguments.
                if (countryVo != null) {
                    // read countryVo.name
                    countryVoName = countryVo.getName();
                    // read countryVo.code
                    countryVoCode = countryVo.getCode();
                }


                // read @string/country_name_and_code(countryVo.name,countryVo.code)
                countryVoNameAndCodeCountryCode = tvName.getResources().getString(R.string.country_name_and_code, countryVoName, countryVoCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass, so the handler and font are set once rather than on each
            // data change.
            this.mboundView0.setOnClickListener(mCallback82);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvName, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setCountryVo(item) sets 0x1, 0x1 & 0x5 is non-zero, so the freshly
            // formatted string replaces tvName's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, countryVoNameAndCodeCountryCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // countryVo
        tr.com.sysabex.data.ui.CountryItemVo countryVo = mCountryVo;
        // listener
        tr.com.sysabex.ui.authentication.country.adapter.OnItemCountryClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Only the listener is null-checked; countryVo is passed on as stored, even when it is
        // still null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemCountryClick(countryVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryVo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
