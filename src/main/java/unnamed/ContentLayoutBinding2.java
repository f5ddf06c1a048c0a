/*
 * Abstract data-binding class for the content_layout resource, exposing a FrameLayout content
 * area, an included ProfileBinding toolbar and a bindable enabled flag. Every static bind and
 * inflate method ends in ViewDataBinding.bind or inflateInternal with that layout, passing the
 * default binding component when none is given, and casts the result to this type. The setter for
 * the flag is left to a subclass.
 */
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
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ContentLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ProfileBinding toolbar;
    /**
     * Read by isEnabled but never written in this class, so it stays false unless the subclass's
     * setEnabled stores the new value here.
     */
    @Bindable
    protected boolean enabled;

    protected ContentLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, ProfileBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public static ContentLayoutBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentLayoutBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ContentLayoutBinding2) ViewDataBinding.bind(component, view, R.layout.content_layout);
    }

    @NonNull
    public static ContentLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentLayoutBinding2 inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentLayoutBinding2 inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentLayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.content_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContentLayoutBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the inflated view has no parent and the
        // caller must add it to a container itself.
        return (ContentLayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.content_layout, (ViewGroup) null, false, component);
    }

    public abstract void setEnabled(boolean enabled);

    public boolean isEnabled() {
        return this.enabled;
    }
}
