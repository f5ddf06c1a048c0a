/*
 * Declares the typed API for the layout item_card_storage_alert: the three text views the layout
 * exposes plus card and listener variables. The subclass implements the setters. All inflate and
 * bind overloads target that layout, and the overloads without a binding component use
 * DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.StorageAlertCardVo;
import tr.com.sysabex.ui.cards.CardListener;

abstract public class StorageAlertCardItemBinding extends ViewDataBinding {

    /**
     * The three text views come from binding slots 2, 3 and 1 in the subclass, in the order they
     * are declared here.
     */
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvExpandStorage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both variables are stored only by the subclass setters. The getters return them unchanged,
     * which is null before the first set.
     */
    @Bindable
    protected StorageAlertCardVo mCardVo;

    @Bindable
    protected CardListener mListener;

    /**
     * The local field count reaches the base class before the views are assigned.
     */
    protected StorageAlertCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDesc
        , TextView tvExpandStorage
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvExpandStorage = tvExpandStorage;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which also observes the card for changes.
     */
    public abstract void setCardVo(@Nullable StorageAlertCardVo cardVo);

    @Nullable
    public StorageAlertCardVo getCardVo() {
        return mCardVo;
    }

    public abstract void setListener(@Nullable CardListener listener);

    @Nullable
    public CardListener getListener() {
        return mListener;
    }

    /**
     * Delegates to the four-argument overload with the default component. A non-null root plus
     * attachToRoot adds the card to that parent.
     */
    @NonNull
    public static StorageAlertCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of inflateInternal is cast to this type, so a binding of another type would throw
     * ClassCastException.
     */
    @NonNull
    @Deprecated
    public static StorageAlertCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StorageAlertCardItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_card_storage_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StorageAlertCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StorageAlertCardItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StorageAlertCardItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_card_storage_alert, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static StorageAlertCardItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding for the given view against this layout id and casts it.
     */
    @Deprecated
    public static StorageAlertCardItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (StorageAlertCardItemBinding)bind(bindingComponent, view, tr.com.sysabex.akillidepo.R.layout.item_card_storage_alert);
    }
}
