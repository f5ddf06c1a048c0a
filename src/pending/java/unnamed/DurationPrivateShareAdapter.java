/*
 * A RecyclerView adapter over a nullable list of duration items, with single-choice checking. The
 * list is supplied through setDurations. A null list gives an item count of zero, while binding
 * and selecting run the list through a not-null check first. Each bound view holder receives its
 * item and this adapter as its selection listener. select clears the checked flag on every item
 * and then checks the chosen one. None of the adapter's methods calls a notify method after the
 * data or the checked flags change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.DurationPrivateShareVo;
import org.jetbrains.annotations.NotNull;

@SourceMapInfo("SMAP\nDurationPrivateShareAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DurationPrivateShareAdapter.kt\ntr/com/sysabex/ui/privateshare/duration/DurationPrivateShareAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,27:1\n1863#2,2:28\n*S KotlinDebug\n*F\n+ 1 DurationPrivateShareAdapter.kt\ntr/com/sysabex/ui/privateshare/duration/DurationPrivateShareAdapter\n*L\n23#1:28,2\n*E\n")
public final class DurationPrivateShareAdapter extends RecyclerView.Adapter<DurationViewHolder> implements DurationSelectListener {
    @MaybeNull
    private List<DurationPrivateShareVo> durations;

    @Override
    public void select(@NotNull DurationPrivateShareVo durationVo) {
        NullGuards.checkParameterNotNull(durationVo, "durationVo");
        List<DurationPrivateShareVo> $this$forEach$iv = this.durations;
        NullGuards.checkNotNull($this$forEach$iv);
        // Clearing all items before checking durationVo leaves at most one item checked when
        // durationVo belongs to the list. If it does not, every list item ends up unchecked and
        // only the outside object is checked.
        for (Object element$iv : $this$forEach$iv) {
            DurationPrivateShareVo it = (DurationPrivateShareVo) element$iv;
            it.setChecked(false);
        }
        durationVo.setChecked(true);
    }

    @Override
    public int getItemCount() {
        // The field is read once into a local, so the null test and the size call see the same
        // list.
        List<DurationPrivateShareVo> durations = this.durations;
        if (durations != null) {
            return durations.size();
        }
        return 0;
    }

    @MaybeNull
    public final List<DurationPrivateShareVo> getDurations() {
        return this.durations;
    }

    @Override
    public void onBindViewHolder(@NotNull DurationViewHolder holder, int position) {
        NullGuards.checkParameterNotNull(holder, "holder");
        List<DurationPrivateShareVo> list = this.durations;
        NullGuards.checkNotNull(list);
        // position is not range-checked here, so List.get throws IndexOutOfBoundsException when it
        // is at or past the list's size.
        holder.bind(list.get(position), this);
    }

    @Override
    @NotNull
    public DurationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        NullGuards.checkParameterNotNull(parent, "parent");
        // viewType is not used, so every row is created by the same companion factory from the
        // parent's inflater.
        DurationViewHolder.Companion companion = DurationViewHolder.Companion;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        NullGuards.checkExpressionNotNull(from, "from(...)");
        return companion.create(from, parent);
    }

    public final void setDurations(@MaybeNull List<DurationPrivateShareVo> list) {
        // The reference is stored as given, so later edits to the caller's list show through; no
        // notify method is called.
        this.durations = list;
    }
}
