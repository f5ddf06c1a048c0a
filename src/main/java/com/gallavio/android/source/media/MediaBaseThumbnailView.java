/*
 * Shows a media item's thumbnail inside a frame, with up to three status marks and its own tap and
 * long-press handling. setItem reads the row's thumbnail_path, turns it into a file path or a
 * media provider id, requests the subclass placeholder and hands the view to ImagePool.
 * showRealImage later loads the real bitmap from whichever source setItem chose. Both drawable
 * setters post to the UI thread and lock thumbImageView, so freeBitmap recycles the old bitmap
 * only when showingRecycableImage allows it. updateMarks picks one mark by priority, and
 * isThumbnailUpdated compares a fresh row with the stored one to decide whether a redraw is
 * needed.
 */
package com.gallavio.android.source.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.gallavio.android.activities.view.RoundedImageView;
import com.gallavio.client.ui.view.ImagePool;
import com.gallavio.client.ui.view.ImageView;
import com.gallavio.client.ui.view.ThumbnailView;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.StringUtil;

/**
 * Base thumbnail view for media items. Besides the thumbnail it can show a
 * mark for items that are only in the cloud, a mark for items that are only
 * in the device and a mark for items whose access is denied.
 */
public abstract class MediaBaseThumbnailView extends FrameLayout implements ThumbnailView {

    private static final String TAG_LOG = MediaBaseThumbnailView.class.getSimpleName();

    /**
     * Row currently shown; null until setItem runs, and the three mark update methods change
     * nothing while it is null.
     */
    protected Tuple item;
    private boolean visible = false;
    private ThumbnailView.OnClickListener onClickListener;
    private ThumbnailView.OnLongClickListener onLongClickListener;
    private Integer status;
    private ImageView.VisibilityObserver visibilityObserver;

    /** Whether the bitmap currently shown can be recycled when replaced **/
    private boolean showingRecycableImage;
    protected String thumbPath;
    /**
     * -1 means the thumbnail is read from thumbPath as a file; any other value is passed to
     * getThumbnailFromProvider.
     */
    protected long mediaProviderId = -1;

    /**
     * Built by the subclass and also used as the lock for every drawable swap.
     */
    protected final android.widget.ImageView thumbImageView;
    /**
     * The marks are assigned by subclasses and are dereferenced by updateMarks and the update
     * methods, so they must exist before those run.
     */
    protected RoundedImageView remoteOnlyMark;
    protected RoundedImageView accessDeniedMark;
    protected RoundedImageView localOnlyMark;
    private Activity activity;
    private boolean summaryView;

    /**
     * Master switch read by updateMarks; the cloud and device switches only affect their own mark.
     */
    protected boolean marksEnabled = true;
    protected boolean cloudMarkEnabled = true;
    protected boolean deviceMarkEnabled = true;

    /**
     * Create a new thumbnail view for the given media.
     *
     */
    public MediaBaseThumbnailView(Activity activity, Boolean summaryView) {
        super(activity);
        this.activity = activity;
        this.summaryView = summaryView;
        // buildView runs inside the super constructor chain, before any subclass field
        // initialisers have run, so it must not rely on them.
        thumbImageView = buildView(activity);
    }

    protected Activity getActivity(){
        return activity;
    }

    public boolean isSummaryView() {
        return summaryView;
    }

    protected abstract android.widget.ImageView buildView(Activity activity);

    protected abstract int getPlaceHolderResourceId();

    protected abstract Bitmap getThumbnailFromProvider(long mediaProviderId);

