/*
 * Thumbnail view for one video row. On top of the shared media thumbnail behaviour, it supplies
 * the video layout and resource ids and shows a duration strip outside summary mode, filled from
 * the row's duration column. It also loads the micro thumbnail from MediaStore and extends the
 * change check to thumbnail path, duration, size and name. setItem and isThumbnailUpdated both
 * read Tuple columns by name, and isThumbnailUpdated compares against the item held by the parent
 * class.
 */
package com.gallavio.android.source.media.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.android.source.media.MediaThumbnailView;
import com.gallavio.androidsync.R;
import com.gallavio.storage.Tuple;
import com.gallavio.util.StringUtil;

public class VideoThumbnailView extends MediaThumbnailView {

    private static final String TAG_LOG = VideoThumbnailView.class.getSimpleName();

    public VideoThumbnailView(Activity containerActivity,
                              Boolean summaryView) {
        super(containerActivity,  summaryView);
    }

    protected int getLayoutResourceId() {
        return R.layout.vwvideothumbnail;
    }

    protected int getThumbnailResourceId() {
        return R.id.videothumbnail_laythumb;
    }

    protected int getThumbnailImageResourceId() {
        return R.id.videothumbnail_imgthumb;
    }

    protected int getThumbnailFixedImageResourceId() {
        // Unlike the other resource getters, this one returns -1 rather than a resource id.
        return -1;
    }

    protected int getPlaceHolderResourceId() {
        return R.drawable.common_imgvideo;
    }

    @Override
    protected ImageView buildView(Activity containerActivity) {
        ImageView result = super.buildView(containerActivity);

        // The duration strip is made visible only for full views; in summary views it keeps
        // whatever visibility the layout gives it.
        if(!isSummaryView()) {
            findViewById(R.id.videothumbnail_layduration).setVisibility(View.VISIBLE);
        }

        return result;
    }

    @Override
    public void setItem(Tuple row) {
        super.setItem(row);
        Long dur;
        // Duration is written only when the column is defined and positive. For a duration of 0,
        // or an undefined column, the label text is left untouched.
        if(!row.isUndefined(row.getColIndexOrThrow("duration"))) {
            dur = row.getLongField(row.getColIndexOrThrow("duration"));
            if(dur > 0) {
                String duration = StringUtil.getStringDuration(dur);
                TextView lengthView = (TextView)findViewById(R.id.videothumbnail_lblduration);
                lengthView.setText(duration);
            }
        }
    }

    @Override
    protected Bitmap getThumbnailFromProvider(long itemId) {
        // MICRO_KIND asks MediaStore for its smallest stored thumbnail of the video with this id,
        // and the null options argument means default decoding.
        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(getContext().getContentResolver(),
                                                         itemId, MediaStore.Video.Thumbnails.MICRO_KIND, null);
        return bitmap;
    }

    @Override
    public boolean isThumbnailUpdated(Tuple updatedItem) {
        // The parent's verdict is kept and ORed with one check per column. A column is compared
        // only when the update defines it, and indices taken from the current item are used on the
        // update too. Example: sizes 100 and 120 make the result true even if everything else
        // matches.
        boolean result = super.isThumbnailUpdated(updatedItem);
        int thumbIdx = item.getColIndexOrThrow("thumbnail_path");
        int durationIdx = item.getColIndexOrThrow("duration");
        int sizeIdx = item.getColIndexOrThrow("size");
        int nameIdx = item.getColIndexOrThrow("name");

        if(!updatedItem.isUndefined(thumbIdx)) {
            // The current item may have no thumbnail path yet, so it is read as null and compared
            // null-safely against the new one.
            String currentThumb = item.getStringFieldOrNullIfUndefined(thumbIdx);
            String updatedThumb = updatedItem.getStringField(thumbIdx);
            result |= currentThumb == null ? updatedThumb != null : !currentThumb.equals(updatedThumb);
        }

        if(!updatedItem.isUndefined(durationIdx)) {
            Long currentDuration= item.getLongField(durationIdx);
            Long updatedDuration = updatedItem.getLongField(durationIdx);
            result |=!currentDuration.equals(updatedDuration);
        }

        if(!updatedItem.isUndefined(sizeIdx)) {
            long currentSize = item.getLongField(sizeIdx);
            long updatedSize = updatedItem.getLongField(sizeIdx);
            result |= currentSize != updatedSize;
        }

        if(!updatedItem.isUndefined(nameIdx)) {
            String currentName = item.getStringField(nameIdx);
            String updatedName = updatedItem.getStringField(nameIdx);
            result |=!currentName.equals(updatedName);
        }

        return result;
    }
}
