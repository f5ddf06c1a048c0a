/*
 * Shows a single audio item. It binds the layout's views to fields inherited from
 * AndroidOpenItemScreen, and it swaps the image preview for an equalizer view whose drawable
 * depends on an integer icon type. It also rebuilds a list of label/value detail rows. Two view
 * tags act as shared state. The play control's tag holds the last icon type, so repeated calls
 * with the same type skip the redraw. The equalizer's tag lets onWindowFocusChanged replay
 * setEqualizerIcon when focus returns. onResume sends the user to screen 23 while the source's
 * playback is in PENDING mode.
 */
package com.gallavio.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallavio.android.activities.view.ZoomableImageView;
import com.gallavio.androidsync.R;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Playback;
import com.gallavio.client.ui.OpenItemScreen;
import com.gallavio.util.Log;

import java.util.Vector;

public class AndroidOpenTrackScreen extends AndroidOpenItemScreen {

    private final static String TAG_LOG = AndroidOpenTrackScreen.class.getSimpleName();

    /**
     * Shown in place of imageView for icon types 4, 5 and 6. Its tag holds the last type passed to
     * setEqualizerIcon, as an Integer.
     */
    private ImageView equalizer;

    /**
     * Must run before the other methods touch the view fields. setDetailsInternal checks
     * detailsContainer for null because of this.
     */
    protected void initUI(Configuration configuration) {
        Log.trace(TAG_LOG, "Initializing UI");
        // Set layout file
        this.setContentView(R.layout.actopentrack);
        this.imageView = (ZoomableImageView) findViewById(R.id.opentrack_imgpreview);
        // Rotation is turned off, and tablet layout behaviour follows the device info in the
        // configuration.
        this.imageView.setAllowRotation(false);
        this.imageView.setTabletMode(configuration.getDeviceInfo().isTablet());

        // Disable gestures as they are not supported (the one implemented follow differente rules)
        this.imageView.setUseImprovedOnTouchEvent(false);

        this.equalizer = (ImageView) findViewById(R.id.opentrack_imgequalizer);

        this.infoBar = findViewById(R.id.opentrack_layinfobar);
        this.infoMessage = (TextView) findViewById(R.id.opentrack_lblinfomessage);
        this.infoProgressBar = (ProgressBar)findViewById(R.id.opentrack_lblinfoprogressbar);
        this.detailsName = (TextView) findViewById(R.id.opentrack_lblname);
        this.detailsContainer = (LinearLayout) findViewById(R.id.opentrack_layitemdetails);

        this.buttonMore = (ImageButton) findViewById(R.id.opentrack_btnshare);
        this.buttonPrevious = (ImageButton) findViewById(R.id.opentrack_btnprevious);
        this.buttonNext = (ImageButton) findViewById(R.id.opentrack_btnnext);
        this.buttonDelete = (ImageButton) findViewById(R.id.opentrack_btndelete);

        this.layItemInfoPanel = findViewById(R.id.opentrack_layinfopanel);

        this.playControlContainer = (LinearLayout) findViewById(R.id.opentrack_layplay);
        this.playControl = (ImageView)findViewById(R.id.opentrack_btnplay);
        this.unplayableLabel =(TextView)findViewById(R.id.opentrack_lblunplayable);

        // The info panel is made visible right after the layout is inflated.
        layItemInfoPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlayControl(final OpenItemScreen.OnPlayListener onPlayListener, final int iconType) {
        Log.trace(TAG_LOG, "showPlayControl iconType=" + iconType);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.debug(TAG_LOG, "Showing play control icontype = " + iconType);
                if(onPlayListener != null) {
                    playControl.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Log.debug(TAG_LOG, "Click on playcontrol button!");
                            onPlayListener.onPlay();
                        }
                    });
                }
                // The tag holds the last icon type as an Integer. It is null before the first
                // call, and equals(null) is false, so the first call always redraws. Calling with
                // 4 twice redraws only once.
                Object lastPlayIcon = playControl.getTag();
                if(!new Integer(iconType).equals(lastPlayIcon)) {
                    playControl.setImageResource(getPlayControlDrawableId(iconType));
                    playControl.setTag(new Integer(iconType));

                    setEqualizerIcon(iconType);

                    // A running animation on the play control is left alone only for type 5. Every
                    // other type clears it.
                    if (iconType != 5) { 
                        playControl.clearAnimation();
                    }
                    Log.debug(TAG_LOG, "Set image resource");
                } else {
                        Log.debug(TAG_LOG, "No need to change image resource");
                }
            }
        });
        Log.trace(TAG_LOG, "showPlayControl end");
    }
    
    /**
     * The tag is stored before the switch, so even the default branch records the type for
     * onWindowFocusChanged. Each visible branch hides imageView, and the default branch shows it
     * again.
     */
    private void setEqualizerIcon(int iconType) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "setEqualizerIcon " + iconType);
        }
        equalizer.setTag(iconType);
        switch (iconType) {
            case 4: {   //play
                
                imageView.setVisibility(View.GONE);
                equalizer.clearAnimation();
                // The image is set to transparent so the animated frames set as the background are
                // what shows.
                equalizer.setImageResource(android.R.color.transparent);
                equalizer.setBackgroundResource(R.drawable.equalizer_animation);
                // The background was just set from equalizer_animation. The cast therefore needs
                // that resource to inflate as an AnimationDrawable, or a ClassCastException is
                // thrown.
                AnimationDrawable animation = (AnimationDrawable) equalizer.getBackground();
                animation.start();
                equalizer.setVisibility(View.VISIBLE);
                break;
            }
            case 6: { // pause 
                imageView.setVisibility(View.GONE);
                equalizer.clearAnimation();
                equalizer.setImageResource(android.R.color.transparent);
                equalizer.setBackgroundResource(R.drawable.equalizer_animation);
                AnimationDrawable animation = (AnimationDrawable) equalizer.getBackground();
                // The background drawable is reloaded just above, so stopping it leaves a still
                // frame instead of the running animation of case 4.
                animation.stop();
                equalizer.setVisibility(View.VISIBLE);
                break;
            }
            case 5: { // loading 
                imageView.setVisibility(View.GONE);
                // The background is cleared so only the spinner image shows. An animation already
                // attached to the view is reused, and R.anim.spinning is loaded only when none is
                // attached.
                equalizer.setBackgroundResource(android.R.color.transparent);
                equalizer.setImageResource(R.drawable.common_spinner_white_76);
                Animation spinAnimation = equalizer.getAnimation();
                if (spinAnimation == null) {
                    spinAnimation = AnimationUtils.loadAnimation(this, R.anim.spinning);
                }
                equalizer.setAnimation(spinAnimation);
                equalizer.startAnimation(spinAnimation);
                equalizer.setVisibility(View.VISIBLE);
                break;
            }
            // Any type other than 4, 5 or 6 removes the equalizer and brings back the preview
            // image.
            default:
            {
                equalizer.clearAnimation();
                equalizer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Disabled buttons are drawn at alpha 128, about half opacity, and stop taking clicks. Enabled
     * ones are fully opaque and clickable.
     */
    private static void enableButton(boolean enabled, ImageView button) {
        if(enabled) {
            button.setAlpha(255);
        } else {
            button.setAlpha(128);
        }
        Log.debug(TAG_LOG, "setting button clickable to " + enabled);
        button.setClickable(enabled);
    }

    /**
     * labels and values are parallel vectors read by the same index. values needs at least
     * labels.size() elements, or elementAt throws. Rows are rebuilt from scratch each call.
     */
    protected void setDetailsInternal(String name, Vector labels, Vector values, 
            String labelExportedServices, String[] exportedservices,boolean isCopyright){
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "setDetailsInternal " + name);
        }

        if(detailsContainer == null) {
            Log.error(TAG_LOG, "Cannot set details: screen not initialized");
            return;
        }

        detailsName.setText(name);

        // Remove old elements from the layout
        detailsContainer.removeViews(0, detailsContainer.getChildCount());

        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(
                                                        Context.LAYOUT_INFLATER_SERVICE);

        // Loop on the property elements
        boolean firstDetail = true;

        for(int i=0;i<labels.size();++i){
            String label = (String)labels.elementAt(i);
            String value = (String)values.elementAt(i);
                        
            // Null or whitespace-only values produce no row. For example, labels [A, B, C] with
            // values ["x", " ", "z"] give two rows, A and C.
            if(value != null && value.trim().length()!=0){
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Setting " + label + " to \"" + value + "\"");
                    }

                    // Get the view to inflate
                    View details = inflater.inflate(R.layout.vwopentrackdetail, null);

                    // Set the label and the value
                    View divider = details.findViewById(R.id.opentrackdetail_shadivider);
                    TextView txtLabel = (TextView)details.findViewById(R.id.opentrackdetail_lblLabel);
                    TextView txtValue = (TextView)details.findViewById(R.id.opentrackdetail_lblValue);

                    // The divider is hidden on the first row actually added, not on index 0. In
                    // the example above, A's divider is hidden and C's stays.
                    if(firstDetail) {
                        divider.setVisibility(View.GONE);
                        firstDetail = false;
                    }
                    // Set text label and value
                    txtLabel.setText(label);
                    txtValue.setText(value);
                    // Add the inflated view to the container
                    detailsContainer.addView(details);
            }
        }
        
        // Set copyright text (if needed)
        setIsCopyrightedDetailsInternal(inflater, isCopyright); 
    }
    
    /**
     * Gets the proper drawable to be used as play control (play button or pause button) depending
     * on the current playback state.
     */
    @SuppressWarnings("deprecation")
    protected int getPlayControlDrawableId(int state) {
        // Types 4 and 5 map to the pause drawable, and every other value, including 6, maps to the
        // play drawable. For example, 5 gives opentrack_btnpause and 6 gives opentrack_btnplay.
        int drawableId = 0;
        switch (state) {
            case 4:
            case 5: 
                drawableId = R.drawable.opentrack_btnpause;
                break;
            default:
                drawableId = R.drawable.opentrack_btnplay;
                break;
        }

        return drawableId;
    }

    protected boolean canHideDetails() {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "onWindowFocusChanged " + hasFocus);
        }
        super.onWindowFocusChanged(hasFocus);
        //force equalizer image to be refreshed
        //when focus is back to this activity
        //without this the equalizer is not updated while
        //pauses and shows play for each item
        Integer iconType = (Integer) equalizer.getTag();
        if (iconType != null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Restoring equalizer icon of type " + iconType);
            }
            setEqualizerIcon(iconType);
        }        
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return the newest intent instead of the one that first started the
        // activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getPlayback may return null, and that case is skipped. Only PENDING mode triggers the
        // jump to screen 23 for the same source plugin.
        Playback playback = sourcePlugin.getItemPlayer().getPlayback();
        if (playback != null && 
                playback.getPlaybackMode() == Playback.PlaybackMode.PENDING) {
            this.controller.getDisplayManager().showScreen(23, sourcePlugin); 
        }
    }

}
