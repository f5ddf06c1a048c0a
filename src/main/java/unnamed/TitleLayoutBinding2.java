/*
 * Declares the abstract binding for the title_layout layout, holding three bindable values: a
 * title string, a drawable and a click listener. The static bind and inflate methods all pass
 * through to ViewDataBinding with R.layout.title_layout, the short forms supplying
 * DataBindingUtil's default component, and cast the result to this type. Getters return the stored
 * values, and a concrete subclass must implement the three setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TitleLayoutBinding2 extends ViewDataBinding {
    @Bindable
    protected String title;
    @Bindable
    protected Drawable drawable;
    @Bindable
    protected View.OnClickListener onClickListener;

    protected TitleLayoutBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static TitleLayoutBinding2 bind(@NonNull View view) {
        // Works on a view already inflated from title_layout rather than creating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLayoutBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (TitleLayoutBinding2) ViewDataBinding.bind(component, view, R.layout.title_layout);
    }

    @NonNull
    public static TitleLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleLayoutBinding2 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleLayoutBinding2 inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((TitleLayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static TitleLayoutBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, which the caller must add
        // to a view hierarchy itself.
        return ((TitleLayoutBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout, null, false, component));
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Nullable
    public Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * Declared without a body, so what the getters later return depends on how the subclass
     * assigns the fields.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setDrawable(@Nullable Drawable drawable);
}
