/*
 * Builds the list row for one music track. setItem reads the track title from the tuple, falling
 * back to the file name passed through removeExtensionFromFilename when the title is empty, and
 * appends the artist in parentheses. It then writes that text to the title label, calls
 * fixThumbnailSize and updateMarks, and tags the view with the item name. No square image or
 * placeholder id is supplied, and no bitmap is fetched from the provider. The playing, preparing
 * and non-playing marks are forwarded to a PluginToMarkAsPlaying built around this view.
 */
package com.gallavio.android.source.media.music;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.gallavio.android.source.media.MediaThumbnailView;
import com.gallavio.androidsync.R;
import com.gallavio.client.ui.view.MarkableAsPlaying;
import com.gallavio.storage.Tuple;
import com.gallavio.util.StringUtil;

/**
 * List item for the Music source.
 */
public class MusicSquareThumbnailView extends MediaThumbnailView implements MarkableAsPlaying {

    private static final String TAG_LOG = MusicSquareThumbnailView.class.getSimpleName();

    /**
     * Created after super(...) returns. Its constructor looks up the tagged mark views inside this
     * view once, and later mark calls reuse those references.
     */
    private final PluginToMarkAsPlaying pluginToMarkAsPlaying;

    public MusicSquareThumbnailView(Activity activity, Boolean summaryView) {
        super(activity, summaryView);

        pluginToMarkAsPlaying = new PluginToMarkAsPlaying(activity, this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.vwmusicthumbnail;
    }

    @Override
    protected int getThumbnailResourceId() {
        return R.id.musicthumbnail_laythumb;
    }

    @Override
    protected int getThumbnailImageResourceId() {
        // there is no square thumbnail for music.
        return -1;
    }

    @Override
    protected int getThumbnailFixedImageResourceId() {
        return R.id.musicthumbnail_fixedimgthumb;
    }

    /**
     * Returns the same -1 used by getThumbnailImageResourceId, so this layout gives no placeholder
     * view id.
     */
    @Override
    protected int getPlaceHolderResourceId() {
        return -1;
    }

    @Override
    public void setItem(Tuple item) {
        // Kept so that isThumbnailUpdated can later compare the stored name against an updated
        // tuple.
        this.item = item;

        // For example, trackTitle "Intro" with trackArtist "Band" gives "Intro (Band)". An empty
        // artist leaves just "Intro".
        String name = item.getStringFieldOrNullIfUndefined(item
                .getColIndexOrThrow("trackTitle"));
        // In case the track has no title we show only its file name.
        if (StringUtil.isNullOrEmpty(name)) {
            name = StringUtil.removeExtensionFromFilename(item
                    .getStringFieldOrNullIfUndefined(item
                            .getColIndexOrThrow("name")));
        }
        
        String artist = item.getStringFieldOrNullIfUndefined(item
                .getColIndexOrThrow("trackArtist"));
        if (StringUtil.isNotNullNorEmpty(artist)) {
            // track title ( artist ) to be displayed on the list
            name = name + " (" + artist + ")";
        }

        TextView titleView = (TextView) findViewById(R.id.musicthumbnail_lbltitle);
        titleView.setText(name);

        fixThumbnailSize();

        updateMarks();
        // Unlike the lookups above, this uses getStringField, so the tag is always built from the
        // raw file name, even when a title was shown.
        setTag("Thumb" + item.getStringField(item.getColIndexOrThrow("name")));
    }

    @Override
    public boolean isThumbnailUpdated(Tuple updatedItem) {
        // Starts from the superclass check and ORs in a name comparison, so either a superclass
        // change or a renamed file reports an update.
        boolean result = super.isThumbnailUpdated(updatedItem);

        int nameIdx = item.getColIndexOrThrow("name");
        // A name that is undefined in the updated tuple is not compared, and the superclass result
        // is returned as is.
        if (!updatedItem.isUndefined(nameIdx)) {
            String currentName = item.getStringField(nameIdx);
            String updatedName = updatedItem.getStringField(nameIdx);

            result |= !currentName.equals(updatedName);
        }
        return result;
    }

    @Override
    protected Bitmap getThumbnailFromProvider(long itemId) {
        // there is no square thumbnail for music so do not even try to retrieve it
        return null;
    }

    /**
     * The helper posts each mark change through activity.runOnUiThread, so these three methods may
     * be called from any thread.
     */
    @Override
    public void markAsPlaying() {
        pluginToMarkAsPlaying.markAsPlaying();
    }

    @Override
    public void markAsPreparing() {
        pluginToMarkAsPlaying.markAsPreparing();
    }

    @Override
    public void markAsNonPlaying() {
        pluginToMarkAsPlaying.markAsNonPlaying();
    }

}
