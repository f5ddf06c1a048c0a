/*
 * Abstract widget item that layers a progress value over the rendering done by SyncItemBase.
 * applyToRemoteViews lets the base class fill the views first, then sets the progress bar, icon
 * and progress text, and swaps a band-specific progress layout into the item container. Subclasses
 * supply only the icon, and the big-layout flag decides which view ids are targeted.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public abstract class ProgressRemoteView extends SyncItemBase {

    public ProgressRemoteView(int i, int i2, @StringRes int i3, @StringRes int i4, @Nullable @DrawableRes Integer num, @StringRes int i5, @StringRes int i6, @Nullable @DrawableRes Integer num2) {
        // The first argument is kept as progress; the rest pass straight to SyncItemBase, with i4
        // and i6 boxed to Integer.
        super(i2, i3, Integer.valueOf(i4), num, i5, Integer.valueOf(i6), num2);
        this.progress = i;
    }

    @DrawableRes
    protected abstract int getIconRes();

    @IdRes
    private final int getTextViewId(boolean z) {
        // Big layouts use the item_ prefixed ids and small ones the plain ids; getProgressBarId
        // follows the same rule.
        return z ? R.id.item_text : R.id.text;
    }

    @IdRes
    private final int getProgressBarId(boolean z) {
        if (z) {
            return R.id.item_progress;
        }
        return R.id.progress;
    }

    @IdRes
    private final int getProgressLayoutId(int progress) {
        // Bands are three points wide from 75: 80 falls in 78..80 and gives progress_78, 99 or 100
        // reach the final band and give progress_100, and anything under 75 or over 100 yields -1.
        return (75 <= progress && progress < 78) ? R.layout.progress_75 :
                (78 <= progress && progress < 81) ? R.layout.progress_78 :
                        (81 <= progress && progress < 84) ? R.layout.progress_81 :
                                (84 <= progress && progress < 87) ? R.layout.progress_84 :
                                        (87 <= progress && progress < 90) ? R.layout.progress_87 :
                                                (90 <= progress && progress < 93) ? R.layout.progress_90 :
                                                        (93 <= progress && progress < 96) ? R.layout.progress_93 :
                                                                (96 <= progress && progress < 99) ? R.layout.progress_96 :
                                                                        (95 <= progress && progress < 101) ? R.layout.progress_100 : -1;
    }

    // Fills in default values for the arguments whose bit is set in the mask
    public ProgressRemoteView(int i, int i2, int i3, int i4, Integer num, int i5, int i6, Integer num2, int i7, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 16 and 128 null the two drawables, while 32 and 64 copy i3 into i5 and i4 into
        // i6; for example mask 96 keeps both drawables but reuses i3 and i4.
        this(i, i2, i3, i4, (i7 & 16) != 0 ? null : num, (i7 & 32) != 0 ? i3 : i5, (i7 & 64) != 0 ? i4 : i6, (i7 & 128) != 0 ? null : num2);
    }

    private final int progress;

    @Override
    public void applyToRemoteViews(@NotNull Context context, int appWidgetId, @NotNull RemoteViews remoteViews, boolean isBigLayout) {
        Intrinsics.p(context, "context");
        Intrinsics.p(remoteViews, "remoteViews");
        super.applyToRemoteViews(context, appWidgetId, remoteViews, isBigLayout);
        // Maximum 100 in determinate mode, so progress is read on a 0 to 100 scale.
        remoteViews.setProgressBar(getProgressBarId(isBigLayout), 100, this.progress, false);
        remoteViews.setImageViewResource(R.id.image, getIconRes());
        remoteViews.setTextViewText(R.id.progressText, context.getString(R.string.bsure_text, Integer.valueOf(this.progress)));
        int progressLayoutId = getProgressLayoutId(this.progress);
        RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), progressLayoutId);
        remoteViews2.setImageViewResource(R.id.item_progress_image, getIconRes());
        // Clearing the container first keeps repeated applies from stacking another nested
        // progress view each time.
        remoteViews.removeAllViews(R.id.item_container);
        remoteViews.addView(R.id.item_container, remoteViews2);
    }

    @Override
    @NotNull
    protected String getSubtitle(@NotNull Context context) {
        Intrinsics.p(context, "context");
        // The subtitle resource is formatted with progress as its only argument.
        String string = context.getString(getSubtitleRes(), Integer.valueOf(this.progress));
        Intrinsics.o(string, "getString(...)");
        return string;
    }

    @Override
    @NotNull
    protected List<Integer> getViewIds(boolean isBigLayout) {
        return CollectionsKt.listOf(getTextViewId(isBigLayout));
    }
}
