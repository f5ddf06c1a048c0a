/*
 * Shows a number of photo thumbnails and a footer in an app widget. Subclasses choose the count
 * per orientation through getPhotoCount. Both getButtonIds and updateRemoteViews take that many
 * leading entries of the thumbnail list and map each position to a fixed slot id: landscape uses
 * the large cover views and portrait the small ones. updateRemoteViews first lets the base class
 * update the views. It then sets the content backgrounds and starts one Glide bitmap load per
 * thumbnail, into a target bound to that slot and this widget id.
 */
package unnamed;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import tr.com.sysabex.akillidepo.R;

/**
 * Base widget state that shows a limited number of photo thumbnails.
 */
@SourceDebugExtension("SMAP\nBasePhotoThumbnailsWidgetState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BasePhotoThumbnailsWidgetState.kt\ntr/com/sysabex/widget/state/BasePhotoThumbnailsWidgetState\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,91:1\n1567#2:92\n1598#2,4:93\n1872#2,3:97\n*S KotlinDebug\n*F\n+ 1 BasePhotoThumbnailsWidgetState.kt\ntr/com/sysabex/widget/state/BasePhotoThumbnailsWidgetState\n*L\n37#1:92\n37#1:93,4\n62#1:97,3\n*E\n")
public abstract class BasePhotoThumbnailsWidgetState extends SyncItemBase {

    @NotNull
    private final List<String> photoThumbnails;

    /**
     * Fills in defaults from the mask bits: 16 sets third to null, 32 copies first into firstAlt,
     * 64 copies second into secondAlt, and 128 sets thirdAlt to null. For example, mask 48 passes
     * third as null and firstAlt equal to first; other bits are ignored.
     */
    public BasePhotoThumbnailsWidgetState(List list, int value, int first, int second, Integer third, int firstAlt, int secondAlt, Integer thirdAlt, int defaultMask, DefaultConstructorMarker marker) {
        this(list, value, first, second, (defaultMask & 16) != 0 ? null : third, (defaultMask & 32) != 0 ? first : firstAlt, (defaultMask & 64) != 0 ? second : secondAlt, (defaultMask & 128) != 0 ? null : thirdAlt);
    }

    public BasePhotoThumbnailsWidgetState(@NotNull List<String> photoThumbnails, int value, int first, int second, @Nullable Integer third, int firstAlt, int secondAlt, @Nullable Integer thirdAlt) {
        super(value, first, Integer.valueOf(second), third, firstAlt, Integer.valueOf(secondAlt), thirdAlt);
        this.photoThumbnails = photoThumbnails;
    }

    /**
     * Landscape has two slots (indices 0 and 1) and portrait has three (0 to 2); any other
     * combination, such as index 2 in landscape or a negative index, yields -1.
     */
    @IdRes
    private final int getButtonId(int index, boolean isLandscape) {
        if (index == 0 && isLandscape) {
            return R.id.widgetCover1;
        }
        if (index == 1 && isLandscape) {
            return R.id.widgetCover2;
        }
        if (index == 0 && !isLandscape) {
            return R.id.widgetSmallCover1;
        }
        if (index == 1 && !isLandscape) {
            return R.id.widgetSmallCover2;
        }
        return (index != 2 || isLandscape) ? -1 : R.id.widgetSmallCover3;
    }

    @IdRes
    private final int getFooterId(boolean isLandscape) {
        return isLandscape ? R.id.widgetFooter : R.id.widgetSmallFooter;
    }

    public abstract int getPhotoCount(boolean isLandscape);

    @Override
    @NotNull
    protected List<Integer> getButtonIds(boolean isLandscape) {
        int photoCount = getPhotoCount(isLandscape);
        // take stops at the list size, so three thumbnails with a count of five give three slot
        // ids, and an empty list yields only the footer id.
        Iterable<String> thumbnails = CollectionsKt.take(photoThumbnails, photoCount);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(thumbnails, 10));
        int position = 0;
        for (Object item : thumbnails) {
            int index = position + 1;
            // The counter turns negative only after int overflow, and throwIndexOverflow then
            // throws instead of producing a bad index.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            arrayList.add(Integer.valueOf(getButtonId(position, isLandscape)));
            position = index;
        }
        // Example in portrait with a count of 3 and four thumbnails: small covers 1, 2 and 3,
        // followed by the small footer as the last entry.
        List mutableList = CollectionsKt.toMutableList((Collection) arrayList);
        mutableList.add(Integer.valueOf(getFooterId(isLandscape)));
        return mutableList;
    }

    @Override
    public void updateRemoteViews(@NotNull Context context, int appWidgetId, @NotNull RemoteViews remoteViews, boolean isLandscape) {
        Intrinsics.p(context, "context");
        Intrinsics.p(remoteViews, "remoteViews");

        super.updateRemoteViews(context, appWidgetId, remoteViews, isLandscape);

        int maxThumbnail = getPhotoCount(isLandscape);
            // Both content backgrounds are set regardless of orientation.
            remoteViews.setImageViewResource(R.id.widgetContent, R.drawable.bg_widget_content);
            remoteViews.setImageViewResource(R.id.widgetSmallContent, R.drawable.bg_widget_content);
            Iterable iterEntries = CollectionsKt.take(photoThumbnails, maxThumbnail);
            int index = 0;
            // Loads each thumbnail into its own slot of the widget.
            for (Object item : iterEntries) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String photoUrl = (String) item;
                int buttonThumbnailId = getButtonId(index, isLandscape);
                // Each load gets its own target, which holds the slot id and a one-element array
                // containing this widget id.
                PhotoWidgetTarget photoThumbnailTarget = new PhotoWidgetTarget(context, remoteViews, buttonThumbnailId, new int[]{appWidgetId});
                RequestBuilder requestBuilder = Glide.with(context).asBitmap();
                RequestBuilder mVariableWidthSquare = requestBuilder.load(photoUrl);
                // The transformed bitmap request is handed to the target created for this slot, so
                // each thumbnail fills only its own view.
                RequestBuilder mVariableWidthSquare2 = (RequestBuilder) mVariableWidthSquare.transform(new ImageTransform2());
                mVariableWidthSquare2.into(photoThumbnailTarget);
                index = nextIndex;
            }
    }
}
