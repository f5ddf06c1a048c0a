package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.SyncCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Data binding for a {@link SyncCardVo} card.
 */
public abstract class SyncCardBinding extends ViewDataBinding{
	/**
	 * View references come from the inflated layout in the order given here; swapping arguments of
	 * the same type compiles but binds the wrong views.
	 */
	protected SyncCardBinding(Object _bindingComponent, View _root,
                           int _localFieldCount,TextView btnStop,ImageView imgViewPhotos,
                           ProgressBar progressBar,TextView tvCountSync,TextView tvSyncSettings,TextView tvTitleSync) {
        super(_bindingComponent, _root, _localFieldCount);
		// The layout names differ from the field names: ivPlay-style ids are stored under shorter
		// public names.
		this.btnStop=btnStop;
		this.imgPhotos=imgViewPhotos;
		this.progressBar=progressBar;
		this.countText=tvCountSync;
		this.settingsText=tvSyncSettings;
		this.titleText=tvTitleSync;
    }
	/**
	 * Observable card data; a change through setCard triggers a rebind of the counts and title.
	 */
	@Bindable
	protected SyncCardVo card;
	/**
	 * Listener for card actions such as the stop button; null leaves clicks unhandled.
	 */
	@Bindable
	protected CardActionListener model;
	/**
	 * Final and non-null, so these references stay valid for the life of the binding.
	 */
	@NonNull
	 public final TextView btnStop;
	 @NonNull
	 public final ImageView imgPhotos;
	 @NonNull
	 public final ProgressBar progressBar;
	 @NonNull
	 public final TextView countText;
	 @NonNull
	 public final TextView settingsText;
	 @NonNull
	 public final TextView titleText;
    /**
     * Binds an existing view using the default binding component.
     *
     * @param root The view to bind.
     * @return The binding.
     */
    public static SyncCardBinding bindView(@NonNull View root) {
        // Shares the deprecated overload so binding uses one layout id.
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
    public static SyncCardBinding bindView(@NonNull View root,
                                           @Nullable Object bindingComponent) {
        // The cast holds only when the view came from this card's layout resource.
        return (SyncCardBinding)bind(bindingComponent, root, R.layout.sync_card);
    }
     /**
      * Inflates with no parent, so root layout params are not applied.
      */
     @NonNull
    public static SyncCardBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, attachToRoot has nothing to attach to.
     */
    @NonNull
    public static SyncCardBinding inflateView(@NonNull LayoutInflater inflater,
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
    public static SyncCardBinding inflateView(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the same layout id, so all overloads produce the same
        // view tree.
        return (SyncCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sync_card, root, attachToRoot,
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
    public static SyncCardBinding inflateView(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // The returned root is detached; the caller must add it to a parent.
        return (SyncCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sync_card, null, false, bindingComponent);
    }
    /**
     * Get the bound card
     */
    public @Nullable SyncCardVo getCard() {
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
    public abstract void setCard(@Nullable SyncCardVo card);
    /**
     * Set the bound card action listener
     */
    public abstract void setModel(@Nullable CardActionListener model);
	
}
