/*
 * Binds the tab layout, which holds a container, a label text view and a badge image, to three
 * variables: a selected flag, a label string and a visible flag. Instances come from an inflate
 * overload or from binding an existing view. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and left to a generated
 * subclass, while the getters read the protected fields back, so a getter returns only what the
 * last setter call stored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badge;

    @NonNull
    public final ConstraintLayout tabContainer;

    @NonNull
    public final TextView tabText;

    @Bindable
    protected boolean selected;

    @Bindable
    protected String label;

    @Bindable
    protected boolean visible;

    protected TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         ImageView badge, ConstraintLayout tabContainer, TextView tabText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.tabContainer = tabContainer;
        this.tabText = tabText;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setLabel(@Nullable String label);

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public abstract void setSelected(boolean selected);

    @NonNull
    public static TabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is not attached to any container.
        return inflateInternal(inflater, R.layout.tab, null, false, component);
    }

    @NonNull
    public static TabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.tab, root, attachToRoot, component);
    }

    public static TabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses R.layout.tab, the same id the inflate overloads use, so bind and inflate refer to
        // one layout.
        return (TabBinding) bind(component, view, R.layout.tab);
    }
}