    public void setItem(Tuple i) {
        item = i;

        // Throws if the row has no thumbnail_path column; if the value is undefined, the item is
        // replaced but the previous path, provider id and shown image stay as they were.
        int thumbnailColIndex = item.getColIndexOrThrow("thumbnail_path");

        // set thumbnail path and display place holder
        if (!item.isUndefined(thumbnailColIndex)) {
            thumbPath =  item.getStringField(thumbnailColIndex);
            mediaProviderId = -1;
            if(thumbPath.startsWith("file://") &&
                thumbPath.length() > "file://".length()) {
                thumbPath = thumbPath.substring("file://".length());
            } else if(thumbPath.startsWith("provider://") &&
                thumbPath.length() > "provider://".length()) {
                // The id is reset for every new path, so reusing this view for a file-based
                // item takes the file branch. A non-numeric id throws
                // NumberFormatException.
                mediaProviderId = Long.parseLong(
                    thumbPath.substring("provider://".length()));
            } else if(!thumbPath.startsWith("/")) {
                // Anything else, such as an http URL, is cleared so showRealImage shows the
                // placeholder.
                thumbPath = "";
            }
            showPlaceHolder();
            ImagePool.getInstance().putImage(this);
            // Tag is "Thumb" followed by the item's name; throws if the row has no name column.
            setTag("Thumb" + item.getStringField(item.getColIndexOrThrow("name")));
        }
    }

    /**
     * Compares the candidate row i with the stored item column by column. Only columns defined in
     * i are checked, and any one relevant difference makes the result true. Column indexes are
     * taken from the stored item, so both rows must share a layout and item must already be set.
     */
    public boolean isThumbnailUpdated(Tuple i) {

        boolean updated = false;
        int itemPathColIx = item.getColIndexOrThrow("item_path");
        int thumbRemoteDirtyColIx = item.getColIndexOrThrow("thumbnail_remote_dirty");
        int syncStatusColIx = item.getColIndexOrThrow("sync_status");
        int uploadStatusColIx = item.getColIndexOrThrow("upload_content_status");

        // Check if the item path has changed
        if (!i.isUndefined(itemPathColIx)) {
            String itemPath = item.getStringFieldOrNullIfUndefined(itemPathColIx);
            String itemPath_new = i.getStringField(itemPathColIx);
            // A null stored path counts as changed whenever the new path is non-null.
            updated |= itemPath == null ? itemPath_new != null : !itemPath.equals(itemPath_new);
        }

        // Thumbnail dirty status
        if (!i.isUndefined(thumbRemoteDirtyColIx)) {
            long thumbDirtyVal = item.getLongField(thumbRemoteDirtyColIx);
            long thumbDirtyVal_new = i.getLongField(thumbRemoteDirtyColIx);
            updated |= (thumbDirtyVal != thumbDirtyVal_new);
        }


        // Sync Status
        if (!i.isUndefined(syncStatusColIx)) {
            long syncStatus_new = i.getLongField(syncStatusColIx);
            if (item.isUndefined(syncStatusColIx)) {
                // When the stored row has no sync status, only a new status of 2 counts as a
                // change; 2 is also the value that shows the access-denied mark.
                if (syncStatus_new == 2L) {
                    updated |= true;
                }
            } else {
                long syncStatus = item.getLongField(syncStatusColIx);
                updated |= (syncStatus != syncStatus_new);
            }
        }

        // Upload Status
        if (!i.isUndefined(uploadStatusColIx)) {
            long uploadStatus_new = i.getLongField(uploadStatusColIx);
            if (item.isUndefined(uploadStatusColIx)) {
                // A newly defined upload status always counts as a change.
                updated |= true;
            } else {
                long uploadStatus = item.getLongField(uploadStatusColIx);
                // These status transitions do not require a refresh of the thumbnail
                boolean updatedUpload = (uploadStatus == 0L
                        && uploadStatus_new == 3L)
                        || (uploadStatus == 3L
                        && uploadStatus_new == 1L)
                        || (uploadStatus == 0L
                            && uploadStatus_new == 1L)
                        || (uploadStatus == 0L
                            && uploadStatus_new == 4L)
                        || (uploadStatus == 3L
                            && uploadStatus_new == 4L)
                        || (uploadStatus == 1L
                            && uploadStatus_new == 4L);
                // For example 0 to 3 or 1 to 4 leaves updated as it was, while 3 to 0 or 2 to 1
                // sets it; equal values never set it.
                updated |= (uploadStatus != uploadStatus_new && !updatedUpload);
            }
        }

        return updated;
    }

