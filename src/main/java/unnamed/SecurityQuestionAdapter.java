/*
 * Shows a list of SecurityQuestionVo items in a RecyclerView, one row per item, and reports which
 * question the user tapped. onCreateViewHolder hands row creation to the holder's
 * ViewHolderFactory, which inflates ItemSecurityQuestionBinding without attaching it to the
 * parent. onBindViewHolder then passes the item at that position and the shared click listener to
 * the holder's bind. The list is kept by reference, so the item count and bound rows come from
 * that same list object each time RecyclerView asks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import tr.com.sysabex.data.ui.SecurityQuestionVo;
import tr.com.sysabex.akillidepo.databinding.ItemSecurityQuestionBinding;

public final class SecurityQuestionAdapter extends RecyclerView.Adapter<SecurityQuestionAdapter.SecurityQuestionViewHolder> {
    /**
     * Stored as given; getItemCount and onBindViewHolder read it directly, so RecyclerView
     * positions index straight into this list.
     */
    @NotNull
    private final List<SecurityQuestionVo> items;
    @NotNull
    private final ItemClickListener itemClickListener;

    public SecurityQuestionAdapter(@NotNull List<SecurityQuestionVo> items, @NotNull ItemClickListener itemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    @NotNull
    public SecurityQuestionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // All rows use one layout, so viewType is not used.
        return SecurityQuestionViewHolder.Companion.create(parent);
    }

    @Override
    public void onBindViewHolder(@NotNull SecurityQuestionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each bind sets a new click listener on the row, so a recycled row reports its newly
        // bound item rather than the one it showed before.
        holder.bind(this.items.get(position), this.itemClickListener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class SecurityQuestionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemSecurityQuestionBinding binding;
        @NotNull
        public static final ViewHolderFactory Companion = new ViewHolderFactory((DefaultConstructorMarker)null);

        public SecurityQuestionViewHolder(@NotNull ItemSecurityQuestionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final ItemSecurityQuestionBinding getBinding() {
            return this.binding;
        }

        public final void bind(@NotNull SecurityQuestionVo securityQuestion, @NotNull final ItemClickListener itemClickListener) {
            Intrinsics.checkNotNullParameter(securityQuestion, "securityQuestion");
            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            this.binding.tvSecurityQuestion.setText((CharSequence)securityQuestion.getText());
            // The tap target is the flSecurityQuestion view, not the text view, and the listener
            // captures the item from this bind call.
            this.binding.flSecurityQuestion.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View it) {
                    itemClickListener.onItemClick(securityQuestion);
                }
            }));
        }

        public static final class ViewHolderFactory {
            public ViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            private ViewHolderFactory() {
            }

            @NotNull
            public final SecurityQuestionViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView adds row views itself; parent is
                // still passed so the row's layout params are generated from it.
                ItemSecurityQuestionBinding binding = ItemSecurityQuestionBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SecurityQuestionViewHolder(binding);
            }

        }
    }

    /**
     * Callback that receives the SecurityQuestionVo of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(@NotNull SecurityQuestionVo securityQuestion);
    }
}
