/*
 * Tells DiffUtil how to match BottomSheetOption entries between an old and a new list:
 * areItemsTheSame pairs entries, and only matched pairs are then passed to areContentsTheSame to
 * decide whether a rebind is needed.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import org.jetbrains.annotations.NotNull;

/**
 * Items keep their identity by id; content changes are found with full equals.
 */
public final class BottomSheetOptionDiffCallback
extends DiffUtil.ItemCallback<BottomSheetOption> {
    @Override
    public boolean areContentsTheSame(@NotNull BottomSheetOption oldItem, @NotNull BottomSheetOption newItem) {
        Intrinsics.checkNotNullParameter((Object)oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((Object)newItem, "newItem");
        // areEqual is null-safe and delegates to BottomSheetOption.equals, so content equality is
        // exactly as deep as that method.
        return Intrinsics.areEqual((Object)oldItem, (Object)newItem);
    }

    @Override
    public boolean areItemsTheSame(@NotNull BottomSheetOption oldItem, @NotNull BottomSheetOption newItem) {
        Intrinsics.checkNotNullParameter((Object)oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((Object)newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
