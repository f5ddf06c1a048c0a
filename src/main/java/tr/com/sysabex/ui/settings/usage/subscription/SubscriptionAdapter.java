/*
 * Feeds a RecyclerView with subscription rows. Each row's view holder is inflated through the
 * holder's companion. On bind, the holder receives the item at that position together with the one
 * shared click listener, so a tap on any row reports its own item to that single listener.
 */
package tr.com.sysabex.ui.settings.usage.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.SubscriptionItemVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionViewHolder> {
    @NotNull
    private final Context context;
    @NotNull
    private final List<SubscriptionItemVo> items;
    @NotNull
    private final OnSubscriptionClickListener listener;

    // Bit 2 of the mask selects an empty item list.
    public SubscriptionAdapter(Context context, List items, OnSubscriptionClickListener listener, int mask,
            DefaultConstructorMarker marker) {
        // Any mask with the value 2 set, such as 2 or 3, ignores the given items and uses a fresh
        // ArrayList; mask 0 passes the caller's list through unchanged.
        this(context, (mask & 2) != 0 ? new ArrayList() : items, listener);
    }

    public SubscriptionAdapter(@NotNull Context context, @NotNull List<SubscriptionItemVo> items,
            @NotNull OnSubscriptionClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        // The list is kept by reference, so the row count and the bound items follow whatever that
        // same list object holds.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull SubscriptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position), listener);
    }

    @Override
    @NotNull
    public SubscriptionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SubscriptionViewHolder.Companion companion = SubscriptionViewHolder.Companion;
        // Inflates with the adapter's own context rather than parent.getContext(), so rows take
        // that context's theme.
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        return companion.create(inflater, parent);
    }

    public interface OnSubscriptionClickListener {

        void onSubscriptionClick(@NotNull SubscriptionItemVo item);
    }
}
