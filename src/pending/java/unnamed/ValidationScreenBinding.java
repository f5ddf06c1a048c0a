/*
 * Binds a validation screen layout (a ScrollView root, a TextView and an options LinearLayout) to
 * three variables: Methods, a ValidationPresenter and an observable ValidationVo. Each setter
 * stores its variable, sets a dirty bit under the instance lock, notifies observers and requests a
 * rebind. executeBindings then takes and clears the dirty bits. The TextView click listener is a
 * ClickForwarder built around this binding, and _internalCallbackOnClick reads the current
 * variables at click time before forwarding to the presenter. ValidationVo is registered as local
 * field 0, so its change notifications also mark it dirty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.network.Methods;
import tr.com.sysabex.data.ui.ValidationVo;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class ValidationScreenBinding extends FragmentValidationBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the validationOptionsView id to bindings slot 2, so mapBindings puts that LinearLayout
     * where the superclass constructor expects it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.validationOptionsView, 2);
    }

    /**
     * Dirty bits: 0x1 validationVo, 0x2 methods, 0x4 presenter, 0x8 full invalidation. The value
     * starts with every bit set until invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ValidationScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root ScrollView, slot 1 the TextView, and slot 2
        // the options layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ValidationScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which validationVo uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1


                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that were used to find views during mapping; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once here and reused; executeBindings attaches it to the TextView whenever the
        // 0x8 bit is set.
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x8 bit, which makes the next executeBindings attach the click
            // listener again.
            mDirtyFlags = 8L;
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
        // Routes by variable id: 345 to methods, 421 to presenter, 599 to validationVo. Any other
        // id returns false so the caller knows the variable was not taken.
        if (345 == variableId) {
            setMethods((Methods) variable);
        } else if (421 == variableId) {
            setPresenter((ValidationPresenter) variable);
        } else if (599 == variableId) {
            setValidationVo((ValidationVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMethods(@Nullable Methods Methods) {
        this.methods = Methods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The dirty bit is set under the lock before the rebind is scheduled, so the next
        // executeBindings sees it.
        notifyPropertyChanged(345);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ValidationPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
    @Override
    public void setValidationVo(@Nullable ValidationVo ValidationVo) {
        // Registers the new ValidationVo in local slot 0, replacing the previous registration, so
        // its change notifications reach onFieldChange.
        updateRegistration(0, ValidationVo);
        this.validationVo = ValidationVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(599);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValidationVo((ValidationVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidationVo(ValidationVo ValidationVo, int fieldId) {
        // Only a whole-object change (BR._all) marks validationVo dirty; a change to a single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits under the lock, so setter calls that arrive during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the 0x8 bit affects views here; the variable bits are cleared without any view
        // update, because the click handler reads the variables when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
                    this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tr.com.sysabex.data.network.Methods methods = this.methods;
        ValidationPresenter presenter = this.presenter;
        tr.com.sysabex.data.ui.ValidationVo validationVo = this.validationVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // _internalCallbackValidationMethods != null
        boolean presenterClickedValidationMethodsMethodsInternalCallbackValidationMethodsJavaLangObjectNull = false;
        // validationVo != null
        boolean validationVoJavaLangObjectNull = false;
        tr.com.sysabex.data.network.ForgotValueEntity _internalCallbackValidationMethods = null;



        presenterJavaLangObjectNull = (presenter) != (null);
        validationVoJavaLangObjectNull = (validationVo) != (null);
        // The entity is fetched only when presenter and validationVo are both non-null; otherwise
        // it stays null.
        if (presenterJavaLangObjectNull && validationVoJavaLangObjectNull) {


            _internalCallbackValidationMethods = validationVo.getForgotValueEntity();
        }
        if (presenterJavaLangObjectNull) {



            presenterClickedValidationMethodsMethodsInternalCallbackValidationMethodsJavaLangObjectNull = (_internalCallbackValidationMethods) != (null);
        }
        // The presenter is called only when presenter, validationVo and its ForgotValueEntity are
        // all non-null, and methods is passed even if it is null. For example, a null validationVo
        // leaves the entity null, so the click does nothing.
        if (presenterClickedValidationMethodsMethodsInternalCallbackValidationMethodsJavaLangObjectNull) {

            presenter.clickedValidationMethods(methods, _internalCallbackValidationMethods.getReferenceToken());

        }
    }

}
