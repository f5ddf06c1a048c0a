/*
 * Binds the brand_ambassador layout to typed view references and one PackageUIState variable. The
 * static factories either inflate the layout or attach to a view that already holds it. Each one
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the brand_ambassador layout
 * id, and uses the default binding component unless a component is passed in. The view fields are
 * set once at construction; only packageUiState changes later, through the abstract setter that a
 * concrete subclass supplies.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.PackageUIState;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BrandAmbassadorBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierLinks;

    @NonNull
    public final ImageView copyImage;

    @NonNull
    public final LinearLayout copyLinkLayout;

    @NonNull
    public final ConstraintLayout createLinkLayout;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView shareLinkHeader;

    @NonNull
    public final TextView shareLinkText;

    /**
     * Parameter names differ from the fields they fill: tvShareLink goes to shareLinkText,
     * tvShareLinkHeader to shareLinkHeader and txtViewLink to linkText. Arguments must therefore
     * follow this parameter order, not the order of the field declarations.
     */
    protected BrandAmbassadorBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierLinks, ImageView imgViewCopy, LinearLayout llCopyLink, ConstraintLayout llCreateLink, TextView tvShareLink, TextView tvShareLinkHeader, TextView txtViewLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierLinks = barrierLinks;
        this.copyImage = imgViewCopy;
        this.copyLinkLayout = llCopyLink;
        this.createLinkLayout = llCreateLink;
        this.shareLinkText = tvShareLink;
        this.shareLinkHeader = tvShareLinkHeader;
        this.linkText = txtViewLink;
    }

    /**
     * Attaches to a view that was already inflated from this layout instead of creating new views,
     * passing the default component.
     */
    public static BrandAmbassadorBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandAmbassadorBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (BrandAmbassadorBinding) ViewDataBinding.bind(component, view, R.layout.brand_ambassador);
    }

    @Nullable
    public PackageUIState getPackageUiState() {
        return this.packageUiState;
    }

    @NonNull
    public static BrandAmbassadorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated views are added to root. With false, root only supplies
     * layout parameters and the returned root view stays detached.
     */
    @NonNull
    public static BrandAmbassadorBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPackageUiState(@Nullable PackageUIState packageUIState);

    @Deprecated
    @NonNull
    public static BrandAmbassadorBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BrandAmbassadorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_ambassador, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BrandAmbassadorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a root view with no parent and no container
        // layout parameters until it is added somewhere.
        return (BrandAmbassadorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.brand_ambassador, null, false, component);
    }

    /**
     * Backing field of the bindable variable. getPackageUiState reads it directly, so it returns
     * null before the first setPackageUiState call.
     */
    @Bindable
    protected PackageUIState packageUiState;
}
