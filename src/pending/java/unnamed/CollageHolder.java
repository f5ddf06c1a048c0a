/*
 * View holder for collage cards. The nested Companion inflates the card layout through
 * DataBindingUtil without attaching it to the parent, then wraps the binding in a new holder. bind
 * hands the card data and the action listener to that binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.CollageCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollageHolder extends CardViewHolder3<BaseCollageCardBinding, CollageCardVo> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Public route used by the Companion. The marker argument is ignored and only tells this apart
     * from the private constructor.
     */
    public CollageHolder(BaseCollageCardBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    private CollageHolder(BaseCollageCardBinding binding) {
        super(binding);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final CollageHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            BaseCollageCardBinding binding = (BaseCollageCardBinding) DataBindingUtil.inflate(
                    inflater, 2131558850, parent, false);
            Object object = CollageHolder.Companion;
            // Fails here if inflation returned null, instead of passing a null binding into the
            // holder.
            Intrinsics.checkNotNull(binding);
            return new CollageHolder(binding, null);
        }
    }

    @Override
    public void bind(@NotNull CollageCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener goes into the binding's viewData variable. Without executePendingBindings,
        // the views update on the binding's next scheduled pass.
        getBinding().setCollageCard(cardVo);
        getBinding().setViewData(listener);
    }
}
