/*
 * Recycler view holder for a file item with an image preview, built on a data-binding layout. The
 * companion inflates the layout and wraps it in a new holder. bind pushes the item, the listener
 * and the holder itself into the binding and flushes it at once. When a sort option is chosen, the
 * stored listener is told and the holder's bottom sheet is dismissed.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.jvm.JvmStatic;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.files.SortListVo;
import tr.com.sysabex.ui.view.SquareImageView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileItemPreviewView extends FileActionViewHolder implements FilePreviewContract {
   @NotNull
   public static final FileItemPreviewView.Companion companion = new FileItemPreviewView.Companion((DefaultConstructorMarker)null);
   @NotNull
   private final DataBindingBase2 binding;

   public FileItemPreviewView(DataBindingBase2 binding, DefaultConstructorMarker marker) {
      this(binding);
   }

   private FileItemPreviewView(DataBindingBase2 binding) {
      super(binding);
      this.binding = binding;
   }

   @JvmStatic
   @NotNull
   public static final FileItemPreviewView create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      return companion.inflate(inflater, parent);
   }

   @Override
   public void onSortSelected(@NotNull FileItemVo itemVo, @NotNull SortListVo sortListVo) {
      Intrinsics.checkNotNullParameter(itemVo, "itemVo");
      Intrinsics.checkNotNullParameter(sortListVo, "sortListVo");
      // selection is set in bind; if bind received a null listener this check throws, and the cast
      // relies on bind having stored a SortableListListener.
      ItemSelectionListener listener = this.selection;
      Intrinsics.checkNotNull(listener);
      ((SortableListListener)listener).onSortItemSelected(itemVo, sortListVo);
      this.getBottomSheetDialog().dismiss();
   }

   @Override
   @NotNull
   public ImageView getPreviewImage() {
      SquareImageView ivPreview = this.binding.ivPreview;
      Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
      return ivPreview;
   }

   @Override
   public void bind(@NotNull FileItemVo vo, @Nullable SortableListListener<FileItemVo> listener) {
      Intrinsics.checkNotNullParameter(vo, "vo");
      super.bind(vo, listener);
      this.selection = listener;
      // Clears any image left from the item this holder showed before.
      this.binding.ivPreview.setImageResource(0);
      this.binding.setItem(vo);
      this.binding.setListener(listener);
      this.binding.setView(this);
      // Applies bindings now rather than on the next frame, so the row is complete when it is
      // displayed.
      this.binding.executePendingBindings();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      @JvmStatic
      @NotNull
      public final FileItemPreviewView inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         // Inflates without attaching to parent, since the RecyclerView attaches rows itself; the
         // check below throws if inflation returned null.
         DataBindingBase2 binding = (DataBindingBase2)DataBindingUtil.inflate(inflater, 2131558912, parent, false);
         Intrinsics.checkNotNull(binding);
         return new FileItemPreviewView(binding, (DefaultConstructorMarker)null);
      }
   }
}
