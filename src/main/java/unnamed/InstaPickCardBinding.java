/*
 * Abstract data-binding class for the insta_pick_card layout. It keeps the two TextViews found in
 * that layout and two bindable variables: a card value object, and a CardActionListener stored as
 * cardUiState. A concrete subclass supplies the setters, and those setters are where the variables
 * reach the views. The three-argument inflate, the one-argument inflate and the one-argument bind
 * only fill in DataBindingUtil's default component. They then forward to the deprecated overloads,
 * which do the actual work through ViewDataBinding.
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

import tr.com.sysabex.data.ui.cards.InstaPickCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class InstaPickCardBinding extends ViewDataBinding
{

    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected InstaPickCardVo cardVo;
    @Bindable
    protected CardActionListener cardUiState;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to track, and the two views
     * arrive already resolved from the inflated layout.
     */
    protected InstaPickCardBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView descriptionView, final TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Nullable
    public InstaPickCardVo getCardVo() {
        return cardVo;
    }

    @Nullable
    public CardActionListener getCardUiState() {
        return cardUiState;
    }

    /**
     * The getters only return the protected fields, so a subclass's setter has to assign the field
     * for getCardVo or getCardUiState to see the new value.
     */
    public abstract void setCardVo(@Nullable final InstaPickCardVo cardVo);

    public abstract void setCardUiState(@Nullable final CardActionListener cardUiState);

    @NonNull
    public static InstaPickCardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InstaPickCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // There is no parent and attachToParent is false, so the returned root is detached and the
        // caller has to add it to a view hierarchy itself.
        return (InstaPickCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.insta_pick_card, null, false, component);
    }

    @NonNull
    public static InstaPickCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent,attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InstaPickCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        return (InstaPickCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.insta_pick_card, parent, attachToParent, component);
    }

    public static InstaPickCardBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent() );
    }
    @Deprecated
    public static InstaPickCardBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Wraps a view already inflated from insta_pick_card instead of inflating a new one.
        return (InstaPickCardBinding) ViewDataBinding.bind(component, view, R.layout.insta_pick_card);
    }

}
