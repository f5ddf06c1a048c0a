/*
 * A typed view holder for R.layout.title that exposes nine views as final fields and offers static
 * factories that inflate or bind that layout through ViewDataBinding. Each overload without a
 * binding component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * Those counterparts do the actual work. The class is abstract, so a concrete subclass supplies
 * the views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TitleBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout constraintLayout;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView borderImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView photoCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView seeAllText;
    @NonNull
    public final TextView titleLabel;

    /**
     * Stores each view argument in its field in parameter order, so image1 becomes primaryImage,
     * imageBorder becomes borderImage and txtViewTitle becomes titleLabel; the first three
     * arguments go to ViewDataBinding unchanged.
     */
    protected TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout constraintLayout, ImageView image1, ImageView imageBorder, ImageView imageView6, TextView textView2, TextView titlePhotoNumber, TextView titleText, TextView txtViewSeeAll, TextView txtViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.primaryImage = image1;
        this.borderImage = imageBorder;
        this.secondaryImage = imageView6;
        this.subtitleText = textView2;
        this.photoCountText = titlePhotoNumber;
        this.titleText = titleText;
        this.seeAllText = txtViewSeeAll;
        this.titleLabel = txtViewTitle;
    }

    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root is
        // not attached to any view; the cast relies on inflateInternal returning the binding type
        // for R.layout.title.
        return (TitleBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.title, null, false, bindingComponent);
    }

    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through to the inflater; with attachToRoot true the
        // inflated view is added to root.
        return (TitleBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.title, root, attachToRoot, bindingComponent);
    }

    /**
     * Finds the binding for a view already inflated from R.layout.title, using the default binding
     * component.
     */
    public static TitleBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static bind with the layout id, so the returned binding is the one
        // for R.layout.title.
        return (TitleBinding2) bind(bindingComponent, view, R.layout.title);
    }
}
