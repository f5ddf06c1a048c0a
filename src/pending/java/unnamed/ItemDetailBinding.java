package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;

/**
 * Data binding for an {@link ItemDetailVo} together with its handler.
 */
public abstract class ItemDetailBinding extends ViewDataBinding{
	/**
	 * Subclasses supply the concrete binding; local field count is passed straight to the data
	 * binding base class.
	 */
	protected ItemDetailBinding(Object _bindingComponent, View _root,
                             int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
	/**
	 * Observable property; setting it through the abstract setter lets the generated subclass
	 * rebind the view.
	 */
	@Bindable
	protected ItemDetailVo item;
	/**
	 * Callback object the layout calls into; may be null when no handler is bound.
	 */
	@Bindable
	protected ItemDetails.Handler handler;
    /**
     * Binds an existing view using the default binding component.
     *
     * @param root The view to bind.
     * @return The binding.
     */
    public static ItemDetailBinding bindView(@NonNull View root) {
        // Delegates to the deprecated overload so every bind path shares one layout check.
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
    public static ItemDetailBinding bindView(@NonNull View root,
                                             @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this binding's layout resource; a different
        // layout yields a different binding type.
        return (ItemDetailBinding)bind(bindingComponent, root, 2131558960);
    }
 /**
  * Inflates without a parent, so layout params from a root are not applied.
  */
 @NonNull
    public static ItemDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot true with a null root has no parent to attach to.
     */
    @NonNull
    public static ItemDetailBinding inflateView(@NonNull LayoutInflater inflater,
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
    public static ItemDetailBinding inflateView(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here with the same layout resource id, keeping them in
        // agreement.
        return (ItemDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131558960, root, attachToRoot,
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
    public static ItemDetailBinding inflateView(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Null root and false attach means the returned root view is detached and must be added by
        // the caller.
        return (ItemDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131558960, null, false, bindingComponent);
    }
	/**
	 * Returns the last value set, or null before any item is bound.
	 */
	public @Nullable  ItemDetailVo getItem() {
        return item;
    }
    public @Nullable  ItemDetails.Handler getHandler() {
        return handler;
    }
	 /**
	  * Implementations store the value and schedule a rebind.
	  */
	 public abstract void setItem(@Nullable ItemDetailVo   item);
    public abstract void setHandler(@Nullable ItemDetails.Handler   handler);
}
