/*
 * A sync menu item for unsynced files that has a photos variant and a settings variant. The
 * constructor picks resource ids by the photos flag. The title and subtitle formatters insert
 * count into those resources. The intent opens the main screen at a deep link that is also chosen
 * by the flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import tr.com.sysabex.ui.main.MainActivity;
import org.jetbrains.annotations.Nullable;

public final class UnsyncedFilesOption extends SyncItemBase {
    private final int count;
    private final boolean photos;
    @Nullable
    private final String title = "Unsynced Files";

    public UnsyncedFilesOption(int count, boolean photos) {
        // Every id that differs by variant is chosen by the same photos flag, so the title,
        // subtitle and other texts always come from one matching set.
        super(4, photos ? 2131954742 : 2131954746, photos ? 2131954741 : 2131954745, 2131231829, photos ? 2131954744 : 2131954748, photos ? 2131954743 : 2131954747, 2131231795);
        this.count = count;
        this.photos = photos;
    }

    @Override
    @NotNullMarker
    protected Intent buildIntent(@NotNullMarker Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Photos items open "photos_videos", and other items open "sync_settings".
        String deepLink = this.photos ? "photos_videos" : "sync_settings";
        return MainActivity.FACTORY.createIntent(context, deepLink);
    }

    @Override
    @NotNullMarker
    protected String getTitleText(@NotNullMarker Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Count is passed as the format argument, so the title resource receives the number of
        // files.
        String text = context.getString(this.getTitleRes(), this.count);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    @Override
    @NotNullMarker
    protected String getSubtitleText(@NotNullMarker Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String text = context.getString(this.getSubtitleRes(), this.count);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    @Override
    @Nullable
    public String getTitle() {
        // Returns the fixed string, not the count-formatted text from getTitleText.
        return this.title;
    }

    @Override
    @NotNullMarker
    protected List<Integer> getActionIds(boolean isDisabled) {
        // Returns the same single action id whether or not the item is disabled.
        return ListHelpers.listOf(2131362760);
    }
}
