/*
 * Lets the user turn a bitmap in quarter turns and by a fine seek-bar angle, then either hands a
 * rendered bitmap to the launching activity or finishes with a result flag. startRotateActivity
 * stores the bitmap, the caller and the UI settings in static fields before launching, and
 * onCreate reads them, so it must be called first. Two layouts hold the image: rlImage for 0 and
 * 180 degrees and rlImage90 for 90 and 270, each sized to its bitmap's aspect ratio. The seek bar
 * turns and zooms both so the image keeps covering its frame. Every exit runs through applyRotate
 * when something changed, otherwise through finishActivityWithResult.
 */
package com.meltemex.cropysdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meltemex.cropysdk.cropper.ZoomableRelativeLayout;
import com.meltemex.cropysdk.interfaces.RotateListener;
import com.meltemex.cropysdk.interfaces.ShapeListener;
import com.meltemex.cropysdk.log.LogManager;
import com.meltemex.cropysdk.models.UiProperty;
import com.meltemex.cropysdk.utils.Utils;

public class RotateActivity extends Activity implements View.OnTouchListener, ShapeListener {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Set only by startRotateActivity and read in onCreate, which needs it non-null, so the
     * activity must be launched through that method.
     */
    private static Bitmap mBitmap;
    /**
     * Caller that receives the rendered bitmap; applyRotate casts it to RotateListener.
     */
    private static Activity mActivity;
    static UiProperty mUiProperty;
    static Cropy.ShareScenario mShareScenario = Cropy.ShareScenario.Toolbar;
    private static boolean shareToolEnabled;
    private static boolean undoEnabled;
    /**
     * Rotated copies made once in onCreate, so each quarter turn only swaps the shown bitmap;
     * onDestroy releases them.
     */
    Bitmap bitmap90, bitmap180, bitmap270;
    private SeekBar sbRotate;
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    private int mode = NONE;
    private PointF start = new PointF();
    private PointF mid = new PointF();
    float oldDist = 1f;
    float[] lastEvent;
    RelativeLayout content, rlCenter, rlCenter90;
    float rotationAngle;
    private ImageView ivBack, ivOriginal, ivOriginal90, ivRotate, ivCropToolbar, ivShare, ivUndo, ivRotateToolbar;
    private ZoomableRelativeLayout rlImage, rlImage90;
    private RelativeLayout rlBottom, rlTopBar, rlFrame, rlshapes;
    private TextView tvRotation, tvTitle;
    int currentRotation = 0;
    float zoomScale = 1f;
    /**
     * Quarter turns applied, from 0 to 3; even values show rlImage and odd values show rlImage90.
     */
    int solidRotation = 0;
    /**
     * Set by any seek-bar move or quarter turn; decides whether an exit renders a bitmap or only
     * sends a flag.
     */
    boolean changed = false;
    /**
     * Set only by quarter turns; makes undo finish without sending a result.
     */
    boolean rotated = false;

