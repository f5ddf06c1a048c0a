/*
 * Plays a help video from the URL passed in the launching intent's extras, in a VideoView driven
 * by a MediaController. Video preparation is requested through a Handler that posts a Runnable, so
 * prepareVideoView runs later from the main thread's message queue. The flags willPlay, canPlay
 * and itsFetching coordinate the user's tap on the play image with the asynchronous preparation.
 * willPlay records the tap, canPlay records that the player is prepared, and itsFetching keeps a
 * second preparation from being requested while one is pending. Whichever comes second, the tap or
 * the prepared callback, starts playback.
 */
package com.gallavio.android.activities;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.androidsync.R;
import com.gallavio.client.controller.ActionBarController;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;

/**
 * This is the help screen of this application. The help of the application is a
 * video. Once the screen is displayed we have to click the play button
 * over the video to start playing.
 * In order to show the help, this application uses the VideoView of the android
 * framework
 */
public class AndroidHelpScreen extends BasicActivity implements Screen {

    private static final String TAG_LOG = AndroidHelpScreen.class.getSimpleName();

    /* Managers */
    private DisplayManager dm;
    private Localization localization;
    /**
     * Both hold this activity so the anonymous listeners can pass it to the dialog and the
     * MediaController.
     */
    private Screen screen;
    private Context mContext;

    /* Handlers */
    private Handler handler;

    /* View */
    private VideoView videoView;
    private ImageView imgGraphic;
    private RelativeLayout help_llgraphic;
    private LinearLayout help_rrprogressBar;

    /* Flags */
    private boolean willPlay = false;
    /**
     * Set to true only in the prepared callback and not cleared anywhere in this class.
     */
    private boolean canPlay = false;
    /**
     * True from the start of prepareVideoView until an error, a caught exception or onResume
     * clears it.
     */
    private boolean itsFetching = false;

    /* Values */
    private String url = "";
    private String title = "";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.acthelp);

        // The launching intent must carry extras with "videoURL" and "title", because getExtras
        // returns null when there are none and the next line would throw.
        Bundle b = this.getIntent().getExtras();
        url = b.getString("videoURL");
        title = b.getString("title");

        AppInitializer appInitializer = AppInitializer.i(this.getApplicationContext());
        localization = appInitializer.getLocalization();

        dm = appInitializer.getDisplayManager();

        //Action bar controller
        ActionBarController actionBarController = new ActionBarController(localization);
        actionBarController.registerActionBarWidget(this.getActionBarWidget(), 2);
        actionBarController.setTitle(title);

        screen = this;
        mContext = this;

        imgGraphic = (ImageView) findViewById(R.id.help_imggraphic);

        videoView = (VideoView) findViewById(R.id.help_vvgraphic);
        help_llgraphic = (RelativeLayout) findViewById(R.id.help_llgraphic);
        help_rrprogressBar = (LinearLayout) findViewById(R.id.help_rrprogressBar);

        handler = new MyHandler();

        imgGraphic.setImageResource(R.drawable.imgplay);

        // A tap hides the play image and shows the video container. If the player is already
        // prepared it starts at once; otherwise it asks for a preparation, unless one is already
        // running.
        imgGraphic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgGraphic.setVisibility(View.GONE);
                help_llgraphic.setVisibility(View.VISIBLE);
                willPlay = true;
                if (canPlay) {
                    videoView.start();
                } else {
                    if (!itsFetching) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        });

        // Preparation starts right away, before any tap, so the video can load while the play
        // image is shown.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onResume() {
        // Each resume shows the progress bar and the play image again and hides the video
        // container, so playback waits for another tap. Clearing itsFetching lets that tap request
        // a new preparation if the video is not prepared.
        itsFetching = false;
        help_rrprogressBar.setVisibility(View.VISIBLE);
        help_llgraphic.setVisibility(View.GONE);
        imgGraphic.setVisibility(View.VISIBLE);
        super.onResume();
    }

    /**
     * Wraps prepareVideoView so MyHandler can post it to its queue.
     */
    private Runnable prepareVideo = new Runnable() {
        @Override
        public void run() {
            prepareVideoView();
        }
    };

    /**
     * Prepare video view and assign the event listeners to the video view
     */
    private void prepareVideoView() {
        // Set before any work, so taps that arrive during preparation do not queue a second one.
        itsFetching = true;
        try {
            /* Setup the controller for the media player and add mediacontroller
             * to the video view
             */
            MediaController mediacontroller = new MediaController(mContext, false);
            mediacontroller.setAnchorView(videoView);
            mediacontroller.setPadding(0, 0, 0, 20);
            // Uri.parse does not check the address, so a bad URL only shows up later through the
            // error listener.
            Uri uri = Uri.parse(url);
            videoView.setMediaController(mediacontroller);
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            // Hides the progress bar and marks the video playable, but starts it only when the
            // user has already tapped play.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        help_rrprogressBar.setVisibility(View.GONE);
                        canPlay = true;
                        if (willPlay) {
                            videoView.start();
                        }
                    } catch (Exception e) {
                        Log.error(TAG_LOG, "Error on VideoView", e);
                    }
                }
            });
            // Returning true marks the error as handled, so VideoView shows no dialog of its own
            // and the completion listener is not called. itsFetching is cleared so a later tap can
            // ask for preparation again.
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    itsFetching = false;
                    help_rrprogressBar.setVisibility(View.VISIBLE);
                    help_llgraphic.setVisibility(View.GONE);
                    imgGraphic.setVisibility(View.VISIBLE);
                    dm.showOkDialog(screen, localization.getLanguage("video_errorgeneric"), localization.getLanguage("dialog_ok"));
                    return true;
                }
            });
        } catch (Exception e) {
            // Clearing the flag lets the next tap try the preparation again.
            itsFetching = false;
            Log.error(TAG_LOG, "Error on VideoView", e);
        }
    }

    /**
     * Any message, whatever its what value, posts prepareVideo to this handler's own looper, which
     * is the main thread's because the handler is built in onCreate.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            post(prepareVideo);
        }
    }

    /**
     * This method returns the action bar component for the screen.
     *
     * @return the action bar widget
     */
    public ActionBarWidget getActionBarWidget() {
        // The layout's actionbar view must be an AndroidActionBarView or this cast throws.
        AndroidActionBarView actionBarView = (AndroidActionBarView)this.findViewById(R.id.actionbar);
        return actionBarView;
    }

    /**
     * This method returns the bitmap to display for the corresponding action
     */
    public Bitmap getActionBitmap(int actionId) {
        // Not used in this screen
        return null;
    }

    public Object getUiScreen() {
        return this;
    }

    public int getScreenId() {
        return 1002;
    }
}
