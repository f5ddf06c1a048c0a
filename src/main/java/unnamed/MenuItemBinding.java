package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MenuItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Binding for the menu item layout; the concrete setMenuItem comes from a subclass.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    /** The {@link FrameLayout} of the menu item layout. */
    @NonNull
    public final FrameLayout menuItemLayout;

    /**
     * The view model instance to be used for this layout. This property defines which data is bound to the layout's
     * elements
     */
    @Bindable
    protected MenuItemVo menuItem;

    protected MenuItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final FrameLayout _menuItemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemLayout = _menuItemLayout;
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    public static MenuItemBinding bindView(@NonNull final View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /** @param component The bindingComponent to be used by the generated view. */
    @Deprecated
    public static MenuItemBinding bindViewWithComponent(@NonNull final View view, @Nullable final Object component) {
        // The cast throws ClassCastException if the view is bound to another binding type. The
        // same layout constant is used in bind and in every inflate call, and these must stay in
        // step.
        return (MenuItemBinding)bind(component, view, R.layout.item_menu);
    }

    /** Inflates the layout without attaching it to a parent. */
    @NonNull
    public static MenuItemBinding inflateView(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the inflater cannot resolve the root view's layout params against one.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout into {@code parentLayout}, attaching it if {@code shouldAttachParentAsRoot} is true. */
    @NonNull
    public static MenuItemBinding inflateIntoParent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parentLayout,
                                                             final boolean shouldAttachParentAsRoot) {
        // When shouldAttachParentAsRoot is true, parentLayout must be non-null for the view to be
        // attached.
        return inflateViewWithComponent(layoutInflater, parentLayout, shouldAttachParentAsRoot,
                                        DataBindingUtil.getDefaultComponent());
    }

    /** @param component The bindingComponent to be used by the generated view. */
    @Deprecated
    @NonNull
    public static MenuItemBinding inflateViewWithComponent(@NonNull final LayoutInflater layoutInflater,
                                                                      @Nullable final ViewGroup parentLayout,
                                                                      final boolean shouldAttachParentAsRoot, @Nullable final Object component) {
        // Each inflate variant ends here or in inflateWithComponent with the same layout constant.
        return (MenuItemBinding)inflateInternal(layoutInflater, R.layout.item_menu, parentLayout,
                                        shouldAttachParentAsRoot, component);
    }

    /** @param component The bindingComponent to be used by the generated view. */
    @Deprecated
    @NonNull
    public static MenuItemBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater,
                                                                  @Nullable final Object component) {
        return (MenuItemBinding)inflateInternal(layoutInflater, R.layout.item_menu, null, false, component);
    }

    @Nullable
    public MenuItemVo getMenuItem() {
        return menuItem;
    }

    /**
     * Accepts null, as getMenuItem may return it.
     */
    public abstract void setMenuItem(@Nullable MenuItemVo menuItemVo);
}