    /**
     * Returns the frame itself, so callers of the interface get the Android view to place in a
     * layout.
     */
    public Object getThumbnailView() {
        return this;
    }

    public void setOnClickListener(ThumbnailView.OnClickListener l) {
        onClickListener = l;
    }

    public void setOnLongClickListener(ThumbnailView.OnLongClickListener l) {
        onLongClickListener = l;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        // The observer hears only real changes, so repeated calls with the same value stay silent.
        if (visible != value) {
            visible = value;
            if (visibilityObserver != null) {
                visibilityObserver.onVisibleChanged(this, visible);
            }
        }
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVisibilityObserver(ImageView.VisibilityObserver visibilityObserver) {
        this.visibilityObserver = visibilityObserver;
    }

    public Tuple getItem() {
        return item;
    }

    /**
     * Chooses the source that setItem settled on: the provider when an id was parsed, otherwise
     * the file path. The bitmap is produced on the calling thread; only the drawable swap is
     * posted to the UI thread.
     */
    public void showRealImage() {
        if (thumbImageView != null) {

            if (thumbPath == null || thumbPath.length() == 0) {
                showPlaceHolder();
            } else {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Showing real thumbnail for: " + thumbPath);
                }
                if(mediaProviderId != -1) {
                    // The thumbnail comes from the media provider
                    Bitmap providerBitmap = getThumbnailFromProvider(mediaProviderId);
                    BitmapDrawable bd = new BitmapDrawable(getContext().getResources(),providerBitmap);
                    // Provider bitmaps are always marked recyclable, so they are recycled when the
                    // next image or placeholder replaces them.
                    setThumbImageDrawable(bd,true);
                } else {
                    // The path is the file path
                    BitmapDrawable bd = new BitmapDrawable(getContext().getResources(), thumbPath);
                    setThumbImageDrawable(bd,
                        (thumbPath.startsWith("file://") || thumbPath.startsWith("/")));
                }
            }
        }
    }

    public void showPlaceHolder() {
        if (thumbImageView != null) {
            setThumbImageResource(getPlaceHolderResourceId());
        }
    }

    /**
     * This method update thumbnail drawable in the UI thread.
     * @param thumbnail the drawable to set as thumbnail
     * @param recycable if set to true the bitmap will be recycled when it gets replaced
     */
    protected void setThumbImageDrawable(final Drawable thumbnail, final boolean recycable) {
        // Android views may only be changed on the UI thread, so the swap is posted there whatever
        // thread called this.
        activity.runOnUiThread( new Runnable() {
            public void run() {

                // The lock keeps freeing the old bitmap, setting the new drawable and setting the
                // flag together, so freeBitmap always sees the flag that belongs to the drawable
                // it finds.
                synchronized(thumbImageView) {
                    // Must run before the new drawable is set; otherwise it would read the new
                    // drawable and could recycle it.
                    freeBitmap();

                    thumbImageView.setImageDrawable(thumbnail);
                    showingRecycableImage = recycable;
                }
            }
        });
    }

    protected void setThumbImageResource(final int resId) {
        activity.runOnUiThread( new Runnable() {
            public void run() {

                synchronized(thumbImageView) {
                    freeBitmap();

                    thumbImageView.setImageResource(resId);
                    // Resource images are never recycled, so the flag is cleared.
                    showingRecycableImage = false;
                }
            }
        });
    }

    /**
     * Expects the caller to hold the thumbImageView lock, as both setters do. It recycles the
     * shown bitmap only when it was marked recyclable, is a BitmapDrawable and MediaUtils allows
     * it. A recyclable BitmapDrawable is detached even when its bitmap is not recycled.
     */
    protected void freeBitmap() {
        Drawable prev = thumbImageView.getDrawable();
        if (showingRecycableImage && prev instanceof BitmapDrawable) {
            BitmapDrawable prevBd = (BitmapDrawable) prev;
            if (MediaUtils.isRecyclable(prevBd)) {
                prevBd.getBitmap().recycle();
            }
            // Detaching means the view never keeps a recycled bitmap while waiting for the new
            // drawable.
            thumbImageView.setImageDrawable(null);
        }
    }

