/*
 * Shows one item full screen, with a zoomable image preview, a hideable details panel, a play
 * control, an info bar with progress, and previous, next, more and delete buttons. onCreate builds
 * the views, reads the source plugin id and item id from the launching intent, takes the
 * OpenItemScreenController from that plugin, registers this activity with it, and wires button
 * clicks and horizontal flings to it. The controller then drives the screen through the
 * OpenItemScreen methods, which post their view changes with runOnUiThread so they can be called
 * from any thread. The imagePath and bitmapRecyclable fields let setImage skip an unchanged path
 * and let freeBitmap recycle only bitmaps decoded here.
 */
package com.gallavio.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallavio.android.AndroidUtils;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.view.AndroidActionBarView;
import com.gallavio.android.activities.view.ZoomableImageView;
import com.gallavio.androidsync.R;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.OpenItemScreenController;
import com.gallavio.client.engine.Progress;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.services.ExternalServiceCache;
import com.gallavio.client.services.Service;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.OpenItemScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.StringUtil;

import java.util.Vector;

/**
 * Implements OnGestureListener itself, so the GestureDetector created in onCreate reports flings
 * back to onFling; the other listener callbacks are stubs.
 */
public class AndroidOpenItemScreen extends BasicActivity implements OpenItemScreen,
GestureDetector.OnGestureListener {

    private static final String TAG_LOG = AndroidOpenItemScreen.class.getSimpleName();

    protected Controller controller;

    /**
     * True only while the image view holds a bitmap decoded by setImage(String). freeBitmap
     * recycles only then, so bitmaps handed in by callers or loaded from resources are never
     * recycled here.
     */
    private boolean bitmapRecyclable = false;

    /**
     * Path of the last image requested through setImage(String), used to skip reloading the same
     * file. The bitmap and resource overloads reset it to null, so a later call with any path,
     * even the previous one, decodes again.
     */
    private String imagePath = null;

    private GestureDetector gestureDetector;

    /**
     * Swipe thresholds in density-independent units. onCreate converts them with
     * AndroidUtils.dipToPx into the pixel fields below, which onFling compares against raw event
     * coordinates and velocities.
     */
    private static final int SWIPE_MIN_DISTANCE_DP = 120;
    private static final int SWIPE_MAX_OFF_PATH_DP = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY_DP = 200;

    private int swipeMinDispace;
    private int swipeMaxOffPath;
    private int swipeThresholdVelocity;

    /**
     * Obtained from the source plugin in onCreate. It stays null when the plugin provides none,
     * and then no buttons are wired and the lifecycle notifications are skipped.
     */
    private OpenItemScreenController openItemScreenController;

    /**
     * Separate log tag for tracing how the item id arrives through intents.
     */
    private final String TAG_INTENT = TAG_LOG + "Intent";

    /**
     * View for progress bar.
     */
    private ProgressBar progressBar;
    /**
     * View for image previews.
     */
    protected ZoomableImageView imageView;

    /**
     * View for info bar.
     */
    protected View infoBar;

    /**
     * View for info bar messages.
     */
    protected TextView infoMessage;

    /**
     * View for info bar progress.
     */
    protected ProgressBar infoProgressBar;

    /**
     * View for name in details panel.
     */
    protected TextView detailsName;

    /**
     * View for labels and values in details panel.
     */
    protected LinearLayout detailsContainer;

    /**
     * View for more button.
     */
    protected View buttonMore;

    /**
     * View for previous button.
     */
    protected View buttonPrevious;

    /**
     * View for next button.
     */
    protected View buttonNext;

    /**
     * View for delete button.
     */
    protected View buttonDelete;

    /**
     * The information panel containing the metadata.
     */
    protected View layItemInfoPanel;

    /**
     * The play control view.
     */
    protected LinearLayout playControlContainer;

    /**
     * The play button.
     */
    protected ImageView playControl;

    /**
     * The label that hovers above the play button that tells the reason of the unplayable status.
     * Might be left hidden in case of playable media.
     */
    protected TextView unplayableLabel;

    /**
     * The localization component.
     */
    protected Localization localization;

    /**
     * The original source plugin to which the item belongs.
     */
    protected SourcePlugin sourcePlugin;

    /**
     * Details passed to the previous setDetails call, compared with each new call so identical
     * details do not rebuild the panel. They are written on the calling thread, before the rebuild
     * is posted.
     */
    private String lastName = null;
    private Vector lastLabels = new Vector();
    private Vector lastValues = new Vector();
    private String lastExportedServicesLabel = null;
    private String[] lastExportedServicesValues = null;
    private boolean lastIsCopyrighted = false;


    /**
     * Sets up the screen in a fixed order: services from AppInitializer, views, button tags,
     * gesture thresholds, intent extras, plugin and controller, listeners, registration with the
     * controller, and finally attaching the requested item.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG, "Creating screen");
        }

        // AppInitializer.i(this) supplies the controller, configuration, localization and source
        // plugin manager used throughout the screen.
        AppInitializer appInitializer = AppInitializer.i(this);

        controller = appInitializer.getController();
        Configuration configuration = appInitializer.getConfiguration();

        localization = appInitializer.getLocalization();

        // Must run before the tag and listener code below, since every view field stays null until
        // initUI looks it up in the inflated layout.
        initUI(configuration);

        // The tags give each button a fixed identifier. The null checks allow layouts that omit a
        // button.
        if (buttonMore != null) {
            buttonMore.setTag("ButtonShare");
        }
        if (buttonPrevious != null) {
            buttonPrevious.setTag("ButtonPrevious");
        }
        if (buttonNext != null) {
            buttonNext.setTag("ButtonNext");
        }
        if (buttonDelete != null) {
            buttonDelete.setTag("ButtonDelete");
        }

        // For swipe gesture
        gestureDetector = new GestureDetector(this, this);
        swipeMinDispace = AndroidUtils.dipToPx(SWIPE_MIN_DISTANCE_DP, this);
        swipeMaxOffPath = AndroidUtils.dipToPx(SWIPE_MAX_OFF_PATH_DP, this);
        swipeThresholdVelocity = AndroidUtils.dipToPx(SWIPE_THRESHOLD_VELOCITY_DP, this);

        // Get the source plugin for the selected items.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Long id = null;
        int sourcePluginId = -1;

        // Check if extras is null before calling any method of it
        if (extras != null) {

            // A missing SourcePluginId extra yields -1, which leads to the fallback id below.
            sourcePluginId = extras.getInt("SourcePluginId", -1);
            Log.trace(TAG_INTENT , "getting source plugin from intent extras , value is " + sourcePluginId);

            // Get id using intent
            id = (Long) getIntent().getExtras().get("id");
            Log.trace(TAG_INTENT , "getting id from intent , value is " + id);

        }else{
            Log.trace(TAG_INTENT , "extras are null");

        }

        // When the intent named no plugin, a fixed plugin id is used instead of -1.
        if (sourcePluginId == -1) {
            // No source plugin id, let's use music as best candidate
            Log.info(TAG_LOG, "Missing source plugin id, using music  as best candidate");
            sourcePluginId = 512;
        }

        if (sourcePluginId != -1) {
            SourcePluginManager sourcePluginManager = appInitializer.getSourcePluginManager();
            sourcePlugin = sourcePluginManager.getSource(sourcePluginId);
            // The controller comes from the plugin rather than being created here, and a later
            // setOpenItemScreen call can point it at another screen. For that reason onDestroy and
            // onBackPressed check getOpenItemScreen() before notifying it.
            openItemScreenController = sourcePlugin.getOpenItemScreenController();
            if (openItemScreenController == null) {
                // Without a controller, the error is logged and the screen stays open with no
                // button actions, no registration and no item attached.
                Log.error(TAG_LOG, "No controller! This screen needs a controller before being created");
            } else {

                if (buttonMore != null) {
                    buttonMore.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            openItemScreenController.moreButtonSelected();
                        }
                    });
                }
                if (buttonPrevious != null) {
                    buttonPrevious.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Previous and next run on a new thread, so the controller's work does
                            // not block the UI thread; results return through the setters that
                            // post to the UI thread. A swipe, by contrast, calls the controller on
                            // the UI thread from onFling.
                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    openItemScreenController.previous();
                                }
                            });
                            t.start();
                        }
                    });
                }
                if (buttonNext != null) {
                    buttonNext.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Thread t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    openItemScreenController.next();
                                }
                            });
                            t.start();
                        }
                    });
                }
                if (buttonDelete != null) {
                    buttonDelete.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            openItemScreenController.deleteButtonSelected();
                        }
                    });
                }

                // Set the screen property and initialize it
                openItemScreenController.setOpenItemScreen(this);
                // Registration comes before initScreen and attach so the controller has a screen
                // to call back into. initScreen receives true on a fresh launch and false when the
                // activity is recreated from saved state.
                openItemScreenController.initScreen(savedInstanceState == null);

                if (Log.isLoggable(1)) {
                    Log.info(TAG_LOG, "Screen fully initialized " + this);
                }

                // attach the item passed through the intent, if any
                if (id != null){
                    Log.trace(TAG_INTENT , "ready to launch openitemscreencontroller onplay ");
                    // Attaching happens last, once the screen is registered and initialized. A
                    // launch without an id attaches nothing here.
                    openItemScreenController.attach(id);
                }
            }
        } else {
            Log.error(TAG_LOG, "Unknown app source id, cannot show preview");
            // If we cannot initialize the screen correctly, close it and show its parent
            controller.getDisplayManager().hideScreen(this);
        }


    }

    /** manage the reopening of the activity, the item id is passed directly through the intent */

    protected void onNewIntent(Intent intent){

        // Get id using intent
        if (intent.getExtras() != null){
            Log.trace(TAG_INTENT , "intent.getExtras = " + intent.getExtras());

            // When the activity is reused with a new intent, only the item id is read. The source
            // plugin and controller chosen in onCreate stay in place, so the new item is attached
            // to that same controller.
            Long id = (Long) intent.getExtras().get("id");
            Log.trace(TAG_INTENT , "intent.getExtras.getid = " + id);

            if (id != null){

                openItemScreenController.attach(id);

            }
        }else{
            Log.trace(TAG_INTENT , "intent.getExtras = " + intent.getExtras());

        }


    }
    /**
     * Inflates the layout and looks up every view field. It is protected, so an override that uses
     * another layout must still set the fields the rest of the class reads, such as imageView,
     * layItemInfoPanel and playControl.
     */
    protected void initUI(Configuration configuration) {
        Log.trace(TAG_LOG, "Initializing UI");

        // Layout of the preview screen
        setContentView(R.layout.actopenitem);

        imageView = (ZoomableImageView) findViewById(R.id.openitem_imgpreview);
        // Rotation is disabled, and tablet mode follows the device info from the configuration.
        imageView.setAllowRotation(false);
        imageView.setTabletMode(configuration.getDeviceInfo().isTablet());
        imageView.setUseImprovedOnTouchEvent(false);
        // Action bar with information, if present.
        infoBar = findViewById(R.id.openitem_layinfobar);

        // Message to be shown over the progress bar
        infoMessage = (TextView) findViewById(R.id.openitem_lblinfomessage);

        // Progress bar to show the amount of a download/upload
        infoProgressBar = (ProgressBar) findViewById(R.id.openitem_lblinfoprogressbar);

        // Name of the preview item
        detailsName = (TextView)findViewById(R.id.openitem_lblname);

        // Details panel of the preview item
        detailsContainer = (LinearLayout)findViewById(R.id.openitem_layitemdetails);

        // Button more at the bottom of the screen
        buttonMore = (ImageButton) findViewById(R.id.openitem_btnshare);

        // Button previous
        buttonPrevious = (ImageButton) findViewById(R.id.openitem_btnprevious);

        // Button next
        buttonNext = (ImageButton) findViewById(R.id.openitem_btnnext);

        // Button delete
        buttonDelete = (ImageButton) findViewById(R.id.openitem_btndelete);

        // The details panel at the botton of the screen
        layItemInfoPanel = findViewById(R.id.openitem_layinfopanel);

        // The play control
        playControlContainer = (LinearLayout) findViewById(R.id.openitem_layplay);
        playControl = (ImageView) findViewById(R.id.openitem_btnplay);
        
        unplayableLabel = (TextView) findViewById(R.id.openitem_lblunplayable);

        progressBar = (ProgressBar) findViewById(R.id.openitem_progress);

        // By default the metadata must be hidden
        setItemDetailVisible(false);

        // Tapping on the metadata view hides it
        LinearLayout layItemDetails = (LinearLayout) findViewById(R.id.openitem_layitemdetails);
        // Both the details list and the surrounding panel close the details on a tap, so a tap
        // anywhere on the panel hides it.
        layItemDetails.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setItemDetailVisible(false);
            }
        });

        // Hide detail items on click event
        layItemInfoPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setItemDetailVisible(false);
            }
        });

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after onCreate, onStart and any state restore, so screenReady tells
        // the controller the views are fully set up. The call is skipped when no controller was
        // found.
        super.onPostCreate(savedInstanceState);

        // The screen was created, notify the controller
        if (openItemScreenController != null) {
            openItemScreenController.screenReady();
        }
    }

    @Override
    public void onDestroy() {
        // Only the screen the controller currently points to notifies it, so destroying an older
        // instance does not tear down a newer one registered in its place. freeBitmap runs after
        // the superclass call and recycles the last decoded bitmap.
        if (openItemScreenController != null && openItemScreenController.getOpenItemScreen() == this){
            openItemScreenController.onDestroyScreen();
        }
        super.onDestroy();
        freeBitmap();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in stages. It first closes an open details panel, then resets a zoomed
        // image, and only when neither applies does it fall through to the default behaviour,
        // which closes the screen.
        boolean handled = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Check the status of the screen
            if (canHideDetails() && layItemInfoPanel.getVisibility() == View.VISIBLE) {
                // Metadata shown, we simply hide the metadata without closing the screen
                toggleDetails();
            } else if(imageView.isZoomed()) {
                // The image is in a zoomed state, we reset the zoom instead of closing the screen
                imageView.resetImageScaleAndPosition();
            } else {
                // Open item screen visible with no'status', we can allow the default behavior
                // to close the screen and return to the upper one
                handled = super.onKeyDown(keyCode, event);
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    //---------------------------------------------------------------------
    //--------- Swipe mechanism implementation -----------------------------
    //---------------------------------------------------------------------
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings that drift vertically by more than swipeMaxOffPath are ignored. Otherwise a
        // leftward fling goes to the next item and a rightward one to the previous. Example with
        // thresholds of 240 px distance and 400 px/s: e1.x 700, e2.x 300 and velocityX -900 give
        // 400 > 240 and 900 > 400, so next() runs; the same move at -300 px/s does nothing. Errors
        // are logged, and the fling still counts as handled.
        try {
            if (Math.abs(e1.getY() - e2.getY()) > swipeMaxOffPath) {
                return false;
            }
            if (e1.getX() - e2.getX() > swipeMinDispace && Math.abs(velocityX) > swipeThresholdVelocity) {
                openItemScreenController.next();
            } else if (e2.getX() - e1.getX() > swipeMinDispace && Math.abs(velocityX) > swipeThresholdVelocity) {
                openItemScreenController.previous();
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Cannot detect fling", e);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        /*
         * The improvedOnTouchEvent method is used to check if the touch event
         * was a pinch and interpret this event
         */
        imageView.onImprovedTouchEvent(motionEvent);
        /*
         * Here we check if the last touch event was a pinch and in this case,
         * we don't detect the touch event (since it is already managed)
         */
        boolean lastEventStatus = imageView.getLatestTouchEventProcessed();
        // When the image view reports that it processed the event, as with a pinch, the event is
        // consumed here. Otherwise the gesture detector gets it and may call onFling.
        return lastEventStatus == true ? true : gestureDetector.onTouchEvent(motionEvent);
    }

    public void onLongPress(MotionEvent e) {}

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    public void onShowPress(MotionEvent e) {}

    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    /**
     * Because onDown returns true, gestureDetector.onTouchEvent reports the initial down event as
     * handled.
     */
    public boolean onDown(MotionEvent e) {
        return true;
    }

    //------------------ OpenItemScreen implementations ------------------

    public Object getUiScreen() {
        return this;
    }

    public int getScreenId() {
        // Fixed screen identifier returned to callers of the OpenItemScreen interface.
        return 7;
    }

    public void close() {
        controller.getDisplayManager().hideScreen(this);
    }



    public void setImage(final String path) {
        // Null or empty paths are ignored. imagePath is updated on the calling thread before the
        // change is posted, so a second call with the same path is skipped even if the first
        // decode has not run yet; for example, calling setImage("/a.jpg") twice logs the second
        // call and does nothing.
        if (path != null && path.length() != 0) {
            if (path.equals(imagePath)) {
                Log.debug(TAG_LOG, "Image did not change, no need to refresh it");
            } else {
                imagePath = path;
                runOnUiThread(new ImageViewChanger() {
                    @Override
                    protected void changeImageView() throws OutOfMemoryError, Exception {
                        // the screen size is needed and can be get through display object
                        Display display = getWindowManager().getDefaultDisplay();

                        Bitmap bitmap = decodeSampledBitmapFromResource(path, display.getWidth(),
                                display.getHeight());

                        // The EXIF orientation is read from the same file and applied after
                        // decoding. bitmapRecyclable is set only once the new bitmap is in the
                        // view.
                        ExifInterface exif = new ExifInterface(path);

                        bitmap = rotateBitmap(bitmap, exif);
                        imageView.setImageBitmap(bitmap);
                        bitmapRecyclable = true;
                    }
                });
            }
        }
    }

    /**
     * Chooses a subsampling factor from the bounds-only decode. It returns 1 when the image fits
     * within the requested size; otherwise it divides the shorter side by the matching requested
     * dimension and rounds. Example: a 4000x3000 image with a 1080x1920 request has height 3000 >
     * 1920 and width > height, so the factor is round(3000 / 1920) = round(1.56) = 2.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Two-pass decode: the first call only fills options.outWidth and outHeight, and the second
     * decodes the pixels with the computed inSampleSize. A file BitmapFactory cannot read yields
     * null from the second call.
     */
    private static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Maps the EXIF orientation tag to a rotation and returns a rotated copy. Normal or undefined
     * orientations return the input bitmap unchanged, and orientations with no case below leave
     * the matrix at identity.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, ExifInterface exif) {

        Matrix matrix;
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        if (orientation != ExifInterface.ORIENTATION_UNDEFINED
                && orientation != ExifInterface.ORIENTATION_NORMAL) {

            matrix = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(-90);
                    break;
            }
            // The filter flag smooths the rotated pixels. The decoded input bitmap is not recycled
            // here.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }

        return bitmap;
    }


    /**
     * Shows a drawable resource whose id is carried as the Integer opaque descriptor of the client
     * bitmap. A descriptor of another type throws ClassCastException inside changeImageView, which
     * shows the cannot-open-image message.
     */
    public void setImage(final com.gallavio.client.ui.Bitmap bitmap) {
        imagePath = null;
        if (bitmap != null) {
            runOnUiThread(new ImageViewChanger() {
                @Override
                protected void changeImageView() throws OutOfMemoryError, Exception {
                    bitmapRecyclable = false;
                    imageView.setImageResource((Integer)bitmap.getOpaqueDescriptor());
                }
            });
        }
    }

    /**
     * Bitmaps supplied by the caller stay owned by the caller, so bitmapRecyclable is cleared and
     * freeBitmap will not recycle them.
     */
    public void setImage(final Bitmap bitmap) {
        imagePath = null;
        if (bitmap != null) {
            runOnUiThread(new ImageViewChanger() {
                @Override
                protected void changeImageView() throws OutOfMemoryError, Exception {
                    bitmapRecyclable = false;
                    imageView.setImageBitmap(bitmap);
                }
            });
        }
    }


    /**
     * The title is not applied to a view here; it is handed back to the controller on the UI
     * thread.
     */
    public void setTitle(final String title) {
        runOnUiThread(new Runnable() {
            public void run() {
                openItemScreenController.setTitle(title);
            }
        });
    }


    /**
     * Compares every argument with the copy kept from the previous call. Only when something
     * differs are the copies updated and the panel rebuilt on the UI thread; for example, two
     * calls with the same name, vectors and flags rebuild the panel once.
     */
    public void setDetails(final String name,
            final Vector labels,
            final Vector values,
            final String exportedServicesLabel,
            final String[] exportedServicesValues,
            final boolean isCopyrighted) {
        // Let's reduce rendering overhead by verifying that the details
        // are different than the last time.
        if (StringUtil.areEqualOrBothNull(lastName, name) == true &&
                StringUtil.areEqualOrBothNull(lastLabels, labels) == true &&
                StringUtil.areEqualOrBothNull(lastValues, values) == true &&
                StringUtil.areEqualOrBothNull(lastExportedServicesLabel, exportedServicesLabel) == true &&
                StringUtil.areEqualOrBothNull(lastExportedServicesValues, exportedServicesValues) == true &&
                lastIsCopyrighted == isCopyrighted) {
            Log.debug(TAG_LOG, "Skipped refresh of details that were not changed");
        } else {
            Log.debug(TAG_LOG, "Details changed");
            lastName = name;
            lastLabels = labels;
            lastValues = values;
            lastExportedServicesLabel = exportedServicesLabel;
            lastExportedServicesValues = exportedServicesValues;
            lastIsCopyrighted = isCopyrighted;
            runOnUiThread(new Runnable() {
                public void run() {
                    setDetailsInternal(name, labels, values, exportedServicesLabel, exportedServicesValues, isCopyrighted);
                }
            });
        }
    }

    protected void setDetailsInternal(String name,
            Vector labels,
            Vector values,
            String exportedServicesLabel,
            String[] exportedServicesValues,
            boolean isCopyrighted) {
        if (Log.isLoggable(3)) {
            int count = exportedServicesValues == null ? 0 : exportedServicesValues.length;
            Log.trace(TAG_LOG, "setDetailsInternal " + name + " with " + count + " exported values");
        }
        // detailsContainer is null only before initUI has run, so the rebuild is dropped instead
        // of failing.
        if (detailsContainer == null) {
            Log.error(TAG_LOG, "Cannot set details: screen not initialized");
            return;
        }
        
        // The name
        detailsName.setText(name);
        // Remove all dynamically added rows, keeping the name field
        detailsContainer.removeViews(1, detailsContainer.getChildCount()-1);
        
        LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Add all detail rows
        for (int i = 0; i < labels.size(); i++) {
            String label = (String)labels.elementAt(i);
            String value = (String)values.elementAt(i);
            if (Log.isLoggable(1)) {
                Log.info(TAG_LOG, "Setting " + label + " to \"" + value + "\"");
            }
            
            View vwOpenItemDetail = layoutInflater.inflate(R.layout.vwopenitemdetail, null);
            TextView lblLabel = (TextView)vwOpenItemDetail.findViewById(R.id.openitemdetail_lblLabel);
            TextView lblValue = (TextView)vwOpenItemDetail.findViewById(R.id.openitemdetail_lblValue);
            
            lblLabel.setText(label);
            lblValue.setText(value);
            
            detailsContainer.addView(vwOpenItemDetail);
        }
        
        // The exported services row is added only when a label is given. In that case
        // exportedServicesValues must be non-null, because its length is read.
        if (exportedServicesLabel != null) {
            View vwOpenItemPublished = layoutInflater.inflate(R.layout.vwopenitempublished, null);
            TextView lblLabel = (TextView)vwOpenItemPublished.findViewById(R.id.openitempublished_lblLabel);
            LinearLayout layIcons = (LinearLayout)vwOpenItemPublished.findViewById(R.id.openitempublished_layIcons);

            lblLabel.setText(exportedServicesLabel);
            ExternalServiceCache services = controller.getExternalServiceCache();
            
            for (int i = 0; i < exportedServicesValues.length; ++i) {
                String serviceName = exportedServicesValues[i];
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Parsed exported service: " + serviceName);
                }
                ImageView imgShare = new ImageView(this);
                // The email entry uses a bundled drawable, and other names use the icon bytes from
                // the external service cache. A name missing from the cache still adds an empty
                // ImageView, which keeps the positions of later icons.
                if (serviceName.equals("email")) {
                    imgShare.setImageResource(R.drawable.openitem_imgemail);
                } else {
                    Service service = services.getCachedService(serviceName);
                    if (service != null) {
                        byte[] iconBytes = service.getIcon();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                        imgShare.setImageBitmap(bitmap);
                    }
                }
                // Each icon gets 2 dp of side padding and is capped at 20 dp in both directions;
                // adjustViewBounds keeps its aspect ratio.
                imgShare.setPadding(AndroidUtils.dipToPx(2, this), 0, AndroidUtils.dipToPx(2, this), 0);
                imgShare.setAdjustViewBounds(true);
                imgShare.setMaxHeight(AndroidUtils.dipToPx(20, this));
                imgShare.setMaxWidth(AndroidUtils.dipToPx(20, this));
                layIcons.addView(imgShare);
            }
            detailsContainer.addView(vwOpenItemPublished);
        }
        // Shows the isCopyrighted details after the exported services
        setIsCopyrightedDetailsInternal(layoutInflater, isCopyrighted);
    }
    
    /**
     * Adds the isCopyrighted details: a label and a value
     *
     * @param layoutInflater the inflater for the detail element
     * @param isCopyrighted if the information is copyrighted
     */
    protected void setIsCopyrightedDetailsInternal(LayoutInflater layoutInflater,
            boolean isCopyrighted) {
        // If the item is copyrighted, the information must be added to the details screen.
        if (isCopyrighted) {
            // The label and value come from localization keys, not from the caller. The row is
            // added after everything else, so it is always the last child when present.
            String label = localization.getLanguage("open_item_copyrighted_label");
            String value = localization.getLanguage("open_item_copyrighted_value");
            if (Log.isLoggable(1)) {
                Log.info(TAG_LOG, "Showing copyrighted info");
            }
            
            View vwOpenItemDetail = layoutInflater.inflate(R.layout.vwopenitemcopyrighted, null);
            TextView lblLabel = (TextView)vwOpenItemDetail.findViewById(R.id.openitemcopyrighted_lbllabel);
            TextView lblValue = (TextView)vwOpenItemDetail.findViewById(R.id.openitemcopyrighted_lblvalue);
            
            lblLabel.setText(label);
            lblValue.setText(value);
            
            detailsContainer.addView(vwOpenItemDetail);
        }
    }

    public void toggleDetails() {
        // Does nothing when canHideDetails returns false, so an override returning false keeps the
        // panel in its current state.
        if (canHideDetails()) {
            if (layItemInfoPanel.getVisibility() == View.VISIBLE) {
                setItemDetailVisible(false);
            } else {
                setItemDetailVisible(true);
            }
        }
    }

    private void setItemDetailVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden panel takes no layout space. Nothing is
        // posted here, so callers must already be on the UI thread.
        layItemInfoPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void hidePlayControl(final String errorMessage) {
        // Hides the play container and button. With an error message, the unplayable label shows
        // the message and the play button is made visible again; without one, the unplayable label
        // is hidden too.
        runOnUiThread(new Runnable() {
            public void run() {
                // Hides the play button panel
                if (playControlContainer != null) {
                    playControlContainer.setVisibility(View.GONE);
                }
                playControl.setVisibility(View.GONE);

                if (errorMessage != null) {
                    if (unplayableLabel != null) {
                        unplayableLabel.setText(errorMessage);
                        unplayableLabel.setVisibility(View.VISIBLE);
                    }

                    playControl.setVisibility(View.VISIBLE);
                } else {
                    // Hides the unplayable panel
                    if (unplayableLabel != null) {
                        unplayableLabel.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void showPlayControl(final OpenItemScreen.OnPlayListener onPlayListener, final int iconType) {
        if (Log.isLoggable(2)) {
            Log.debug(TAG_LOG, "Is imageView shown? " + (imageView.isShown() ? "yes" : "no"));
        }
        // The click listener is replaced only when a listener is given, so a null listener keeps
        // whichever one was set before. The image view is made visible along with the controls.
        runOnUiThread(new Runnable() {
            public void run() {
                if (onPlayListener != null) {
                    playControl.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            onPlayListener.onPlay();
                        }
                    });
                }
                if (playControlContainer != null) {
                    playControlContainer.setVisibility(View.VISIBLE);
                }
                // Hides the unplayable panel
                if (unplayableLabel != null) {
                    unplayableLabel.setVisibility(View.GONE);
                }
                imageView.setVisibility(View.VISIBLE);

                // Depending on the icon type, we will change the controls
                // to represent a different status
                redrawPlayControl(playControl, iconType);

                playControl.setVisibility(View.VISIBLE);
            }
        });
    }

    protected static void redrawPlayControl(ImageView playControl, int iconType) {
        // Icon types 1 and 6 share the play drawable. Any type without a case leaves the current
        // drawable as it is and only logs.
        switch (iconType) {
            case 1:
            case 6:
                playControl.setImageResource(R.drawable.openitem_btnplay);
                break;
            case 2:
                playControl.setImageResource(R.drawable.openitem_btnopen);
                break;
            case 3:
                playControl.setImageResource(R.drawable.openitem_btndownload);
                break;
            case 4:
                playControl.setImageResource(R.drawable.openitem_btnpause);
                break;
            default:
                Log.debug(TAG_LOG, "Invisible prepare with no UI feedback");
        }
    }

    private void freeBitmap() {
        // Recycles only bitmaps decoded by setImage(String), and only when MediaUtils.isRecyclable
        // accepts the drawable. It is called before each image change and on destroy; a recycled
        // bitmap cannot be drawn, so ImageViewChanger sets a null bitmap right afterwards.
        if (bitmapRecyclable && imageView.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable)imageView.getDrawable();
            if (MediaUtils.isRecyclable(bd)) {
                if (Log.isLoggable(3)) {
                    Log.trace(TAG_LOG, "Recycling bitmap " + bd.getBitmap());
                }
                bd.getBitmap().recycle();
            }
        }
    }

    public void setImageZoomable(boolean zoomable) {
        imageView.setZoomable(zoomable);
    }

    public void setInfoBarMessage(final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (infoMessage != null) {
                    infoMessage.setText(message);
                }
            }
        });
    }

    public void setInfoBarProgress(final Progress progress) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (infoProgressBar != null) {
                    // The bar always runs from 0 to 100. A percentage of 0 switches it to
                    // indeterminate, while 45, for example, shows a determinate bar at 45 of 100.
                    int percentage = progress.getPercentage();
                    infoProgressBar.setMax(100);
                    infoProgressBar.setProgress(percentage);
                    boolean indeterminate = percentage == 0;
                    infoProgressBar.setIndeterminate(indeterminate);
                }
            }
        });
    }

    public void showInfoBar() {
        setInfoBarVisible(true);
    }

    public void hideInfoBar() {
        setInfoBarVisible(false);
    }

    private void setInfoBarVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            public void run() {
                // The null check lets layouts without an info bar ignore these calls.
                if (infoBar != null) {
                    int visibility = visible ? View.VISIBLE : View.GONE;
                    infoBar.setVisibility(visibility);
                }
            }
        });
    }

    public void showInfoProgressBar() {
        setInfoProgressBarVisible(true);
    }

    public void hideInfoProgressBar() {
        setInfoProgressBarVisible(false);
    }

    private void setInfoProgressBarVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (infoProgressBar != null) {
                    int visibility = visible ? View.VISIBLE : View.GONE;
                    infoProgressBar.setVisibility(visibility);
                }
            }
        });
    }

    public Object getContainerUiScreen() {
        return this;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public ActionBarWidget getActionBarWidget() {
        // Looks the action bar view up by id on each call. The cast requires the layout's
        // actionbar view to be an AndroidActionBarView.
        AndroidActionBarView actionBarView = (AndroidActionBarView) findViewById(R.id.actionbar);
        return actionBarView;
    }

    public com.gallavio.client.ui.Bitmap getActionBitmap(int action) {
        com.gallavio.client.ui.Bitmap actionIcon = null;
        // Only action 1 has an icon, made by wrapping a drawable id in a client Bitmap; any other
        // action returns null.
        switch (action) {
            case 1: {
                actionIcon = new com.gallavio.client.ui.Bitmap(new Integer(R.drawable.actionbar_imginfo));
            } break;
        }
        return actionIcon;
    }

    /**
     * Checks if clicking on the image hides the metadata.
     *
     * @return true if the metadata is hidable, false otherwise.
     */
    protected boolean canHideDetails() {
        return true;
    }

    @Override
    public void onBackPressed() {

        // Notifies the controller before finishing, but only if it still refers to this screen.
        if (openItemScreenController != null && openItemScreenController.getOpenItemScreen() == this){
            openItemScreenController.onDestroyScreen();
        }
        // super.onBackPressed finishes the activity, and onDestroy checks the same condition again
        // when the activity is destroyed.
        super.onBackPressed();
    }

    public void setProgressVisibility(final boolean visible) {
        runOnUiThread(new Runnable() {
            public void run() {
                // progressBar is used without a null check, so the layout must contain the
                // openitem_progress view.
                progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public boolean isProgressVisible() {
        // Reads the visibility directly, so a setProgressVisibility call still waiting on the UI
        // thread is not reflected yet.
        return progressBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Template for image changes run on the UI thread. run frees the old bitmap, clears the view,
     * requests garbage collection and then calls changeImageView. Out-of-memory errors and other
     * exceptions are caught and turned into localized messages, so a failed decode leaves the view
     * empty instead of crashing the screen.
     */
    private abstract class ImageViewChanger implements Runnable {

        public void run() {
            // freeBitmap extracts the old image from an ImageView and frees its memory
            freeBitmap();
            // a null bitmap is set into an ImageView in order to force the heap cleaning
            imageView.setImageBitmap(null);
            // force the cleaning of the heap.
            System.gc();
            try {
                changeImageView();
            } catch (OutOfMemoryError oom) {
                Log.error(TAG_LOG, "Cannot show image", oom);
                controller.getDisplayManager().showMessage(
                        AndroidOpenItemScreen.this, controller.getLocalization()
                        .getLanguage("dialog_insufficient_memory"));
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot show image", e);
                controller.getDisplayManager().showMessage(AndroidOpenItemScreen.this,
                        controller.getLocalization().getLanguage(
                                "dialog_cannot_open_image"));
            }
        }

        /**
         * Implementations set the new image and update bitmapRecyclable to match it; anything they
         * throw is reported by run.
         */
        protected abstract void changeImageView() throws OutOfMemoryError, Exception;
    }
}
