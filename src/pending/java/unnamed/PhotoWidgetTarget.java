/*
 * Forwards its arguments to the base target, passing the view id before the RemoteViews as the
 * base constructor expects.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

public final class PhotoWidgetTarget extends AppWidgetImageTarget {
    PhotoWidgetTarget(Context context, RemoteViews remoteViews, int buttonId, int[] ints) {
        super(context, buttonId, remoteViews, ints);
    }
}
