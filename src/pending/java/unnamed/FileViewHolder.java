/*
 * RecyclerView holder for one file row backed by a data-binding layout. The Factory inflates the
 * binding, sets selection mode and wraps it; bindItem pushes the item, listener and this holder
 * into the binding. onSortChanged forwards a sort choice to the stored listener and closes the
 * bottom sheet.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.jvm.JvmStatic;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.network.SharedMetadataEntityKt;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.files.SortListVo;
import tr.com.sysabex.ui.view.SquareImageView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class FileViewHolder extends FileActionViewHolder implements FilePreviewContract {
    @NotNull
    public static final Factory Companion = new Factory(null);
    @NotNull
    private final FileItemBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public static FileViewHolder createDefault$default(Factory factory, LayoutInflater inflater, ViewGroup viewGroup, boolean z, int i, Object obj) {
            // Bit 4 in the mask marks the third argument as omitted: i = 4 forces z to false,
            // while i = 0 keeps the value passed.
            if ((i & 4) != 0) {
                z = false;
            }
            return factory.create(inflater, viewGroup, z);
        }

        @JvmStatic
        @NotNull
        public final FileViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isSelectionMode) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToParent is false, so parent only supplies layout parameters and the caller
            // attaches the view.
            FileItemBinding fileItemBinding = (FileItemBinding) DataBindingUtil.inflate(inflater, R.layout.file_item, parent, false);
            // Selection mode is set on the binding before the holder exists.
            fileItemBinding.setSelectionMode(isSelectionMode);
            Intrinsics.checkNotNull(fileItemBinding);
            return new FileViewHolder(fileItemBinding, null);
        }
    }

    @JvmStatic
    @NotNull
    public static final FileViewHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return Companion.create(inflater, viewGroup, z);
    }

    /**
     * The marker argument is ignored; this only opens the private constructor to the factory.
     */
    public FileViewHolder(FileItemBinding binding, DefaultConstructorMarker constructorMarker) {
        this(binding);
    }

    private FileViewHolder(FileItemBinding binding) {
        super(binding);
        // Kept in a field so getImageView and bindItem can reach the binding's views.
        this.binding = binding;
    }

    @Override
    public void onSortChanged(@NotNull FileItemVo itemVo, @NotNull SortListVo sortListVo) {
        Intrinsics.checkNotNullParameter(itemVo, "itemVo");
        Intrinsics.checkNotNullParameter(sortListVo, "sortListVo");
        // Fails if no listener was set by bindItem; the stored listener is cast to
        // SortableListListener.
        Intrinsics.checkNotNull(this.listener);
        ((SortableListListener) this.listener).applySort(itemVo, sortListVo);
        // The sort is applied before the bottom sheet closes.
        getBottomSheetDialog().dismiss();
    }

    @Override
    @NotNull
    public ImageView getImageView() {
        SquareImageView squareImageView = this.binding.ivTypeFile;
        // Fails if the binding has no ivTypeFile view.
        Intrinsics.checkNotNullExpressionValue(squareImageView, "ivTypeFile");
        return squareImageView;
    }

    @Override
    public void bindItem(@NotNull FileItemVo vo, @Nullable SortableListListener<FileItemVo> listener) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        // For dynamic-link items the medium thumbnail is rewritten first, so the superclass and
        // the binding both see the converted URL.
        if (vo.isDynamicLink) {
            vo.setThumbnailMedium(SharedMetadataEntityKt.toDynamicLinkUrl(vo.getThumbnailMedium()));
        }
        super.bindItem(vo, listener);
        // Stored after super.bindItem, so the value onSortChanged uses is this call's listener,
        // which may be null.
        this.listener = listener;
        this.binding.setVo(vo);
        this.binding.setListener(listener);
        // Passes this holder to the layout as its presenter.
        this.binding.setPresenter(this);
        // Applies the new values to the views at once instead of on the next frame.
        this.binding.executePendingBindings();
    }
}
