/*
 * Shows contacts in a RecyclerView from a list it holds by reference. Rows are created through
 * SharingContactViewHolder.FACTORY and each is bound with its contact and position.
 * replaceContacts swaps the contents in place and redraws every row.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tr.com.sysabex.data.ui.SharingContactInfoVo;
import org.jetbrains.annotations.NotNull;

public final class SharingContactAdapter extends RecyclerView.Adapter<SharingContactViewHolder> {
   @NotNull
   private final List<SharingContactInfoVo> contacts;

   /**
    * The list is kept rather than copied, so it must be mutable for replaceContacts to work, and
    * outside changes to it show after the next notify.
    */
   public SharingContactAdapter(@NotNull List<SharingContactInfoVo> list) {
      super();
      Intrinsics.checkNotNullParameter(list, "list");
      this.contacts = list;
   }

   @Override
   public int getItemCount() {
      return this.contacts.size();
   }

   @Override
   public void onBindViewHolder(@NotNull SharingContactViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.bind(this.contacts.get(position), position);
   }

   @Override
   @NotNull
   public SharingContactViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      SharingContactViewHolder.Factory factory = SharingContactViewHolder.FACTORY;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
      return factory.create(inflater, parent);
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void replaceContacts(@NotNull List<SharingContactInfoVo> newItems) {
      Intrinsics.checkNotNullParameter(newItems, "newItems");
      // clear runs before addAll, so passing the very list this adapter holds leaves it empty;
      // notifyDataSetChanged follows because the whole content may differ.
      this.contacts.clear();
      this.contacts.addAll(newItems);
      this.notifyDataSetChanged();
   }
}
