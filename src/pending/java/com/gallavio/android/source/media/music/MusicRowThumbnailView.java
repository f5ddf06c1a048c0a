package com.gallavio.android.source.media.music;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.android.AndroidUtils;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.AndroidSelectiveUploadScreen;
import com.gallavio.android.activities.view.RoundedImageView;
import com.gallavio.android.source.media.MediaBaseThumbnailView;
import com.gallavio.androidsync.R;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.view.MarkableAsPlaying;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.StringUtil;

/**
 * Music track thumbnail view
 */
public class MusicRowThumbnailView extends MediaBaseThumbnailView implements MarkableAsPlaying {

    /**
     * Shared by all rows; created once from the first row's context.
     */
    private static MediaUtils mediaUtils;

    private static final String TAG_LOG = MusicRowThumbnailView.class.getSimpleName();

    private final PluginToMarkAsPlaying pluginToMarkAsPlaying;

    private ImageView equalizerImageView;
    private ImageView spinnerImageView;

    private TextView lblTitle;
    private TextView lblArtist;
    private View vwSelected;
    private View vwCheckmark;
    private View vwImgmore;

    /**
     * Kept so rows shown in the selective upload screen can hide the "more" button.
     */
    private Screen screen;

    /**
     * This field tells whether the item is playing or not. This can be:
     * <ul>
     *     <li><code>true</code>: this item is currently playing;</li>
     *     <li><code>null</code>: this item has just been elected to play;</li>
     *     <li><code>false</code>: this item is currently stopped.</li>
     * </ul>
     */
    private Boolean playing = false;


    public MusicRowThumbnailView(Screen screen) {
        super((Activity)screen.getUiScreen(), false);
        this.screen = screen;
        
        Log.trace(TAG_LOG, "Created new MusicFullThumbnailView");

        if (mediaUtils == null) {
            mediaUtils = new MediaUtils(getContext());
        }

        // Plugins: these serve as delegates to handle the marks.
        pluginToMarkAsPlaying = new PluginToMarkAsPlaying(getActivity(), this);
    }


    /**
     * Fills the title and artist labels from the track fields of the given item.
     * @param data
     */
    @Override
    public void setItem(Tuple data) {
        super.setItem(data);

        // getColIndexOrThrow throws if the tuple lacks any of these columns.
        String trackArtist   = data.getStringFieldOrNullIfUndefined(data.getColIndexOrThrow("trackArtist"));
        String trackTitle   = data.getStringFieldOrNullIfUndefined(data.getColIndexOrThrow("trackTitle"));
        String trackAlbum   = data.getStringFieldOrNullIfUndefined(data.getColIndexOrThrow("trackAlbum"));

        String filename = data.getStringFieldOrNullIfUndefined(data.getColIndexOrThrow("name"));
        filename = StringUtil.removeExtensionFromFilename(filename);

        if (Log.isLoggable(2)) {
            Log.debug(TAG_LOG, "Adding track information for file " + filename);
        }

        // Relies on buildView having already set vwImgmore.
        if((screen != null) && (screen instanceof AndroidSelectiveUploadScreen)) {
            vwImgmore.setVisibility(View.GONE);
        }

        Localization localization = AppInitializer.i(getContext()).getLocalization();

        // Set texts and labels.
        String title = trackTitle;

        // If the title is empty, the file name will be shown instead
        if (StringUtil.isNullOrEmpty(title)) {
            title = filename;
        }

        // A missing artist becomes the localized unknown-artist text, while the album is appended
        // in parentheses whenever present, e.g. "Unknown (Album)".
        String subtitle = trackArtist;
        if (StringUtil.isNullOrEmpty(trackArtist)) {
            // Fill with unknown artist if missing
            subtitle = localization.getLanguage("musicview_unknown_artist");
        }
        
        if (StringUtil.isNotNullNorEmpty(trackAlbum)) {
            subtitle += " (" + trackAlbum + ")";
        }

        lblTitle.setText(title);
        lblArtist.setText(subtitle);

        updateMarks();
    }

