/*
 * Sets up a photo-thumbnail widget state for one section. It passes the given thumbnail list and a
 * fixed set of constants to the base state, reports photo counts, and builds the intent that opens
 * MainActivity on the "photos_videos" destination.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import tr.com.sysabex.ui.main.MainActivity;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FaceImageSection extends BasePhotoThumbnailsWidgetState {

    @Nullable
    private final String title;

    public FaceImageSection(@NotNull List<String> photosThumbnails) {
        super(
                photosThumbnails, 10, 2131954770,
                2131954769, null, 2131954772, 2131954771,
                null, 128, null);
        Intrinsics.checkNotNullParameter(photosThumbnails, "photosThumbnails");

        // The title does not come from the constructor arguments, so every instance reports this
        // same string.
        title = "Face Image - Standard";
    }

    @Override
    public int getPhotoCount(boolean isMaxPhotoCount) {
        // The flag picks between two fixed counts: 2 when the maximum is asked for, 3 otherwise.
        return isMaxPhotoCount ? 2 : 3;
    }

    @Override
    @NotNull
    protected Intent createIntent(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return MainActivity.Companion
                .newIntent(context, "photos_videos");
    }

    @Nullable
    @Override
    public String getTitle() {
        return title;
    }
}