    /**
     * Update local only mark according current status.
     *
     * @return whether the mark is shown. It will return
     * false if not enabled or not shown
     *
     */
    protected boolean updateLocalOnlyMark() {
        boolean changed = false;

        if (item != null) {
            boolean showLocalOnly = false;

            // The mark shows when upload_content_status is defined and is neither 2 nor 6; for
            // example 0 or 4 shows it. An undefined status or a disabled device mark hides it.
            if (deviceMarkEnabled) {
                int syncStatusColIx = item.getColIndexOrThrow("upload_content_status");

                if (!item.isUndefined(syncStatusColIx)) {
                    long uploadStatus = item.getLongField(syncStatusColIx);
                    showLocalOnly = !(uploadStatus == 2L
                            || uploadStatus == 6L);
                }
            }

            // Visibility is set even when hiding, so a mark left over from a previous item is
            // cleared.
            localOnlyMark.setVisibility(showLocalOnly ? VISIBLE : GONE);
            changed = showLocalOnly;
        }

        return changed;
    }

    /**
     * Update remote only mark according current status.
     *
     * @return whether the mark is shown. It will return
     * false if not enabled or not shown
     *
     */
    protected boolean updateRemoteOnlyMark() {
        boolean changed = false;

        if (item != null) {
            boolean showRemoteOnly = false;

            if (cloudMarkEnabled) {
                int itemPathColIx = item.getColIndexOrThrow("item_path");
                String itemPath =  item.getStringFieldOrNullIfUndefined(itemPathColIx);

                // An undefined or empty path, or one starting with "http", marks the item as only
                // in the cloud; for example "/sdcard/a.jpg" hides the mark.
                if (StringUtil.isNullOrEmpty(itemPath) || itemPath.startsWith("http")) {
                    showRemoteOnly = true;
                }
            }

            remoteOnlyMark.setVisibility(showRemoteOnly ? VISIBLE : GONE);
            changed = showRemoteOnly;
        }

        return changed;
    }

    /**
     * Update access denied mark according current status.
     *
     * @return whether the mark is shown
     *
     */
    protected boolean updateAccessDeniedMark() {
        boolean changed = false;
        if (item != null) {
            boolean showAccessDeniedMark = false;
            int syncStatusIx = item.getColIndexOrThrow("sync_status");
            // Status 2 is the only value that shows this mark.
            if (!item.isUndefined(syncStatusIx)) {
                Long statusVal = item.getLongField(syncStatusIx);
                if (statusVal.longValue() == 2L) {
                    showAccessDeniedMark = true;
                }
            }
            accessDeniedMark.setVisibility(showAccessDeniedMark ? VISIBLE : GONE);
            changed = showAccessDeniedMark;
        }
        return changed;
    }

    /**
     * Marks are exclusive in this order: access denied, then local only, then remote only. Each
     * update method runs only when every higher one returned false, and the lower marks are then
     * hidden explicitly. For example a row with sync_status 2 shows only the access-denied mark,
     * even if its path is empty. With no item set, no mark's visibility changes.
     */
    protected void updateMarks() {
        if (!marksEnabled) {
            accessDeniedMark.setVisibility(GONE);
            localOnlyMark.setVisibility(GONE);
            remoteOnlyMark.setVisibility(GONE);
        } else if (updateAccessDeniedMark()) {
            localOnlyMark.setVisibility(GONE);
            remoteOnlyMark.setVisibility(GONE);
        } else if (updateLocalOnlyMark()) {
            remoteOnlyMark.setVisibility(GONE);
        } else {
            updateRemoteOnlyMark();
        }
    }

