/*
 * Abstract data-binding class for the wonders_card layout, holding references to its two text
 * views and included toolbar plus a bindable card value. Its static factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads pass
 * DataBindingUtil's default component and delegate to the deprecated forms that take one. Reading
 * the card goes through getCardVo, while writing it is left to subclasses through the abstract
 * setCardVo.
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

import tr.com.sysabex.data.ui.cards.WondersCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class WondersCardBinding2 extends ViewDataBinding {

    @Bindable
    protected WondersCardVo cardVo;

    @NonNull
    public final TextView aiDeeplinkText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    @Deprecated
    public static WondersCardBinding2 bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from wonders_card, since that layout id is what
        // bind is asked to match.
        return (WondersCardBinding2)bind(component, view, R.layout.wonders_card);
    }

    protected WondersCardBinding2(Object bindingComponent, View root, int localFieldCount, TextView bodyText, IncludeToolbarBinding toolbar, TextView aiDeeplinkText) {
        super(bindingComponent, root, localFieldCount);
        this.bodyText = bodyText;
        this.toolbar = toolbar;
        this.aiDeeplinkText = aiDeeplinkText;
    }

    /**
     * Despite the name, nothing is inflated here: an already-built view is bound using the default
     * binding component.
     */
    public static WondersCardBinding2 inflateView(@NonNull View view) {
        return WondersCardBinding2.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WondersCardBinding2 inflateView(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the new root is
        // never attached to any container.
        return WondersCardBinding2.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WondersCardBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return WondersCardBinding2.inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WondersCardBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All layout inflation overloads funnel into this call, which fixes the layout to
        // wonders_card and returns the generated binding cast to this type.
        return (WondersCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.wonders_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WondersCardBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WondersCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.wonders_card, null, false, component);
    }

    @Nullable
    public WondersCardVo getCardVo() {
        return this.cardVo;
    }

    public abstract void setCardVo(@Nullable WondersCardVo cardVo);
}
