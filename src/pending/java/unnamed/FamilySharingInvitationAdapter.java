/*
 * Shows family sharing invitations in a RecyclerView and reports taps to one shared listener.
 * onCreateViewHolder inflates the item_sharing_invitation layout through the holder's Factory.
 * onBindViewHolder then passes the item at that position, along with the listener, to the holder's
 * bind, which pushes both into the data binding. The list is kept by reference rather than copied,
 * so changes made to it appear only after the caller notifies the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.FamilySharingInvitationVo;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class FamilySharingInvitationAdapter extends RecyclerView.Adapter<FamilySharingInvitationAdapter.InvitationViewHolder> {

    @NotNull
    private final List<FamilySharingInvitationVo> invitations;

    @NotNull
    private final InvitationItemClickListener listener;

    public interface InvitationItemClickListener {
        void onInvitationSelected(@NotNull FamilySharingInvitationVo invitationVo);
    }

    public FamilySharingInvitationAdapter(@NotNull List<FamilySharingInvitationVo> items,
                                          @NotNull InvitationItemClickListener invitationItemClickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(invitationItemClickListener, "invitationItemClickListener");
        // Stored as given. getItemCount and onBindViewHolder read it directly, so an adapter
        // position indexes straight into this list.
        this.invitations = items;
        this.listener = invitationItemClickListener;
    }

    public static final class InvitationViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final AbstractInvitationBinding binding;
        @NotNull
        public static final Factory FACTORY = new Factory(null);

        public static final class Factory {

            private Factory() {
            }

            @NotNull
            public final InvitationViewHolder createViewHolder(@NotNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent) {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                // attachToRoot is false because RecyclerView attaches item views itself. parent is
                // still passed so the root's layout params are built for it.
                AbstractInvitationBinding binding = DataBindingUtil.inflate(
                        inflater, (int) R.layout.item_sharing_invitation, parent, false);
                Factory factory = InvitationViewHolder.FACTORY;
                // Fails fast on a null binding, so a holder never wraps null.
                Intrinsics.checkNotNull(binding);
                AbstractInvitationBinding invitationBinding = binding;
                return new InvitationViewHolder(invitationBinding);
            }

            /**
             * Takes an unused marker and forwards to the private constructor, which lets the
             * static FACTORY field be created.
             */
            public Factory(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }

        public InvitationViewHolder(@NotNull AbstractInvitationBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            // The binding's root view becomes the holder's itemView, so the holder and the binding
            // refer to the same inflated layout.
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull FamilySharingInvitationVo invitationVo,
                               @NotNull InvitationItemClickListener invitationItemClickListener) {
            Intrinsics.checkNotNullParameter(invitationVo, "invitationVo");
            Intrinsics.checkNotNullParameter(invitationItemClickListener, "invitationItemClickListener");
            // The layout reads both variables, the invitation for display and the listener for
            // click handling, so each rebind replaces what a recycled row last showed.
            this.binding.setInvitationVo(invitationVo);
            this.binding.setClickListener(invitationItemClickListener);
            // Applies the new values immediately rather than on the next frame, so a recycled row
            // never briefly shows the previous invitation.
            this.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return this.invitations.size();
    }

    @Override
    public void onBindViewHolder(@NotNull InvitationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView supplies a position from 0 to getItemCount() minus 1, which matches the
        // list's indices.
        FamilySharingInvitationVo invitationVo = this.invitations.get(position);
        holder.bind(invitationVo, this.listener);
    }

    @Override
    @NotNull
    public InvitationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        InvitationViewHolder.Factory factory = InvitationViewHolder.FACTORY;
        // Uses the parent's context, so inflated items pick up that context's theme and resources.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        return factory.createViewHolder(from, parent);
    }
}