    /**
     * These three switches are only stored; a new value takes effect at the next updateMarks call.
     */
    public void setMarksEnabled(boolean enabled) {
        marksEnabled = enabled;
    }

    public void setCloudMarkEnabled(boolean enabled) {
        cloudMarkEnabled = enabled;
    }

    public void setDeviceMarkEnabled(boolean enabled) {
        deviceMarkEnabled = enabled;
    }


    /**
     * Builds click and long-press detection by hand. A press arms delayed checks, and a long press
     * fires after the system long-press timeout if the view is still pressed. A release with no
     * long press before it runs the click. The Handler is created lazily on the thread that
     * delivers the first touch, and the checks run there.
     */
    protected class ThumbnailTouchListener implements android.view.View.OnTouchListener {

        private Handler handler;
        private boolean pressed = false;
        private boolean longClickPerformed = false;
        /**
         * Each check has a single runnable instance so that removeCallbacks can cancel the one
         * posted by an earlier press.
         */
        private CheckClickRunnable checkClick = new CheckClickRunnable();
        private CheckLongClickRunnable checkLongClick = new CheckLongClickRunnable();

        public ThumbnailTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent me) {
            boolean result = true;
            switch(me.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.setPressed(true);
                    longClickPerformed = false;
                    if (onLongClickListener != null) {
                        // Removing first stops a second press from leaving two pending long-press
                        // checks.
                        getHandler().removeCallbacks(checkLongClick);
                        getHandler().postDelayed(checkLongClick, ViewConfiguration.getLongPressTimeout());
                    }

                    if (onClickListener != null) {
                        getHandler().removeCallbacks(checkClick);
                        // After the tap timeout, a view that is still pressed is highlighted
                        // before release.
                        getHandler().postDelayed(checkClick, ViewConfiguration.getTapTimeout());
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // A release without a matching press, for example after a cancel, is ignored.
                    if (this.isPressed()) {
                        MediaBaseThumbnailView.this.setHighlighted(true);

                        // The click is posted to the handler and runs inline only if the post
                        // fails; a release after a long press clears the press and highlight
                        // instead.
                        if (!longClickPerformed && onClickListener != null) {
                            if (!getHandler().post(new PerformClickRunnable())) {
                                this.performClick();
                            }
                        } else {
                            this.setPressed(false);
                            getHandler().removeCallbacks(checkLongClick);
                            MediaBaseThumbnailView.this.setHighlighted(false);
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                // Cancel clears the press, so any pending long-press or highlight check finds
                // pressed false and does nothing.
                case MotionEvent.ACTION_OUTSIDE:
                    this.setPressed(false);
                    MediaBaseThumbnailView.this.setHighlighted(false);
                    break;
                default:
                    // Other actions, including moves, are reported as not handled.
                    result = false;
            }

            return result;
        }

        private Handler getHandler() {
            if (handler == null) {
                handler = new Handler();
            }

            return handler;
        }

        /**
         * Clears the press after the listener runs, so a long-press check still pending for this
         * touch finds pressed false and does not fire.
         */
        private void performClick() {
            onClickListener.onClick();
            this.setPressed(false);
            MediaBaseThumbnailView.this.setHighlighted(false);
        }

        private void performLongClick() {
            onLongClickListener.onLongClick();
            // Set after the listener returns, so the following ACTION_UP skips the click.
            longClickPerformed = true;
        }

        private void setPressed(boolean pressed) {
            this.pressed = pressed;
        }

        private boolean isPressed() {
            return pressed;
        }

        private class CheckLongClickRunnable implements Runnable {

            public void run() {
                if (pressed) {
                    performLongClick();
                }
            }
        }

        private class CheckClickRunnable implements Runnable {

            public void run() {
                if (pressed) {
                    MediaBaseThumbnailView.this.setHighlighted(true);
                }
            }
        }

        private class PerformClickRunnable implements Runnable {

            public void run() {
                performClick();
            }
        }
    }
}
