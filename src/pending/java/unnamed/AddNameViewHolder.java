package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.AddNameItemVo;

public final class AddNameViewHolder extends RecyclerView.ViewHolder {
    @NeverNull
    public static final Factory factory = new Factory(null);
    @NeverNull
    private AddNameItemBinding binding;

    public final void bind(@NeverNull AddNameItemVo addNameItemVo, @NeverNull AddNameAdapter.AddNameHandler addNameHandler) {
        Intrinsics.checkNotNullParameter(addNameItemVo, "vo");
        Intrinsics.checkNotNullParameter(addNameHandler, "listener");
        binding.setVo(addNameItemVo);
        binding.setHandler(addNameHandler);
        // Forces the bindings to apply now so a reused holder shows the new item at once.
        binding.executePendingBindings();
    }

    /**
     * Public entry point needing a marker argument; the single-argument constructor stays private
     * so holders are built via the factory.
     */
    public AddNameViewHolder(AddNameItemBinding addNameItemBinding, ConstructorMarker marker) {
        this(addNameItemBinding);
    }

    private AddNameViewHolder(AddNameItemBinding addNameItemBinding) {
        super(addNameItemBinding.getRoot());
        binding = addNameItemBinding;
    }

    public static final class Factory {
        public Factory(ConstructorMarker marker) {
            this();
        }

        private Factory() {
        }


        @NeverNull
        public final AddNameViewHolder create(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            // Parent may be null here; the root then gets no layout params from it. The view is
            // not attached, leaving that to RecyclerView.
            AddNameItemBinding addNameItemBinding = (AddNameItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558832, viewGroup, false);
            // Stops early if the layout id does not produce an AddNameItemBinding.
            Intrinsics.checkNotNull(addNameItemBinding);
            return new AddNameViewHolder(addNameItemBinding, null);
        }

    }
}
