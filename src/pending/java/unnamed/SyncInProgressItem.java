/*
 * List item for a sync that is in progress, built from a synced count and a total count. It passes
 * fixed resource ids to SyncItemBase and fills both the title and the subtitle resource strings
 * with the two counts. Its intent opens MainActivity on "photos_videos", and it offers a single
 * action id.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import android.content.Intent;

import java.util.List;

import tr.com.sysabex.ui.main.MainActivity;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class SyncInProgressItem extends SyncItemBase {

    private final int syncedCount;
    private final int totalCount;
    @Nullable
    private final String title;

    public SyncInProgressItem(int syncedCount, int totalCount) {
        // Fixed resource constants handed to the base class, in the order its constructor defines.
        super(
                3,
                2131954738,
                2131954737,
                2131231436,
                2131954740,
                2131954739,
                2131231795
        );
        this.syncedCount = syncedCount;
        this.totalCount = totalCount;
        this.title = "Sync in Progress";
    }

    @Override
    @NotNull
    protected Intent createIntent(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return MainActivity.Companion.newIntent(context, "photos_videos");
    }

    @Override
    @NotNull
    protected String formatTitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both counts are format arguments, synced first and total second; for example, 3 and 10
        // fill the title resource with 3 and then 10.
        String string = context.getString(getTitleResId(), syncedCount, totalCount);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @NotNull
    protected String formatSubtitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(getSubtitleResId(), syncedCount, totalCount);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @Nullable
    public String getTitle() {
        // Returns the fixed English string, not the resource text built by formatTitle.
        return title;
    }

    @Override
    @NotNull
    protected List<Integer> getActionIds(boolean b) {
        // The boolean is not consulted; the same one-element list comes back either way.
        return CollectionsKt.listOf(R.id.sync_options);
    }
}
