/*
 * A RecyclerView adapter that shows SortListVo rows through OptionItemBinding and reports the
 * tapped row's item id to an OptionClickListener. Each holder inflates option_item with
 * DataBindingUtil, binds the item at its position and listens for clicks on its whole row.
 * OptionAction maps named actions to int types, and its entries are kept in a static EnumEntries
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.enums.EnumEntries;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.files.SortListVo;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import tr.com.sysabex.akillidepo.R;

public final class SortOptionsAdapter extends RecyclerView.Adapter<SortOptionsAdapter.SortViewHolder>{

    private List<SortListVo> items;
    private final OptionClickListener listener;

    public SortOptionsAdapter(List<SortListVo> list, OptionClickListener listener) {
        super();
        // Stored by reference, so later changes to the caller's list show here without any notify
        // call.
        this.items = list;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        OptionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.option_item,
                parent,
                false);
        return new SortViewHolder(binding);
    }


    public final class SortViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OptionItemBinding binding;

        public SortViewHolder(OptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder is its own click listener, so clicks are resolved per row.
            itemView.setOnClickListener(this);
        }

        public void bind(SortListVo item) {
            // Only the item is handed over here; how the views show it depends on the binding's
            // setItem.
            binding.setItem(item);
        }

        @Override
        public void onClick(View view) {
            // Reads the item at the position currently laid out, so the reported identifier
            // follows the row as shown.
            listener.onSortClick(items.get(getLayoutPosition()).getItemId());
        }
    }


    public interface OptionClickListener {
        /**
         * Receives the getItemId value of the tapped SortListVo, not its list position.
         */
        void onSortClick(int sortType);
    }

    public enum OptionAction {
        SELECT_ALL(0),
        SELECT(1),
        ADD_TO_ALBUM(2),
        /**
         * Shares type 2 with ADD_TO_ALBUM, so a lookup by type cannot tell them apart.
         */
        CREATE_ALBUM(2),
        SHARE(3),
        DELETE(4),
        /**
         * CANCEL and CANCEL_SELECTION use negative types, outside the 0 to 9 range of the others.
         */
        CANCEL(-1),
        CANCEL_SELECTION(-2),
        OFFICE_ALL(5),
        OFFICE_PDF(6),
        OFFICE_WORD(7),
        OFFICE_CELL(8),
        OFFICE_SLIDE(9);
        @NotNull
        private static final EnumEntries<OptionAction> ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int type;

        private OptionAction(int type) {
            this.type = type;
        }

        @NotNull
        public static EnumEntries<OptionAction> getEntries() {
            return ENTRIES;
        }

        /**
         * Types are not ordinals: CANCEL has ordinal 6 but type -1, and OFFICE_ALL has ordinal 8
         * but type 5.
         */
        public final int getType() {
            return this.type;
        }
    }
}
