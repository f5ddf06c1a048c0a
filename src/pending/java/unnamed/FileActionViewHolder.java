/*
 * List row holder that, when its menu is clicked, opens a full-window bottom sheet listing actions
 * for the file item. The options depend on the item: trashed items, items shared with the current
 * user and other files each get their own menu from SortListVo. That menu is shown through a
 * SortListAdapter that gets this holder as its listener. The dialog is kept in a field so the
 * cancel button can dismiss it.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.SharedFileItemVo;
import tr.com.sysabex.data.ui.files.SortListVo;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import tr.com.sysabex.akillidepo.R;

public abstract class FileActionViewHolder extends BaseViewHolder<FileItemVo, SortableListListener<FileItemVo>> implements PopupMenuListener<FileItemVo>, SortListAdapter.Listener {
    public BottomSheetDialog bottomSheetDialog;

    public FileActionViewHolder(@NotNull ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }

    private final void setupSortList(RecyclerView recyclerView, List<SortListVo> options, FileItemVo itemVo) {
        recyclerView.setAdapter(new SortListAdapter(options, itemVo, this));
    }

    /**
     * Dismisses the dialog stored by the latest onMenuClick; returns Unit because it backs the
     * cancel button's Kotlin click lambda.
     */
    private static final Unit onCancelClicked(FileActionViewHolder holder) {
        holder.getBottomSheetDialog().dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Throws if read before onMenuClick has stored a dialog.
     */
    @NotNull
    public final BottomSheetDialog getBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        if (bottomSheetDialog != null) {
            return bottomSheetDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
        return null;
    }

    @Override
    public void onMenuClick(@NotNull View view, @NotNull FileItemVo itemVo) {
        boolean trashed;
        boolean sharedWithMe;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemVo, "itemVo");
        // A new dialog replaces any earlier one on each menu click, so the getter returns the one
        // for the latest click.
        setBottomSheetDialog(new BottomSheetDialog(view.getContext(), R.style.BaseBottomSheetDialog));
        getBottomSheetDialog().setContentView(R.layout.sort_options_fragment);
        Window window = getBottomSheetDialog().getWindow();
        if (window != null) {
            // Both dimensions are set to match parent so the sheet fills the window.
            window.setLayout(-1, -1);
        }
        final TextView cancelButton = (TextView) getBottomSheetDialog().findViewById(R.id.cancel_button);
        if (cancelButton != null) {
            final FileActionViewHolder fileActionViewHolder = this;
            ViewExtensions.setDebouncedClickListener(cancelButton, 0L, () -> onCancelClicked(fileActionViewHolder), 1, null);
        }
        final RecyclerView recyclerView = (RecyclerView) getBottomSheetDialog().findViewById(R.id.sort_list);
        // Without the list view the method stops here, and the new dialog is never shown.
        if (recyclerView == null) {
            return;
        }
        String status = itemVo.getStatus();
        // The status match ignores case, so "trashed" also selects the trash menu.
        trashed = StringsKt.equals("TRASHED", status, true);
        if (trashed) {
            List<SortListVo> options = SortListVo.Companion.createEntryMenu(view.getContext(), itemVo);
            recyclerView.setAdapter(new SortListAdapter(options, itemVo, this));
        } else {
            if (itemVo.getType() == AlbumType.SHARED_WITH_ME_TYPE) {
                sharedWithMe = true;
            } else {
                sharedWithMe = false;
            }
            if (sharedWithMe) {
                // The cast assumes items of the shared-with-me type are SharedFileItemVo
                // instances; any other class throws ClassCastException here.
                setupSortList(recyclerView, SortListVo.Companion.createSharedFileMenu(view.getContext(), (SharedFileItemVo) itemVo), itemVo);
            } else {
                setupSortList(recyclerView, SortListVo.Companion.createFileMenu(view.getContext(), itemVo), itemVo);
            }
        }
        getBottomSheetDialog().show();
    }

    public final void setBottomSheetDialog(@NotNull BottomSheetDialog bottomSheetDialog) {
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "<set-?>");
        this.bottomSheetDialog = bottomSheetDialog;
    }
}
