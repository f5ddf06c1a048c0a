/*
 * Creates and wires the data-binding object for a dialog's layout: nine view fields, set once in
 * the constructor, give direct access to the layout's views, and two bindable values (a details
 * object and a UI state) are read through getters and written only through setters that a subclass
 * supplies. Static inflate and bind overloads build instances through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and every path uses the same layout id, so each returns a binding for that one layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import tr.com.sysabex.data.ui.InstaPickAnalyzeDetailsDialogVo;
import java.lang.Deprecated;

/**
 * Base binding for the analyze details dialog layout; a concrete subclass implements the two
 * setters and fills the views.
 */
public abstract class InstaPickAnalyzeDetailsDialogBinding extends ViewDataBinding
{

    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final FrameLayout framePhoto;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSelectedPhoto;
    @NonNull
    public final ImageView leftSlideButton;
    @NonNull
    public final RecyclerView llPhotosNotSelected;
    @NonNull
    public final ImageView rightSlideButton;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvSend;
    /**
     * Protected so the subclass setter can store the value that getAnalyzeDetailsVo returns; it
     * may be null.
     */
    @Bindable
    protected InstaPickAnalyzeDetailsDialogVo analyzeDetailsVo;
    /**
     * Stored the same way as analyzeDetailsVo and read back by getUiState.
     */
    @Bindable
    protected AnalyzeDetailsView uiState;

    /**
     * Views come from the layout in a fixed argument order; localFieldCount is the number of
     * observables the subclass tracks.
     */
    protected InstaPickAnalyzeDetailsDialogBinding(final Object bindingComponent, final View root, final int localFieldCount, final ChipGroup chipGroup, final FrameLayout framePhoto, final ImageView ivClose, final ImageView ivSelectedPhoto, final ImageView leftSlideButton, final RecyclerView llPhotosNotSelected, final ImageView rightSlideButton, final TextView tvCopy, final TextView tvSend) {
        // The base constructor must run before any field is assigned; it keeps the root view and
        // the binding component for the instance.
        super(bindingComponent, root, localFieldCount);
        this.chipGroup = chipGroup;
        this.framePhoto = framePhoto;
        this.ivClose = ivClose;
        this.ivSelectedPhoto = ivSelectedPhoto;
        this.leftSlideButton = leftSlideButton;
        this.llPhotosNotSelected = llPhotosNotSelected;
        this.rightSlideButton = rightSlideButton;
        this.tvCopy = tvCopy;
        this.tvSend = tvSend;
    }

    @Nullable
    public InstaPickAnalyzeDetailsDialogVo getAnalyzeDetailsVo() {
        // Returns whatever was last stored, with no copy and no check, so callers must handle
        // null.
        return analyzeDetailsVo;
    }

    @Nullable
    public AnalyzeDetailsView getUiState() {
        return uiState;
    }

    /**
     * Left abstract because only the subclass knows how this value maps onto the views; the
     * annotation allows null.
     */
    public abstract void setAnalyzeDetailsVo(@Nullable final InstaPickAnalyzeDetailsDialogVo analyzeDetailsVo);

    public abstract void setUiState(@Nullable final AnalyzeDetailsView uiState);

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static InstaPickAnalyzeDetailsDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes the default component, so the result is the same as calling the two-argument
        // overload with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InstaPickAnalyzeDetailsDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With a null parent and attachToParent false, the root is inflated unattached and the
        // caller adds it.
        return (InstaPickAnalyzeDetailsDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558830, null, false, component);
    }

    @NonNull
    public static InstaPickAnalyzeDetailsDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Same delegation as the one-argument overload, keeping parent and attachToParent
        // unchanged.
        return inflate(inflater, parent,attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InstaPickAnalyzeDetailsDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // A non-null parent with attachToParent false still lets LayoutInflater build the root's
        // layout params from that parent, but leaves the root detached.
        return (InstaPickAnalyzeDetailsDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558830, parent, attachToParent, component);
    }

    /**
     * Wraps a view that was inflated from this layout without data binding, using the default
     * component.
     */
    public static InstaPickAnalyzeDetailsDialogBinding bind(@NonNull final View view) {
        return (InstaPickAnalyzeDetailsDialogBinding) bind(view, DataBindingUtil.getDefaultComponent() );
    }
    @Deprecated
    public static InstaPickAnalyzeDetailsDialogBinding bind(@NonNull final View view, @Nullable final Object component) {
        // bind takes an already inflated view; the layout id must match the one passed to inflate.
        return (InstaPickAnalyzeDetailsDialogBinding) ViewDataBinding.bind(component, view, 2131558830);
    }

}
