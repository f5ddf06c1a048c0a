/*
 * Gives typed access to the views of the album preparation card layout, plus a bindable album
 * value that the layout's expressions read. A concrete generated subclass supplies setAlbum and
 * the actual view updates, while this class keeps the value that getAlbum returns. The static
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * their deprecated counterparts. Those overloads create or look up the binding for the fixed
 * layout_album_preparation_card_binding_base resource and cast it to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tr.com.sysabex.data.ui.cards.AlbumPreparationCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AlbumPreparationCardBindingBase
        extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ImageView preparationIcon;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final TextView titleView;

    /**
     * Holds the value last handed to setAlbum by the subclass; it stays null until one is set, and
     * getAlbum returns it unchanged.
     */
    @Bindable
    protected AlbumPreparationCardVo album;

    /**
     * The view arguments are matched by position: clLarge becomes cardLayout, ivPreparationIcon
     * becomes preparationIcon and tvTitleSync becomes titleView. The first three arguments go
     * straight to ViewDataBinding.
     */
    protected AlbumPreparationCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout clLarge, ImageView ivPreparationIcon, LinearProgressIndicator progressBar, TextView tvTitleSync) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = clLarge;
        this.preparationIcon = ivPreparationIcon;
        this.progressBar = progressBar;
        this.titleView = tvTitleSync;
    }

    /**
     * Storing the album and scheduling the rebind that pushes it into the views is left to the
     * concrete binding.
     */
    public abstract void setAlbum(@Nullable AlbumPreparationCardVo album);

    @Nullable
    public AlbumPreparationCardVo getAlbum() {
        return album;
    }

    @NonNull
    public static AlbumPreparationCardBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumPreparationCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and attachToRoot false, so the caller has to add the
        // returned root view to a container.
        return (AlbumPreparationCardBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_preparation_card_binding_base, null, false, component);
    }

    @NonNull
    public static AlbumPreparationCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumPreparationCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a root is given and attachToRoot is true, the inflated layout is added to that root
        // during inflation.
        return (AlbumPreparationCardBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_preparation_card_binding_base, root, attachToRoot, component);
    }

    public static AlbumPreparationCardBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumPreparationCardBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (AlbumPreparationCardBindingBase)bind(component, view, R.layout.layout_album_preparation_card_binding_base);
    }
}
