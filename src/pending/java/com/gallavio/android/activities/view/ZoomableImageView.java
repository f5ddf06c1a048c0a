package com.gallavio.android.activities.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.gallavio.android.AndroidUtils;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;

public class ZoomableImageView extends View
        implements MultiTouchController.MultiTouchObjectCanvas<ZoomableImageView.Img> {

    private static final String TAG_LOG = ZoomableImageView.class.getSimpleName();

    private static final int UI_MODE_ROTATE = 1;

    private static final int UI_MODE_ANISOTROPIC_SCALE = 2;
    private int mUIMode = UI_MODE_ROTATE;

    private Img mImgToDisplay;

    private int mLastWidth;

    private int mLastHeight;

    private boolean mAllowRotation;

    /**
     * When set to true, it instructs the view to use a more efficient onTouch
     * event management.
     */
    private boolean mUseImprovedOnTouchEvent;
    
    private boolean mLatestTouchEventProcessed;

    private boolean mZoomable;

    /**
     * This flag indicates if the component is used on a tablet. When this flag is
     * set to true it allows to load a higher resolution version of an image.
     */
    private boolean mTabletMode;

    private MultiTouchController<Img> multiTouchController;

    private GestureDetector mGestureDetector;

    public ZoomableImageView(Context context) {
        super(context);
        initVars(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVars(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVars(context);
    }

    public boolean getAllowRotation() {
        return mAllowRotation;
    }

    public void setAllowRotation(boolean newValue) {
        mAllowRotation = newValue;
    }

    public boolean getTabletMode() {
        return mTabletMode;
    }

    public void setTabletMode(boolean newValue) {
        mTabletMode = newValue;
    }

    public boolean isZoomable() {
        return mZoomable;
    }

    public void setZoomable(boolean newValue) {
        mZoomable = newValue;
    }

    public boolean isZoomed() {
        return (mImgToDisplay != null && isZoomable()) ? mImgToDisplay.isZoomed() : false;
    }
    
    public boolean getLatestTouchEventProcessed() {
        return mLatestTouchEventProcessed;
    }

    public void setUseImprovedOnTouchEvent(boolean newValue) {
        this.mUseImprovedOnTouchEvent = newValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (mUseImprovedOnTouchEvent) ? onImprovedTouchEvent(event) : super.onTouchEvent(event);
    }

    /**
     * This method has been added to improve the original onTouchEvent() method. In the original
     * implementation the event is always processed by the MultiTouchController even when a single
     * touch event should be processed by the Thumbnailer Component. This implementation invokes the
     * processing from the Multi Touch Controller only when the event cannot be processed by the
     * Gesture Detector (e.g. when a multi touch event is detected).
     *
     * @param event the touch event to process.
     * @return true if the event was processed, false otherwise.
     */
    public boolean onImprovedTouchEvent(MotionEvent event) {
        // When zooming is disabled, every event is reported as unhandled so it passes to the
        // parent.
        if (!isZoomable()) {
            return false;
        }
        boolean gestureCatched      = false;
        // The gesture detector sees every event first. The multi-touch controller runs only when
        // the detector did not consume the event, so a double tap does not also start a drag.
        gestureCatched = mGestureDetector.onTouchEvent(event);
        if (!gestureCatched) {
            gestureCatched = multiTouchController.onTouchEvent(event);
            // Each pointer-up is checked so that an image pinched smaller than its fitting size
            // snaps back to the center once a finger lifts.
            if ((event.getAction() == MotionEvent.ACTION_POINTER_UP ||
               event.getAction() == MotionEvent.ACTION_POINTER_2_UP ||
               event.getAction() == MotionEvent.ACTION_POINTER_3_UP) &&
                mImgToDisplay != null) {

                // Check if the image should be automatically centered
                mImgToDisplay.centerImageInsideDrawableAreaIfNeeded();
            }
        }
        return gestureCatched;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mImgToDisplay != null) {
            mImgToDisplay.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mLastWidth = w;
        mLastHeight = h;

        // A 0x0 size is ignored so the image is not recentered against an empty area, which would
        // make the contain scale zero.
        if(mImgToDisplay != null && (w != 0 || h != 0)) {
            mImgToDisplay.setViewSize(mLastWidth, mLastHeight);
        }
    }

    public void onDestroy() {
        if(mImgToDisplay != null) {
            mImgToDisplay.unload();
        }
    }

    //------------------------------------------------------------------
    // The following methods must be implemented to implement
    //   the "MultiTouchObjectCanvas" interface.
    //------------------------------------------------------------------

    // Return the img (out of only one) which is under the point.
    // In this app it's very simple since we have only 1 img and
    // not looking at the point...
    //
    @Override
    public Img getDraggableObjectAtPoint(MultiTouchController.PointInfo touchPoint) {
        return mImgToDisplay;
    }

    // Select or drag or pinch-stretch the obj.
    // You can assume that the object whose coordinates you return
    // in getPositionAndScale() will be the only object on the screen,
    // and that selectObject() and setPositionAndScale() will
    // be called during the same event-handling cycle.
    // Even getDraggableObjectAtPoint() is called directly before to determine
    // if the touch x,y really is on the object.

    // Get the current position and scale of the selected image.
    // Called whenever a new image is selected.
    @Override
    public void getPositionAndScale(Img img,
                                    MultiTouchController.PositionAndScale objPosAndScaleOut) {
        // Only one scale mode is reported as active, depending on the anisotropic flag. In uniform
        // mode the single scale is the mean of the two axis scales.
        objPosAndScaleOut.set(img.getCenterX(),
                img.getCenterY(),
                (mUIMode & UI_MODE_ANISOTROPIC_SCALE) == 0,
                ((img.getScaleX() + img.getScaleY()) / 2),
                (mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0,
                img.getScaleX(),
                img.getScaleY(),
                (mUIMode & UI_MODE_ROTATE) != 0,
                img.getAngle());
    }

    // Set the position and scale of the dragged/stretched image.
    @Override
    public boolean setPositionAndScale(Img obj,
                                       MultiTouchController.PositionAndScale newObjPosAndScale,
                                       MultiTouchController.PointInfo touchPoint) {

        boolean ok = false;
        if(mImgToDisplay != null) {
            // The controller's proposed position is applied only if the image accepts it. A
            // rejected move leaves the previous state on screen, and no redraw is requested.
            ok = mImgToDisplay.setPos(newObjPosAndScale);
        }
        if (ok) {
            invalidate();
        }
        // This records whether the last pinch or drag update was accepted, so callers can tell
        // whether the view consumed it.
        mLatestTouchEventProcessed = ok;
        return ok;
    }

    @Override
    public void selectObject(Img obj, MultiTouchController.PointInfo touchPoint) {
        invalidate();
    }

    public void setImageResource(int resId) {

        // The previous image's bitmap is released before it is replaced. With resId 0, the old
        // image is unloaded but stays referenced, and it then draws nothing.
        if(mImgToDisplay != null) {
            // Release the previous Img object if necessary
            mImgToDisplay.unload();
        }

        if (resId != 0) {
            mImgToDisplay = new Img(getResources(), resId, mLastWidth, mLastHeight,
                                    mTabletMode, mAllowRotation);
            performCommonImgInitializationTasks();
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            setImageDrawable(bitmapDrawable);
        } else if (mImgToDisplay != null) {
            mImgToDisplay.unload();
        }
    }

    public void setImageDrawable(BitmapDrawable drawable) {
        
        if(mImgToDisplay != null) {
            // Release the previous Img object if necessary
            mImgToDisplay.unload();
        }

        if (drawable != null) {
            mImgToDisplay = new Img(getResources(), drawable,
                                    mLastWidth, mLastHeight, mTabletMode, mAllowRotation);
            performCommonImgInitializationTasks();
        }
    }

    private void performCommonImgInitializationTasks() {
        invalidate();
    }

    /**
     * Get the drawable displayed inside the component.
     * @return the displayed drawable, or null if no image is set.
     */
    public Drawable getDrawable() {
        return (mImgToDisplay != null) ? mImgToDisplay.getDrawable() : null;
    }

    /**
     * Reset the current scale and recenter the image inside the view.
     */
    public void resetImageScaleAndPosition() {
        if(mImgToDisplay != null) {
            mImgToDisplay.centerImageInsideDrawableArea();
            this.invalidate();
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    // PRIVATE HELPER METHODS
    // //////////////////////////////////////////////////////////////////////////

    /**
     * Initialize global variables
     * @param context the context in which this thumbnailer is used.
     */
    private void initVars(Context context) {
        // The guard keeps a single controller per view even if this method runs more than once.
        if (multiTouchController == null) {
            multiTouchController = new MultiTouchController<Img>(this);
            setBackgroundColor(Color.BLACK);
        }

        // Set default flags
        setAllowRotation(true);
        // Use the improved onTouchEvent implementation
        setUseImprovedOnTouchEvent(true);

        mGestureDetector = new GestureDetector(context, mSimpleGestureListener);
    }

    GestureDetector.SimpleOnGestureListener mSimpleGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            boolean result = false;
            if(mImgToDisplay != null) {
                result = mImgToDisplay.handleDoubleTap();
                if(result) {
                    ZoomableImageView.this.invalidate();
                }
            }
            return result;
        }

    };

    //------------------------------------------------------------------
    // This is the class that draws the image on the screen.
    //------------------------------------------------------------------
    //

    class Img {

        /* This variable determines the maximum scale that users can apply to the image */
        private static final float MAX_SCALE_ALLOWED = 3.5f;

        private static final float MAX_INITIAL_SCALE_ALLOWED = 1.4f;

        private static final float SCREEN_MARGIN = 100; //screen margin (pix)

        private static final double TOLERANCE_FACTOR = 0.01;

        private final boolean mTabletMode;

        private final boolean mRotateImage;

        /**
         * The width of the drawable on which this object is drawn.
         */
        private int mDrawableAreaWidth;

        /**
         * The height of the drawable on which this object is drawn.
         */
        private int mDrawableAreaHeight;

        /**
         * The minimum scale that must be applied to the image in order to fit the drawable area.
         * This means that when resizing the image still the image scale can be set to 1 and the
         * image fully fit the view in width or height.
         */
        private float mMaximumContainScale;

        private float centerX;

        private float centerY;

        private float scaleX;

        private float scaleY;

        private float angle;

        private float minX;

        private float maxX;

        private float minY;

        private float maxY;

        private final float mMaxScaleAllowed;

        private final float mMaxInitialScaleAllowed;

        /**
         * The width of the image calculate considering the BitmapDrawable.getIntrinsicWidth().
         */
        private int mImageOriginalWidth;

        /**
         * The height of the image calculate considering the BitmapDrawable.getIntrinsicHeight().
         */
        private int mImageOriginalHeight;

        private Drawable mDrawable;

        private final int mResId;

        public Img(Resources res, int resId, int width, int height, boolean tabletMode,
                   boolean allowRotation) {

            // The chained constructor sets only the sizes and limits. The drawable must be
            // assigned before load reads its intrinsic size.
            this(true, res, resId, width, height, tabletMode, allowRotation);
            mDrawable = res.getDrawable(resId);
            this.load();
        }

        public Img(Resources res, BitmapDrawable drawable, int width, int height, boolean tabletMode,
                   boolean allowRotation) {

            this(true, res, 0, width, height, tabletMode, allowRotation);
            mDrawable = drawable;
            this.load();
        }

        @SuppressWarnings("unused")
        private Img(boolean isForResource, Resources res, int resId, int width, int height,
                    boolean tabletMode, boolean allowRotation) {

            mResId = resId;
            mDrawableAreaWidth = width;
            mDrawableAreaHeight = height;

            mRotateImage = allowRotation;
            mTabletMode = tabletMode;

            // Convert the scale limits according to the screen density, so that
            // they are independent from the screen resolution.
            mMaxScaleAllowed = AndroidUtils.dipToPx(MAX_SCALE_ALLOWED, res);
            mMaxInitialScaleAllowed = AndroidUtils.dipToPx(MAX_INITIAL_SCALE_ALLOWED, res);
        }

        public void setViewSize(int newWidth, int newHeight) {

            mDrawableAreaWidth = newWidth;
            mDrawableAreaHeight = newHeight;

            centerImageInsideDrawableArea();
        }

        private void load() {
            if(mDrawable == null) {
                // Without a drawable, the state is forced to the origin at unit scale, so the
                // getters return defined values.
                this.setPos(0, 0, 1.0f, 1.0f, 0.0f, true);
            } else {
                mImageOriginalWidth = mDrawable.getIntrinsicWidth();
                mImageOriginalHeight = mDrawable.getIntrinsicHeight();

                this.centerImageInsideDrawableArea();
            }
        }

        public void unload() {
            // Only bitmaps passed in from outside are recycled, and only when MediaUtils allows
            // it. Resource drawables (non-zero mResId) may be shared and are left alone.
            if(mResId == 0 && mDrawable != null && mDrawable instanceof BitmapDrawable) {                
                // Recycle the image content only if it is a temporary bitmap, managed by the thumbnailer
                BitmapDrawable bd = (BitmapDrawable)mDrawable;
                if(MediaUtils.isRecyclable(bd)) {
                    bd.getBitmap().recycle();
                }
            }
            mDrawable = null;

            System.gc();
        }

        public boolean setPos(MultiTouchController.PositionAndScale newImgPosAndScale) {
            return setPos(newImgPosAndScale.getXOff(),
                    newImgPosAndScale.getYOff(),
                    ((mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0) ? newImgPosAndScale
                            .getScaleX() : newImgPosAndScale.getScale(),
                    ((mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0) ? newImgPosAndScale
                            .getScaleY() : newImgPosAndScale.getScale(),
                    newImgPosAndScale.getAngle(),
                    false);
        }

        /**
         * Try to set a new image position and scale. The input parameters are valid only if:
         * - the scale factor of both dimension is below a max scale factor allowed.
         * - the new rectangle containing the image has an overlap with the view, at least of
         *   that specified with the following rule:
         *   - overlap rate y: view height * 0.2.
         * - the image is not only panned while it is at its contain scale.
         *   This rule does not apply if "forced".
         *
         * @param centerX: the new x coordinate of the image center on the screen.
         * @param centerY: the new y coordinate of the image position on the screen.
         * @param scaleX: the new x scaling factor.
         * @param scaleY: the new y scaling factor.
         * @param angle: the new angle, applied only if mRotateImage is set.
         * @param force: set to true to force the set even if the values does not
         *               fullfill the rules.
         * @return true if the values has been applied, false otherwise.
         */
        private boolean setPos(float centerX, float centerY, float scaleX, float scaleY,
                               float angle, boolean force) {

            // Integer halving happens before the scale is applied, so an odd width loses half a
            // pixel: a width of 101 at scale 2.0 gives a half-extent of 50 * 2 = 100, not 101. The
            // bounds are therefore symmetric around the center but can be one pixel narrower than
            // the image.
            float ws = (mImageOriginalWidth / 2) * scaleX;
            float hs = (mImageOriginalHeight / 2) * scaleY;

            float newMinX = centerX - ws;
            float newMinY = centerY - hs;
            float newMaxX = centerX + ws;
            float newMaxY = centerY + hs;

            // Forced calls come from centering and loading, and they bypass every limit below.
            // Only gesture-driven calls, and the double-tap zoom, are validated.
            if (!force) {
                // A pan is not allowed while the image is at its contain scale.
                if (isOnlyAPan(scaleX, scaleY, angle)) {
                    // A pure pan is rejected only when the scale is already the contain scale, so
                    // an image that exactly fits cannot be dragged around. Once zoomed in or out,
                    // panning is allowed again.
                    if(isEqualWithTolerance(scaleX, mMaximumContainScale)) {
                        return false;
                    }
                }

                // The vertical rule keeps at least 20% of the view height overlapped by the image.
                // For a view 1000 px tall the margin is 200, so the top edge may not go below 800
                // and the bottom edge may not rise above 200.
                int screenMarginHeigth = (int)(((double)mDrawableAreaHeight) * 0.2);

                if (newMinY > (mDrawableAreaHeight - screenMarginHeigth) ||
                        newMaxY < screenMarginHeigth) {
                    return false;
                }

                // If only a pan is applied to the image, this additional
                // check must be done to avoid the image to be moved
                // completely out of the screen.
                if (isOnlyAPan(scaleX, scaleY, angle)) {
                    // This horizontal check applies only to pure pans. It rejects a move that
                    // would leave a gap at one side while the other side is still inside the view.
                    // For example, with width 800, bounds 10..900 are rejected because the left
                    // edge is inside and the right edge overflows on the same side.
                    if ((newMinX > 0 && newMaxX > mDrawableAreaWidth) ||
                       (newMinX < 0 && newMaxX < mDrawableAreaWidth)) {
                        return false;
                    }
                }

                // Check if the image is not scaled more than the allowed value.
                if (((scaleX - mMaxScaleAllowed) > TOLERANCE_FACTOR) ||
                        ((scaleY - mMaxScaleAllowed) > TOLERANCE_FACTOR)) {
                    return false;
                }
            }

            this.centerX = centerX;
            this.centerY = centerY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;

            // The angle is stored only when rotation is enabled. The bounds and the other values
            // are always stored, so with rotation off the last stored angle stays as it was.
            if (mRotateImage) {
                this.angle = angle;
            }
            this.minX = newMinX;
            this.minY = newMinY;
            this.maxX = newMaxX;
            this.maxY = newMaxY;

            return true;
        }

        public boolean containsPoint(float scrnX, float scrnY) {
            return (scrnX >= minX && scrnX <= maxX && scrnY >= minY && scrnY <= maxY);
        }

        public void draw(Canvas canvas) {
            try {
                canvas.save();

                // The rotation pivot is the midpoint of the stored bounds, which is the image
                // center. Translating there, rotating, then translating back rotates the image in
                // place. The angle is in radians and is converted to degrees for the canvas.
                float dx = ((float) (maxX + minX)) / 2;
                float dy = ((float) (maxY + minY)) / 2;

                if(mDrawable != null) {
                    mDrawable.setBounds((int) minX, (int) minY, (int) maxX,
                            (int) maxY);

                    canvas.translate(dx, dy);

                    if (mRotateImage) {
                        canvas.rotate(angle * 180.0f / (float) Math.PI);
                    }

                    canvas.translate(-dx, -dy);

                    mDrawable.draw(canvas);
                }
                // Restore runs even when there is no drawable, which keeps save and restore
                // balanced. If an exception occurs before restore, it is logged and the draw is
                // skipped.
                canvas.restore();
            } catch (Exception ex) {
                Log.error(TAG_LOG, "Error while drawing", ex);
            }
        }

        public Drawable getDrawable() {
            return mDrawable;
        }

        public int getWidth() {
            return mImageOriginalWidth;
        }

        public int getHeight() {
            return mImageOriginalHeight;
        }

        public float getCenterX() {
            return centerX;
        }

        public float getCenterY() {
            return centerY;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getAngle() {
            return angle;
        }

        public float getMinX() {
            return minX;
        }

        public float getMaxX() {
            return maxX;
        }

        public float getMinY() {
            return minY;
        }

        public float getMaxY() {
            return maxY;
        }

        /**
         * Center the image inside the drawable area resetting the position,
         * the scale factors and the angle.
         */
        public void centerImageInsideDrawableArea() {
            final float centerX = mDrawableAreaWidth / 2.0f;
            final float centerY = mDrawableAreaHeight / 2.0f;

            // This must be recomputed before setPos, because the forced set and every later
            // contain-scale check read mMaximumContainScale.
            mMaximumContainScale = calculateBestScale();

            float scaleX = mMaximumContainScale;
            float scaleY = mMaximumContainScale;
            float angle = 0.0f;

            this.setPos(centerX, centerY, scaleX, scaleY, angle, true);
        }

        public void centerImageInsideDrawableAreaIfNeeded() {
            float containScale = calculateBestScale();
            float centerX = mDrawableAreaWidth / 2.0f;
            float centerY = mDrawableAreaHeight / 2.0f;

            //Containment check (centered)
            float ws = (mImageOriginalWidth / 2) * containScale;
            float hs = (mImageOriginalHeight / 2) * containScale;

            float containMinX = centerX - ws;
            float containMinY = centerY - hs;
            float containMaxX = centerX + ws;
            float containMaxY = centerY + hs;

            // Center the image only if it is scaled below the contain scale and does not cover the centered area
            if(Math.min(scaleX, scaleY) < containScale) {
                if(minX > containMinX || maxX < containMaxX
                        || minY > containMinY || maxY < containMaxY) {
                    setPos(centerX, centerY, containScale, containScale, 0, true);
                }
            }
        }

        public boolean handleDoubleTap() {
            float containScale = calculateBestScale();

            // If neither axis is at the contain scale, the image is reset to fit. Otherwise it
            // zooms to twice the contain scale, clamped to the maximum. Since that zoom is not
            // forced, setPos may still refuse it, yet true is returned and the view is redrawn
            // either way.
            if (!isEqualWithTolerance(scaleX, containScale)
                    && !isEqualWithTolerance(scaleY, containScale)) {
                centerImageInsideDrawableArea();
            } else {
                // Scale up: increase the scale factor by two the image
                float newScaleFactor = Math.min((2.0f * containScale), mMaxScaleAllowed);
                setPos(centerX, centerY, newScaleFactor, newScaleFactor, 0, false);
            }
            return true;
        }

        public boolean isZoomed() {
            float containScale = calculateBestScale();
            // The image counts as zoomed when either axis differs from the contain scale by at
            // least the tolerance.
            return !isEqualWithTolerance(containScale, scaleX) ||
                    !isEqualWithTolerance(containScale, scaleY);
        }

        private float calculateBestScale() {
            // This divides by the intrinsic size. A drawable with no intrinsic size, reported as
            // -1 or 0, yields a negative or infinite ratio here.
            float containScale = Math.min((float)mDrawableAreaWidth / mImageOriginalWidth,
                    (float)mDrawableAreaHeight / mImageOriginalHeight);

            // In tablet mode the scale is limited by the maximum initial scale,
            // otherwise the contain scale is used as it is.
            return (mTabletMode) ? Math.min(containScale, mMaxInitialScaleAllowed) :
                                    containScale;
        }

        private boolean isOnlyAPan(float newScaleX, float newScaleY, float newAngle) {
            return isEqualWithTolerance(newScaleX, scaleX) &&
                    isEqualWithTolerance(newScaleY, scaleY) &&
                    isEqualWithTolerance(newAngle, angle);
        }

        private boolean isEqualWithTolerance(float valueToCompare, float referenceValue) {
            return Math.abs(valueToCompare - referenceValue) < TOLERANCE_FACTOR;
        }
    } // class Img

}
