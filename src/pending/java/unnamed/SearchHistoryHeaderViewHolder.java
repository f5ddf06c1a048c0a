/*
 * SearchHistoryHeaderViewHolder is a RecyclerView holder for the search-history header row. Its
 * Companion inflates a data-binding layout and wraps the result. Binding pushes only the listener
 * into the layout, because the header item carries nothing the row displays.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.search.SearchHistoryHeaderItemVo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchHistoryHeaderViewHolder extends BaseViewHolder3<SearchHistoryHeaderItemVo> {
   @NotNull
   public static final SearchHistoryHeaderViewHolder.Companion Companion = new SearchHistoryHeaderViewHolder.Companion((DefaultConstructorMarker)null);
   @NotNull
   private BaseRowBinding binding;

   /**
    * The binding goes to the base class and is also kept here, so bindItem can set layout
    * variables on it.
    */
   public SearchHistoryHeaderViewHolder(@NotNull BaseRowBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      super(binding);
      this.binding = binding;
   }

   @Override
   public void bindItem(@NotNull SearchHistoryHeaderItemVo vo, @MaybeNull Album2.AlbumListener<SearchHistoryHeaderItemVo> listener) {
      Intrinsics.checkNotNullParameter(vo, "vo");
      this.binding.setSearchHistory(listener);
      // Applies the new variable immediately instead of on the next frame, so the row is correct
      // when it is first drawn.
      this.binding.executePendingBindings();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      @NotNull
      public final SearchHistoryHeaderViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         Intrinsics.checkNotNullParameter(parent, "parent");
         // Inflated with attachToParent false, because the RecyclerView attaches the holder's view
         // itself.
         BaseRowBinding binding = (BaseRowBinding)DataBindingUtil.inflate(inflater, 2131558973, parent, false);
         SearchHistoryHeaderViewHolder.Companion companion = SearchHistoryHeaderViewHolder.Companion;
         Intrinsics.checkNotNull(binding);
         return new SearchHistoryHeaderViewHolder(binding);
      }
   }
}
