/*
 * RecyclerView adapter for a list of contact share entries that can be replaced. Rows are created
 * through ContactShareViewHolder's factory, and each row is bound to its contact and to the single
 * listener given at construction. A null list gives zero rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.ContactDataPrivateShareVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.browser.trusted.sharing.ShareTarget;

public final class ContactShareAdapter extends RecyclerView.Adapter<ContactShareViewHolder> {
    @Nullable
    private List<ContactDataPrivateShareVo> contacts;

    @NotNull
    private final ShareTarget listener;

    public ContactShareAdapter(@NotNull ShareTarget listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    @NotNull
    public ContactShareViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ContactShareViewHolder.Factory factory = ContactShareViewHolder.Companion;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        return factory.create(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(@NotNull ContactShareViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<ContactDataPrivateShareVo> contacts = this.contacts;
        // Needs a non-null list. When the list is null, getItemCount returns 0, so RecyclerView
        // asks for no rows to bind.
        Intrinsics.checkNotNull(contacts);

        // Every row receives the same listener instance.
        holder.bind(contacts.get(position), listener);
    }

    @Override
    public int getItemCount() {
        List<ContactDataPrivateShareVo> contacts = this.contacts;
        // Example: null gives 0 rows and a three-element list gives 3.
        return contacts != null ? contacts.size() : 0;
    }

    @Nullable
    public final List<ContactDataPrivateShareVo> getContacts() {
        return contacts;
    }

    public final void setContacts(@Nullable List<ContactDataPrivateShareVo> contacts) {
        this.contacts = contacts;
    }

    @NotNull
    public final ShareTarget getListener() {
        return listener;
    }
}
