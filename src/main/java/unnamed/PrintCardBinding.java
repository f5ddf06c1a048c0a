package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.PrintCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Data binding for a {@link PrintCardVo} card.
 */
public abstract class PrintCardBinding extends ViewDataBinding {
	/**
	 * View arguments must follow the layout order; both are ImageView, so swapping them compiles
	 * but binds the wrong views.
	 */
	protected PrintCardBinding(Object _bindingComponent, View _root,
                            int _localFieldCount,ImageView ivPlay,ImageView ivThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
		// Layout ids ivPlay and ivThumbnail are exposed under different field names.
		this.playButton=ivPlay;
		this.thumbnail=ivThumbnail;
    }
	/**
	 * Observable card data; setCard triggers a rebind.
	 */
	@Bindable
	protected PrintCardVo card;
	/**
	 * Listener for card actions; null leaves clicks unhandled.
	 */
	@Bindable
	protected CardActionListener model;
	/**
	 * Final and non-null for the life of the binding.
	 */
	@NonNull
	public final ImageView playButton;
	 @NonNull
	 public final ImageView thumbnail;
     /**
     * Binds an existing view using the default binding component.
     *
     * @param root The view to bind.
     * @return The binding.
     */
    public static PrintCardBinding bindView(@NonNull View root) {
        // Goes through the deprecated overload so every path uses one layout id.
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view.
     *
     * @param root The view to bind.
     * @param bindingComponent The binding component to use with this binding.
     * @return The binding.
     * @deprecated use {@link #bindView(View)}, which uses the default binding
     * component.
     */
    @Deprecated
    public static PrintCardBinding bindView(@NonNull View root,
                                            @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from this card's layout.
        return (PrintCardBinding)bind(bindingComponent, root, R.layout.print_card);
    }
    /**
     * Inflates without a parent, so root layout params are not applied.
     */
    @NonNull
    public static PrintCardBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, attachToRoot has nothing to attach to.
     */
    @NonNull
    public static PrintCardBinding inflateView(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view.
     *
     * @param inflater The layout inflater.
     * @param root The root to attach the views to.
     * @param attachToRoot {@code true} to attach to the root, {@code false} otherwise.
     * @param bindingComponent The binding component to use with this binding
     *                         (or {@code null}).
     * @return The inflated binding.
     * @deprecated use {@link #inflateView(LayoutInflater, ViewGroup, boolean)}, which
     * uses the default binding component.
     */
    @Deprecated
    @NonNull
    public static PrintCardBinding inflateView(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here with one layout id.
        return (PrintCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.print_card, root, attachToRoot,
                bindingComponent);
    }
    /**
     * Inflates the view without a parent.
     *
     * @param inflater The layout inflater to use.
     * @param bindingComponent The binding component to use with this binding
     *                         (or {@code null}).
     * @return The inflated binding.
     * @deprecated use {@link #inflateView(LayoutInflater)}, which uses the default binding
     * component.
     */
    @Deprecated
    @NonNull
    public static PrintCardBinding inflateView(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // The returned root is detached and must be added by the caller.
        return (PrintCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.print_card, null, false, bindingComponent);
    }
    /**
     * Get the bound card
     */
    public @Nullable PrintCardVo getCard() {
        return card;
    }
    /**
     * Get the bound card action listener
     */
    public @Nullable CardActionListener getModel() {
        return model;
    }
    /**
     * Set the bound card
     */
    public abstract void setCard(@Nullable PrintCardVo card);
    /**
     * Set the bound card action listener
     */
    public abstract void setModel(@Nullable CardActionListener model);

}
