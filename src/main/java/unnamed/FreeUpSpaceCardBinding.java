/*
 * Gives typed access to the views and bound variables of the free_up_space_card layout. The three
 * text views are fixed once at construction. The card data and the action listener sit in bindable
 * fields that only a concrete subclass fills in through its setters. Every inflate overload ends
 * in inflateInternal with the same layout id, while bind attaches the binding to a view that
 * already exists. Overloads without a component argument use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class FreeUpSpaceCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView expandStorageView;
    @NonNull
    public final TextView titleView;

    /**
     * Card value exposed as a bindable property; getCard reads it, but only the subclass's setCard
     * writes it, so it stays null until that setter runs.
     */
    @Bindable
    protected FreeUpSpaceCardVo mCard;

    @Bindable
    protected CardActionListener mModel;

    /**
     * The text views are stored once and are final, so callers can read them right after inflation
     * without waiting for any binding pass.
     */
    protected FreeUpSpaceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvDesc, TextView tvExpandStorage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = tvDesc;
        this.expandStorageView = tvExpandStorage;
        this.titleView = tvTitle;
    }

    public abstract void setCard(@Nullable FreeUpSpaceCardVo card);

    @Nullable
    public FreeUpSpaceCardVo getCard() {
        return mCard;
    }

    public abstract void setModel(@Nullable CardActionListener model);

    @Nullable
    public CardActionListener getModel() {
        return mModel;
    }

    @NonNull
    public static FreeUpSpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeUpSpaceCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeUpSpaceCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FreeUpSpaceCardBinding>inflateInternal(inflater, R.layout.free_up_space_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FreeUpSpaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so no parent is given for the new view and it is not
        // attached anywhere.
        return ViewDataBinding.<FreeUpSpaceCardBinding>inflateInternal(inflater, R.layout.free_up_space_card, null, false, component);
    }

    public static FreeUpSpaceCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreeUpSpaceCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding returned for the layout id free_up_space_card to this type.
        return (FreeUpSpaceCardBinding)bind(component, view, R.layout.free_up_space_card);
    }
}
