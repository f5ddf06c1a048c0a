/*
 * Feeds a nullable list of private-share members into a RecyclerView, one row per member, with
 * each row built and bound by PrivateShareMemberViewHolder. The click listener given at
 * construction is handed to every row along with its position.
 */
package tr.com.sysabex.ui.privateshare.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo;

import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivateShareMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    private final MemberClickListener listener;
    @Nullable
    private List<PrivateShareMemberInfoVo> members;

    public interface MemberClickListener {
        void onMemberClick(@NotNull PrivateShareMemberInfoVo memberInfo);
    }

    public PrivateShareMemberAdapter(@NotNull MemberClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Nullable
    public final List<PrivateShareMemberInfoVo> getMembers() {
        return this.members;
    }

    public final void setMembers(@Nullable List<PrivateShareMemberInfoVo> list) {
        this.members = list;
    }

    @Override
    public int getItemCount() {
        List<PrivateShareMemberInfoVo> list = this.members;
        // A null list counts as empty, so no rows are bound before members are set.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        PrivateShareMemberViewHolder memberHolder = (PrivateShareMemberViewHolder) holder;
        List<PrivateShareMemberInfoVo> list = this.members;
        // Cannot fail during normal binding, since a null list reports zero items and so no
        // position is ever bound.
        Intrinsics.checkNotNull(list);
        memberHolder.bind(list.get(position), this.listener, position);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PrivateShareMemberViewHolder.Factory factory = PrivateShareMemberViewHolder.factory;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // The factory inflates the row without attaching it, leaving the RecyclerView to add it.
        return factory.create(from, parent);
    }
}