    /**
     * createBitmap shifts the rotated bounds back to the origin, so a 90 or 270 degree turn swaps
     * width and height.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; tablets are locked to whatever orientation they have at
        // creation, so the device cannot rotate the screen mid-edit.
        if (!Utils.isTablet(this)) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        setContentView(R.layout.activity_rotate);
        content = (RelativeLayout) findViewById(R.id.content);

        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivOriginal = (ImageView) findViewById(R.id.ivOriginal);
        ivOriginal90 = (ImageView) findViewById(R.id.ivOriginal90);
        rlImage = findViewById(R.id.rlImage);
        rlImage90 = findViewById(R.id.rlImage90);
        rlCenter = (RelativeLayout) findViewById(R.id.rlCenter);
        rlCenter90 = (RelativeLayout) findViewById(R.id.rlCenter90);
        sbRotate = (SeekBar) findViewById(R.id.sbRotation);
        ivRotate = (ImageView) findViewById(R.id.ivRotation);
        rlBottom = (RelativeLayout) findViewById(R.id.rlBottom);
        rlshapes = (RelativeLayout) findViewById(R.id.rlshapes);
        tvRotation = (TextView) findViewById(R.id.tvRotation);
        ivCropToolbar = (ImageView) findViewById(R.id.ivCropToolbar);
        ivShare = (ImageView) findViewById(R.id.ivShare);
        ivUndo = (ImageView) findViewById(R.id.ivUndo);
        ivRotateToolbar = (ImageView) findViewById(R.id.ivRotateToolbar);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        rlTopBar = (RelativeLayout) findViewById(R.id.rlTopBar);
        rlFrame = (RelativeLayout) findViewById(R.id.rlFrame);

        // SRC_IN keeps each drawable's shape and replaces its colour, so thumb and track share one
        // tint.
        sbRotate.getThumb().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.yellow_thumb), PorterDuff.Mode.SRC_IN));
        sbRotate.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.yellow_thumb), PorterDuff.Mode.SRC_IN));

        // Undo starts disabled unless the caller allowed it; a quarter turn enables it regardless.
        if (!undoEnabled) {
            ivUndo.setEnabled(false);
            ivUndo.setAlpha(0.4f);
        }

        bitmap90 = rotateBitmap(mBitmap, 90);
        bitmap180 = rotateBitmap(mBitmap, 180);
        bitmap270 = rotateBitmap(mBitmap, 270);

        if (mShareScenario != Cropy.ShareScenario.Toolbar) {
            ivShare.setImageBitmap(Utils.stringToBitmap(mUiProperty.getDoneIcon()));
        } else {
            ivShare.setImageBitmap(Utils.stringToBitmap(mUiProperty.getShareIcon()));
        }

        // On each layout pass, keeps rlImage's height and derives its width from the bitmap's
        // ratio: a 1000x2000 bitmap in a 1600-pixel-high layout gets width 1600 / 2.0 = 800.
        rlImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlImage.getLayoutParams();
                layoutParams.height = rlImage.getHeight();
                layoutParams.width = (int) (rlImage.getHeight() / ((float) mBitmap.getHeight() / mBitmap.getWidth()));
                rlImage.setLayoutParams(layoutParams);
            }
        });

        // Keeps rlImage90's width instead and uses bitmap90's ratio: a 2000x1000 bitmap90 in a
        // 900-pixel-wide layout gets height 900 / 2.0 = 450.
        rlImage90.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d("logBitmapSize", "bitmap w: " + mBitmap.getWidth() + ", h: " + mBitmap.getHeight());
                Log.d("logBitmapSize", "bitmap90 w: " + bitmap90.getWidth() + ", h: " + bitmap90.getHeight());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlImage90.getLayoutParams();
                layoutParams.width = rlImage90.getWidth();
                layoutParams.height = (int) (rlImage90.getWidth() / ((float) bitmap90.getWidth() / bitmap90.getHeight()));
                rlImage90.setLayoutParams(layoutParams);
            }
        });

        sbRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                changed = true;
                // Maps progress so 45 becomes 0 degrees and 0 becomes 45; higher progress tilts
                // the other way, so 60 gives -15.
                progress = -(progress - 45);
                // Both layouts are turned even though one is hidden, so a later quarter turn keeps
                // the same fine angle.
                scale(progress, rlImage, ivOriginal);
                scale(progress, rlImage90, ivOriginal90);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each exit passes its own flag: crop 1, share -1, rotate toolbar 0, back -2, undo -3.
        ivCropToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogManager.addLog("Editing Screen - Feature changed - Crop");
                if (changed) applyRotate(1);
                else finishActivityWithResult(1);
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changed) applyRotate(-1);
                else finishActivityWithResult(-1);
            }
        });

        ivRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changed = true;
                rotated = true;
                ivUndo.setEnabled(true);
                ivUndo.setAlpha(1f);
                rlCenter.setVisibility(View.INVISIBLE);
                rlCenter90.setVisibility(View.INVISIBLE);
                // Wraps from 3 back to 0; both centres were hidden above so only the one matching
                // the new turn is shown.
                solidRotation = (solidRotation + 1) % 4;
                switch (solidRotation) {
                    case 0:
                        rlCenter.setVisibility(View.VISIBLE);
                        ivOriginal.setImageBitmap(mBitmap);
                        break;
                    case 1:
                        rlCenter90.setVisibility(View.VISIBLE);
                        ivOriginal90.setImageBitmap(bitmap90);
                        break;
                    case 2:
                        rlCenter.setVisibility(View.VISIBLE);
                        ivOriginal.setImageBitmap(bitmap180);
                        break;
                    case 3:
                        rlCenter90.setVisibility(View.VISIBLE);
                        ivOriginal90.setImageBitmap(bitmap270);
                        break;

                }

            }
        });

        ivRotateToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changed) applyRotate(0);
                else finishActivityWithResult(0);
            }
        });

        // Setting a listener makes the bottom bar clickable, so taps on it are consumed instead of
        // reaching views behind it.
        rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ivOriginal.setImageBitmap(mBitmap);
        ivOriginal90.setImageBitmap(bitmap90);

        ivOriginal.setOnTouchListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithResult(-2);
            }
        });

        ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a quarter turn undo finishes without setResult, so the caller receives
                // RESULT_CANCELED with no data; otherwise it sends flag -3.
                if (rotated) {
                    finish();
                } else
                    finishActivityWithResult(-3);

            }
        });

        // Custom colours and icons apply only when the caller passed a UiProperty; otherwise a
        // default one is kept in the static field.
        if (mUiProperty != null)
            makeUiChanges(mUiProperty);
        else
            mUiProperty = new UiProperty(this);

    }

    // Rotates the layout and zooms it so the rotated image still covers its original bounds.
    private void scale(int progress, ZoomableRelativeLayout rl, ImageView iv) {

        Log.d("logZoomScale", "onProgressChanged: " + progress);
        rl.rotate(progress);
        currentRotation = progress;

        Log.d("logZoomScale", "onProgressChanged: " + progress);

        // aspectRatio is height over width; the branch decides whether the rotated width or the
        // rotated height is measured.
        double aspectRatio = (double) iv.getHeight() / iv.getWidth();
        if (aspectRatio > 1) {

            // alpha is the diagonal's angle from the vertical, atan(w/h) in degrees, and
            // diag*sin(alpha+theta) equals w*cos(theta)+h*sin(theta), the width of the turned
            // rectangle. Example: 100x200 turned 10 degrees spans 98.5+34.7 = 133.2, so the zoom
            // is about 1.33.
            double alpha = 180 / (Math.PI / Math.atan(((double) 1 / aspectRatio)));
            double rotateAngle = alpha + Math.abs(progress);
            Log.d("logZoomScaleA", "rotateAngle: " + rotateAngle + ", progress: " + progress + ", alpha: " + alpha);
            double h = Math.sqrt((Math.pow(iv.getWidth(), 2)) + (Math.pow(iv.getHeight(), 2)));
            double createdWidth = Math.sin(Math.toRadians(rotateAngle)) * h;
            // Flips a negative sine so the zoom factor stays positive.
            if (createdWidth < 0)
                createdWidth *= -1;
            float scaleFactorr = (float) (createdWidth / (double) iv.getWidth());

            Log.d("logZoomScalee", "createdWidth: " + createdWidth + ", ivOriginal.getWidth(): " + iv.getWidth());

            if (rotateAngle > 0) {
                rl.scale(scaleFactorr, iv.getWidth() / 2, iv.getHeight() / 2);
                zoomScale = scaleFactorr;
            }
        } else {

            // Square or landscape: alpha is measured from the horizontal and the same formula
            // gives the rotated height. A 100x100 image at 45 degrees has alpha 45 and diagonal
            // 141.4, sin 90 gives 141.4 and zoom 1.414; at 0 degrees the zoom is exactly 1.
            double alpha = 180 / (Math.PI / Math.atan((aspectRatio)));
            double rotateAngle = alpha + Math.abs(progress);
            double h = Math.sqrt((Math.pow(iv.getWidth(), 2)) + (Math.pow(iv.getHeight(), 2)));
            double createdHeight = Math.sin(Math.toRadians(rotateAngle)) * h;
            if (createdHeight < 0)
                createdHeight *= -1;
            float scaleFactorr = (float) (createdHeight / (double) (iv.getHeight()));

            if (rotateAngle > 0) {
                rl.scale(scaleFactorr, iv.getWidth() / 2, iv.getHeight() / 2);
                zoomScale = scaleFactorr;
            }
        }
    }

    /**
     * Captures the visible layout, chosen by quarter-turn parity, and passes it to the caller with
     * the flag through RotateListener rather than setResult; the caller must implement that
     * interface or the cast throws ClassCastException. Padding is cleared and a background colour
     * set first so the capture has no inset and the uncovered corners take that colour.
     */
    private void applyRotate(int shapeChangedFlag) {
        if (solidRotation % 2 == 0) {
            rlImage.setPadding(0, 0, 0, 0);
            rlImage.setBackgroundColor(getResources().getColor(R.color.share_background));
            Bitmap finalBitmap = viewToBitmap(rlImage, rlImage.getWidth(), rlImage.getHeight());
            finish();
            ((RotateListener) mActivity).onRotated(finalBitmap, shapeChangedFlag);

        } else {
            rlImage90.setPadding(0, 0, 0, 0);
            rlImage90.setBackgroundColor(getResources().getColor(R.color.share_background));

            Bitmap finalBitmap = viewToBitmap(rlImage90, rlImage90.getWidth(), rlImage90.getHeight());
            finish();
            ((RotateListener) mActivity).onRotated(finalBitmap, shapeChangedFlag);
        }
    }

