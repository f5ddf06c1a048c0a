package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import unnamed.El2;
import org.jetbrains.annotations.NotNull;
import unnamed.K73;
import unnamed.xd4;

/**
 * Observable state for the shared stream screen; isEmpty starts true until a caller clears it.
 */
public final class SharedStreamVo extends BaseObservable {

    @Bindable
    public final boolean isEmpty() {
        return (Boolean) isEmptyDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setEmpty(boolean value) {
        isEmptyDelegate.setValue(this, delegatedProperties[0], value);
    }

    @NotNull
    private final BindableDelegate isEmptyDelegate;
    /**
     * Property descriptors indexed in step with the delegate accessors; index 0 is isEmpty.
     */
    static final El2<Object>[] delegatedProperties;
    static {
        El2<Object>[] properties = new El2[]{xd4.k(new K73(SharedStreamVo.class, "isEmpty", "isEmpty()Z", 0))};
        delegatedProperties = properties;
    }

    {
        // 177 is passed to the delegate factory with the initial value.
        isEmptyDelegate = BindableDelegateKt.bindable(true, 177);
    }
}
