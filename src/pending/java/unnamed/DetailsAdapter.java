/*
 * RecyclerView adapter that shows each Detail of the given list in a RaffleSummaryViewHolder, one
 * row per element. Every view type gets the same holder. Every bind receives the shared listener
 * plus two flags derived from the row's position. The list is kept by reference.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.network.Detail;
import org.jetbrains.annotations.NotNull;

public final class DetailsAdapter extends RecyclerView.Adapter<RaffleSummaryViewHolder> {
    @NotNull
    private final DetailListener listener;
    @NotNull
    private final List<Detail> details;

    public DetailsAdapter(@NotNull DetailListener listener, @NotNull List<Detail> detailList) {
        super();
        Intrinsics.p(listener, "listener");
        Intrinsics.p(detailList, "detailList");
        this.listener = listener;
        this.details = detailList;
    }

    @Override
    public int getItemCount() {
        return this.details.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RaffleSummaryViewHolder holder, int listPosition) {
        Intrinsics.p(holder, "holder");
        // The third flag is false for the last two positions when the size is even and for only
        // the last one when it is odd: size 4 gives true at 0 and 1, size 5 gives true at 0 to 3.
        // The fourth flag is true at even positions.
        holder.bind(this.listener, this.details.get(listPosition), (this.details.size() % 2 == 0 ? listPosition + 1 < this.details.size() - 1 : listPosition + 1 < this.details.size()), listPosition % 2 == 0);
    }

    @Override
    @NotNull
    public RaffleSummaryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int value) {
        Intrinsics.p(parent, "parent");
        RaffleSummaryViewHolder.Companion companion = RaffleSummaryViewHolder.Companion;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.o(inflater, "from(...)");
        return companion.create(inflater, parent);
    }
}
