/*
 * RecyclerView adapter that shows a list of family sharing members, each row inflated from a
 * data-binding layout. onCreateViewHolder builds a holder through the nested static factory.
 * onBindViewHolder hands the holder's bind the member at that position, the shared listener and a
 * flag, and bind pushes them into the binding. The adapter keeps the list it is given by
 * reference, so changes to that list reach the screen only after the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.FamilySharingMemberVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public final  class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.MemberViewHolder> {
    @NotNull
    private final List<FamilySharingMemberVo> members;
    @NotNull
    private final FamilyMemberListener removeListener;

    public FamilyMemberAdapter(@NotNull List<FamilySharingMemberVo> items, @NotNull FamilyMemberListener removeMemberClickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(removeMemberClickListener, "removeMemberClickListener");
        this.members = items;
        this.removeListener = removeMemberClickListener;
    }

    @NotNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MemberViewHolder.ViewHolderFactory  factory = MemberViewHolder.FACTORY;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
         return factory.create(inflater,parent);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

     @Override
    public void onBindViewHolder( @NotNull  MemberViewHolder  holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The flag is true for every row except the last: with three members, positions 0 and 1
        // pass true and position 2 passes false. It is set as the binding's admin variable.
        holder.bind(members.get(position), removeListener, position < getItemCount() - 1);
    }

    public static final  class MemberViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public static final MemberViewHolder.ViewHolderFactory FACTORY = new ViewHolderFactory(null);
        @NotNull
        private final ItemFamilySharingMemberBinding binding;

        public MemberViewHolder(@NotNull ItemFamilySharingMemberBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull FamilySharingMemberVo familySharingMemberVo, @NotNull FamilyMemberListener removeMemberClickListener, boolean z) {
            Intrinsics.checkNotNullParameter(familySharingMemberVo, "familySharingMemberVo");
            Intrinsics.checkNotNullParameter(removeMemberClickListener, "removeMemberClickListener");
            binding.setMember(familySharingMemberVo);
            binding.setViewModel(removeMemberClickListener);
            binding.setAdmin(z);
            // Applies the new variables now instead of on the next frame, so a recycled row does
            // not briefly show the previous member.
            binding.executePendingBindings();
        }

        public static final  class ViewHolderFactory {
            public ViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            private ViewHolderFactory() {
            }

            @NotNull
            public FamilyMemberAdapter.MemberViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself; the parent is still passed so the layout's params resolve against it.
                ItemFamilySharingMemberBinding binding = (ItemFamilySharingMemberBinding) DataBindingUtil.inflate(inflater,  R.layout.item_family_sharing_member, viewGroup, false);
               MemberViewHolder.ViewHolderFactory factory = FamilyMemberAdapter.MemberViewHolder.FACTORY;
                // Throws if inflation produced no binding, so a holder is never built around null.
                Intrinsics.checkNotNull(binding);
                return new FamilyMemberAdapter.MemberViewHolder(binding);
            }
        }
    }
}