    /**
     * Returns true so every touch on ivOriginal is consumed and has no effect.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return true;
    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size; width and height must be above
     * zero or createBitmap throws IllegalArgumentException.
     */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Fills the static fields onCreate depends on, then launches with request code 1 and no
     * transition animation.
     */
    public static void startRotateActivity(Activity activity, Bitmap mBitmr, boolean sEnabled, boolean uEnabled, Cropy.ShareScenario shareScenario, UiProperty uiProperty) {
        mUiProperty = uiProperty;
        mActivity = activity;
        mBitmap = mBitmr;
        mShareScenario = shareScenario;
        shareToolEnabled = sEnabled;
        undoEnabled = uEnabled;

        Intent intent = new Intent(activity, RotateActivity.class);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(0, 0);
    }

    private void makeUiChanges(UiProperty uiProperty) {
        rlTopBar.setBackgroundColor(uiProperty.getHeaderColor());
        tvTitle.setText(uiProperty.getHeaderTitle());
        tvTitle.setTextColor(uiProperty.getHeaderTextColor());
        rlFrame.setBackgroundColor(uiProperty.getBackgroundColor());
        rlshapes.setBackgroundColor(uiProperty.getFooterColor());

        ivBack.setImageBitmap(Utils.stringToBitmap(uiProperty.getBackIcon()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Suppresses the exit animation, matching the launch in startRotateActivity.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onShapeChanged(int shapeChangedFlag) {
        if (changed) applyRotate(shapeChangedFlag);
        else finishActivityWithResult(shapeChangedFlag);
    }

    /**
     * Sends only the flag, under the "result" extra, always with RESULT_OK.
     */
    private void finishActivityWithResult(int shapeChangeFlag) {
        final Intent intent = new Intent();
        intent.putExtra("result", shapeChangeFlag);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The three rotated copies belong to this activity, unlike mBitmap, which stays with the
        // caller and is not recycled.
        if (bitmap90 != null) {
            bitmap90.recycle();
            bitmap90 = null;
        }
        if (bitmap180 != null) {
            bitmap180.recycle();
            bitmap180 = null;
        }
        if (bitmap270 != null) {
            bitmap270.recycle();
            bitmap270 = null;
        }

        // This also recycles the bitmap currently shown, unless it is the caller's original
        // mBitmap. The casts assume both image views still hold a BitmapDrawable.
        if (((BitmapDrawable) ivOriginal.getDrawable()).getBitmap() != null
                && ((BitmapDrawable) ivOriginal.getDrawable()).getBitmap() != mBitmap) {
            Log.d("logDrawable","ivOriginal");
            ((BitmapDrawable) ivOriginal.getDrawable()).getBitmap().recycle();
            ivOriginal.setImageDrawable(null);
        }
        if (((BitmapDrawable) ivOriginal90.getDrawable()).getBitmap() != null){
            Log.d("logDrawable","ivOriginal90");
            ((BitmapDrawable) ivOriginal90.getDrawable()).getBitmap().recycle();
            ivOriginal90.setImageDrawable(null);
        }
        // Asks for a collection after the large bitmaps are released; the runtime may ignore the
        // request.
        System.gc();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
