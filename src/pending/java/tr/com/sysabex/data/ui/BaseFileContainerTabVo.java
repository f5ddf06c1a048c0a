package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import unnamed.El2;
import org.jetbrains.annotations.NotNull;
import unnamed.K73;
import unnamed.xd4;

/**
 * Adds a bindable empty-screen flag, false by default, to the sort and allocation state.
 */
public abstract class BaseFileContainerTabVo extends SortAndAllocationVo {
    @SuppressWarnings("unchecked")
    static final El2<Object>[] $$delegatedProperties = new El2[]{xd4.k(new K73(BaseFileContainerTabVo.class, "isShowEmptyScreen", "isShowEmptyScreen()Z", 0))};

    @NotNull
    private final BindableDelegate isShowEmptyScreenDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 496);

    @Bindable
    public final boolean isShowEmptyScreen() {
        return (Boolean) this.isShowEmptyScreenDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setShowEmptyScreen(boolean showEmptyScreen) {
        this.isShowEmptyScreenDelegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(showEmptyScreen));
    }
}
