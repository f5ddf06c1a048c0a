/*
 * Declares the binding contract for the for_you_generate_item layout. It holds the card's image,
 * close icon, container and four text views, plus three bindable values: saved, selected and item.
 * Callers get an instance through inflate or bind, then push data through the abstract setters,
 * which a concrete subclass implements. The getters return the last stored values.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.forYou.ForYouGenerateItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ForYouGenerateItemBinding extends ViewDataBinding {
    @NonNull
    public final SquareImageView image;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView saveView;
    @NonNull
    public final TextView shareView;
    /**
     * These three fields are written by the subclass's setter implementations, not here; the
     * getters below read them without starting any binding work.
     */
    @Bindable
    protected boolean saved;
    @Bindable
    protected boolean selected;
    @Bindable
    protected ForYouGenerateItemVo item;

    /**
     * Receives the child views a subclass has already located and passes the binding component,
     * root and local field count straight to ViewDataBinding.
     */
    protected ForYouGenerateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SquareImageView image, ImageView imageClose, LinearLayout cardLayout, TextView titleView, TextView descView, TextView saveView, TextView shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageClose = imageClose;
        this.cardLayout = cardLayout;
        this.titleView = titleView;
        this.descView = descView;
        this.saveView = saveView;
        this.shareView = shareView;
    }

    public abstract void setSaved(boolean saved);

    public boolean getSaved() {
        return saved;
    }

    public abstract void setItem(@Nullable ForYouGenerateItemVo item);

    @Nullable
    public ForYouGenerateItemVo getItem() {
        return item;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return selected;
    }

    /**
     * The two non-deprecated inflate overloads forward to the deprecated ones with
     * DataBindingUtil's default component, so all four end in inflateInternal with the same layout
     * id.
     */
    @NonNull
    public static ForYouGenerateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForYouGenerateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForYouGenerateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.for_you_generate_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ForYouGenerateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is inflated detached, so the caller must
        // add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.for_you_generate_item, null, false, component);
    }

    public static ForYouGenerateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForYouGenerateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from for_you_generate_item, casting the generic result
        // from ViewDataBinding.bind to this type.
        return (ForYouGenerateItemBinding) ViewDataBinding.bind(component, view, R.layout.for_you_generate_item);
    }
}
