/*
 * RecognitionAdapter2 shows at most six recognition items in a RecyclerView. Each row is bound to
 * the shared listener. The item list starts empty and is replaced wholesale through setItems. View
 * types come from each item's type id, but every type is inflated into the same
 * RecognitionViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.main.recognition.RecognitionViewHolder;
import org.jetbrains.annotations.NotNull;

public final class RecognitionAdapter2 extends RecyclerView.Adapter<RecognitionViewHolder> {
    @NotNull
    private final Context context;
    @NotNull
    private final ItemListener listener;
    @NotNull
    private List<? extends RecognitionItemVo> items;

    public RecognitionAdapter2(@NotNull Context context, @NotNull ItemListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        super();
        this.context = context;
        this.listener = listener;
        // Starts with an empty list, so getItemCount is 0 until setItems is called.
        this.items = (List)(new ArrayList());
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final ItemListener getListener() {
        return this.listener;
    }

    @NotNull
    public final List<RecognitionItemVo> getItems() {
        return (List)this.items;
    }

    /**
     * Only swaps the list reference. No change notification is issued from here, so the caller has
     * to tell the adapter to refresh.
     */
    public final void setItems(@NotNull List<? extends RecognitionItemVo> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item type's typeId. Position is always below getItemCount, so it
        // stays within the first six items.
        return ((RecognitionItemVo)this.items.get(position)).getType().typeId;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six. For example, 10 items show 6 rows, while 3 items show 3.
        return this.items.size() > 6 ? 6 : this.items.size();
    }

    @Override
    @NotNull
    public RecognitionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.context);
        RecognitionViewHolder.Companion companion = RecognitionViewHolder.Companion;
        Intrinsics.checkNotNull(inflater);
        return companion.create(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NotNull RecognitionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecognitionItemVo vo = (RecognitionItemVo)this.items.get(position);
        // Each row receives its item and the adapter-wide listener.
        holder.bind(vo, this.listener);
    }
}
