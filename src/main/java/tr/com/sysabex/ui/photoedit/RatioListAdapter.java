/*
 * Shows a list of ratio items as data-bound rows, one per item. Each row is created through
 * RatioViewHolder's factory and bound with its item and the single listener passed to the
 * constructor, which receives the id of the item the user taps.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntegerRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.RatioItemVo;

import org.jetbrains.annotations.NotNull;

public final class RatioListAdapter extends RecyclerView.Adapter<RatioViewHolder> {
    @NotNull
    private final List<RatioItemVo> items;
    @NotNull
    private final OnRatioSelectedListener listener;

    public RatioListAdapter(@NotNull final List<RatioItemVo> items, @NotNull final OnRatioSelectedListener listener) {
        super();
        // The list is stored as given, so changes to it must be followed by the adapter's notify
        // calls to show up.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull final RatioViewHolder holder, final int position) {
        // The same listener goes to every row; a row reports its own item's id through it.
        holder.bind(items.get(position), listener);
    }

    @NotNull
    @Override
    public RatioViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        final RatioViewHolder.Factory factory = RatioViewHolder.FACTORY;

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return factory.create(inflater, parent);
    }

    public interface OnRatioSelectedListener {
        /**
         * Receives the value of RatioItemVo.getId() for the tapped row.
         */
        void onRatioSelected(@IntegerRes int selectedId);
    }

}