    @Override
    public void setVisible(boolean visibility) {
        // Marks are refreshed before the view becomes visible so it never shows a stale playing
        // state.
        updateMarks();
        super.setVisible(visibility);
    }
    
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        vwSelected.setVisibility(selected ? VISIBLE : GONE);
        vwCheckmark.setVisibility(selected ? VISIBLE : GONE);
    }

    @Override
    public void setHighlighted(boolean hover) {
        // A selected row keeps its overlay and checkmark; hover only changes unselected rows.
        if (!isSelected()) {
            vwSelected.setVisibility(hover ? VISIBLE : GONE);
            vwCheckmark.setVisibility(GONE);
        }
    }

    @Override
    protected int getPlaceHolderResourceId() {
        return R.drawable.common_imgmusic;
    }
        
    @Override
    public boolean isThumbnailUpdated(Tuple data) {
        boolean result = super.isThumbnailUpdated(data);
        return result;    
    }

    /**
     * Music items get no thumbnail from the provider.
     */
    @Override
      protected Bitmap getThumbnailFromProvider(long id) {
        // Returning null makes the row fall back to the placeholder image.
        return null;
    }

        
        
    @Override
    protected ImageView buildView(Activity containerActivity) {

        // NOTE: This view is not attached to the root. It will be included
        //       in the root view as soon as it is ready.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vwmusictrack, null);

        // Cloud and device marks are disabled; only the mark images built below are added to the
        // row.
        cloudMarkEnabled = false;
        deviceMarkEnabled = false;
        createMarksImages();

        // Fetches all the sub-views
        this.lblArtist = (TextView)view.findViewById(R.id.musictrack_lblartist);
        this.lblTitle = (TextView)view.findViewById(R.id.musictrack_lbltitle);
        this.vwSelected = (View)view.findViewById(R.id.musictrack_layHighlightedOverlay);
        this.vwCheckmark = (View)view.findViewById(R.id.musictrack_imgSelectedCheckmark);
        this.vwImgmore = (View)view.findViewById(R.id.musictrack_imgmore);

        ImageView imgCoverImage = (ImageView)view.findViewById(R.id.musictrack_imgcover);

        this.equalizerImageView = (ImageView)view.findViewById(R.id.musictrack_imgequalizer);
        this.spinnerImageView = (ImageView)view.findViewById(R.id.musictrack_imgspinner);

        // All the sub-views have been attached - safely attach this view to
        // the root.
        containerActivity.runOnUiThread(new Runnable() {
            public void run() {
                MusicRowThumbnailView.this.addView(view);
                MusicRowThumbnailView.this.addView(remoteOnlyMark);
                MusicRowThumbnailView.this.addView(localOnlyMark);
            }
        });

       setOnTouchListener(new MediaBaseThumbnailView.ThumbnailTouchListener());
       return imgCoverImage;
    }

    private void createMarksImages() {
        // Marks are 28 dp square, converted to pixels for the current display density.
        FrameLayout.LayoutParams markLayoutParams = new FrameLayout.LayoutParams(AndroidUtils.dipToPx(28, getContext()), AndroidUtils.dipToPx(28, getContext()));
        // We want the marks on the left:
        markLayoutParams.gravity = Gravity.LEFT;

        accessDeniedMark = new RoundedImageView(getContext());
        accessDeniedMark.setLayoutParams(markLayoutParams);
        accessDeniedMark.setImageResource(R.drawable.common_imgaccessdenied);
        accessDeniedMark.setVisibility(View.GONE);

        localOnlyMark = new RoundedImageView(getContext());
        localOnlyMark.setLayoutParams(markLayoutParams);
        localOnlyMark.setImageResource(R.drawable.common_imglocalonly);
        localOnlyMark.setVisibility(View.GONE);

        remoteOnlyMark = new RoundedImageView(getContext());
        remoteOnlyMark.setLayoutParams(markLayoutParams);
        remoteOnlyMark.setImageResource(R.drawable.common_imgoncloud);
        remoteOnlyMark.setVisibility(View.GONE);
    }


    /**
     * The music thumbnails are not really used as thumbnail, but a simple
     * image (a note) is shown.
     *
     * This method takes care of marking this item as playing/preparing if
     * necessary, delegating the task to a {@link PluginToMarkAsPlaying}
     * instance.
     *
     * If marking this view as playing or preparing is not necessary at all,
     * it will be shown as it is, simply using {@link #showPlaceHolder()}.
     *
     * @see #showPlaceHolder()
     *
     */
    public void showRealImage() {
        if (!mark()) {
            showPlaceHolder();
        }
    }

    /**
     * Makes this item to represent the proper playback status of the associated
     * playable item.
     *
     * @return true if marks were set; false if the item is not playing
     */
    private boolean mark() {
        Log.trace(TAG_LOG, "mark");

        // Boolean.equals avoids unboxing the null "preparing" state.
        if (Boolean.FALSE.equals(playing)) {
            return false;
        }

        if (Boolean.TRUE.equals(playing)) {
            markAsPlaying();
        } else { // playing == null
            markAsPreparing();
        }
        return true;
    }



    /**
     * Marks this item as playing.
     */
    public void markAsPlaying() {
        Log.trace(TAG_LOG, "markAsPlaying");
        pluginToMarkAsPlaying.findViewsForDynamicMarks();
        pluginToMarkAsPlaying.markAsPlaying();
        // The equalizer background must be an AnimationDrawable in the layout, or this cast
        // throws.
        AnimationDrawable animation = (AnimationDrawable)equalizerImageView.getBackground();
        animation.start();
        playing = true;
    }

    /**
     * Marks this item as preparing.
     */
    public void markAsPreparing() {
        Log.trace(TAG_LOG, "markAsPreparing");
        pluginToMarkAsPlaying.findViewsForDynamicMarks();
        pluginToMarkAsPlaying.markAsPreparing();
        playing = null;
    }

    /**
     * Marks this item as non playing.
     */
    public void markAsNonPlaying() {
        Log.trace(TAG_LOG, "markAsNonPlaying");
        pluginToMarkAsPlaying.findViewsForDynamicMarks();
        pluginToMarkAsPlaying.markAsNonPlaying();
        playing = false;
        // Redraws the row, which now shows the placeholder since playing is false.
        showRealImage();
    }
}
