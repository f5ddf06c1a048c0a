/*
 * Binds the divorce_card layout to a DivorceCardVo and a CardActionListener. It holds final
 * references to five views from that layout. The static inflate and bind overloads all funnel into
 * ViewDataBinding with the divorce_card layout id, so every binding they return belongs to that
 * layout. Callers then supply data through the abstract setters, which a concrete subclass
 * implements. The getters only return what those setters stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.DivorceCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Abstract because the setters, and the code that pushes values into the views, live in a concrete
 * subclass.
 */
public abstract class DivorceCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView showPhotosText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    /**
     * The getters read these backing fields. This class never assigns them, so they stay null
     * until the subclass's setters store a value.
     */
    @Bindable
    protected DivorceCardVo divorceCard;
    @Bindable
    protected CardActionListener divorceCardViewModel;

    /**
     * Receives the view references already resolved by the subclass and only stores them.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected DivorceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView playButton, ImageView thumbnail, TextView showPhotosText,
                                 TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.thumbnail = thumbnail;
        this.showPhotosText = showPhotosText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static DivorceCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component, by
        // delegating to the two-argument component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DivorceCardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DivorceCardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // Every inflate path ends here or in the overload below, passing the fixed divorce_card
        // layout id. When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<DivorceCardBinding>inflateInternal(inflater, R.layout.divorce_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DivorceCardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Same as above, with root null and attachToRoot false, so the returned view has no
        // parent.
        return ViewDataBinding.<DivorceCardBinding>inflateInternal(inflater, R.layout.divorce_card, null, false, component);
    }

    public static DivorceCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DivorceCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a divorce_card layout, because the layout id
        // passed here decides which binding ViewDataBinding returns.
        return (DivorceCardBinding) bind(component, view, R.layout.divorce_card);
    }

    public abstract void setDivorceCard(@Nullable DivorceCardVo divorceCard);

    @Nullable
    public DivorceCardVo getDivorceCard() {
        return divorceCard;
    }

    public abstract void setDivorceCardViewModel(@Nullable CardActionListener divorceCardViewModel);

    @Nullable
    public CardActionListener getDivorceCardViewModel() {
        return divorceCardViewModel;
    }
}
