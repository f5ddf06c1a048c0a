/*
 * Wraps one inflated data-binding view for a RecyclerView row. Factory.create inflates the layout
 * and builds the holder. bind then pushes an AddNameItemVo and its handler into the binding and
 * flushes them to the views at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.AddNameItemVo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddNameViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public static final Factory factory = new Factory(null);
    @NotNull
    private AddNameItemBinding binding;

    /**
     * Call this each time the holder is (re)used. Both the value object and the handler are
     * replaced on every call.
     */
    public final void bind(@NotNull AddNameItemVo addNameItemVo, @NotNull AddNameAdapter.AddNameHandler addNameHandler) {
        Intrinsics.checkNotNullParameter(addNameItemVo, "vo");
        Intrinsics.checkNotNullParameter(addNameHandler, "listener");
        binding.setVo(addNameItemVo);
        binding.setHandler(addNameHandler);
        // Applies the bindings immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous item's data.
        binding.executePendingBindings();
    }

    /**
     * The public constructor only exists to take the marker argument and delegates to the private
     * one. Factory.create is the path used to build holders here.
     */
    public AddNameViewHolder(AddNameItemBinding addNameItemBinding, DefaultConstructorMarker marker) {
        this(addNameItemBinding);
    }

    private AddNameViewHolder(AddNameItemBinding addNameItemBinding) {
        super(addNameItemBinding.getRoot());
        binding = addNameItemBinding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }


        @NotNull
        public final AddNameViewHolder create(@NotNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            // attachToRoot is false because RecyclerView attaches row views itself. viewGroup may
            // be null, in which case layout params from a parent are not applied.
            AddNameItemBinding addNameItemBinding = (AddNameItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558832, viewGroup, false);
            Intrinsics.checkNotNull(addNameItemBinding);
            return new AddNameViewHolder(addNameItemBinding, null);
        }

    }
}
