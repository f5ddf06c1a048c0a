package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.files.SortListVo;

public final class SortListAdapter2 extends RecyclerView.Adapter<SortListAdapter2.SortViewHolder> {

    @Jd3
    private final OnSortClickListener listener;

    @Jd3
    private List<SortListVo> items;

    public final class SortViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @Jd3
        private final ListItemSortBinding binding;

        public SortViewHolder(@Jd3 ListItemSortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemView.setOnClickListener(this);
        }

        public final void bind(@Jd3 SortListVo item) {
            binding.setItem(item);
        }

        @Override
        public void onClick(@Hf3 View v) {
            listener.onSortSelected(items.get(getLayoutPosition()));
        }
    }

    public interface OnSortClickListener {
        void onSortSelected(@Jd3 SortListVo item);
    }

    public SortListAdapter2(@Jd3 List<SortListVo> list, @Jd3 OnSortClickListener listener) {
        this.items = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@Jd3 SortViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Jd3
    @Override
    public SortViewHolder onCreateViewHolder(@Jd3 ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemSortBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.list_item_sort,
                parent,
                false
        );
        Yd2.m(binding);
        return new SortViewHolder(binding);
    }

    public final void setItems(@Jd3 List<SortListVo> _list) {
        items = _list;
    }
}
