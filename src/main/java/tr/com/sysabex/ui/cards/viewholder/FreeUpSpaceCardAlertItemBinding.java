/*
 * Gives typed access to the free-space alert card layout: it exposes the title, description and
 * expand-storage text views and stores the card value object and the click listener. Its static
 * factories either inflate item_card_free_space_alert or attach to a view already inflated from
 * it. The setters are abstract, so the subclass decides how storing a variable marks the views for
 * rebinding; the getters return the stored fields unchanged. Each overload without a component
 * argument passes the default binding component on.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class FreeUpSpaceCardAlertItemBinding extends ViewDataBinding {

    /**
     * The last value passed to setCardVo, possibly null. The subclass hands it to the listener on
     * each tap.
     */
    @Bindable
    protected tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo mCardVo;
    /**
     * Null until setListener is called, and while it is null the subclass drops taps.
     */
    @Bindable
    protected tr.com.sysabex.ui.cards.CardListener mListener;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExpandStorage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the text views found in the inflated layout; _localFieldCount is the number of
     * observable variables the subclass tracks.
     */
    protected FreeUpSpaceCardAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDesc, TextView tvExpandStorage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvExpandStorage = tvExpandStorage;
        this.tvTitle = tvTitle;
    }

    public abstract void setCardVo(@Nullable tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo cardVo);

    @Nullable
    public tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo getCardVo() {
        return mCardVo;
    }

    public abstract void setListener(@Nullable tr.com.sysabex.ui.cards.CardListener listener);

    @Nullable
    public tr.com.sysabex.ui.cards.CardListener getListener() {
        return mListener;
    }

    @NonNull
    public static FreeUpSpaceCardAlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeUpSpaceCardAlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the parent's layout parameters apply but
        // the view is not added to it.
        return ViewDataBinding.<FreeUpSpaceCardAlertItemBinding>inflateInternal(inflater, R.layout.item_card_free_space_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FreeUpSpaceCardAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeUpSpaceCardAlertItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<FreeUpSpaceCardAlertItemBinding>inflateInternal(inflater, R.layout.item_card_free_space_alert, null, false, bindingComponent);
    }
    public static FreeUpSpaceCardAlertItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FreeUpSpaceCardAlertItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses the binding stored on the view, or builds one by mapping the view against
        // item_card_free_space_alert.
        return (FreeUpSpaceCardAlertItemBinding)bind(bindingComponent, view, R.layout.item_card_free_space_alert);
    }
}
