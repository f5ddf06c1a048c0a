/*
 * An ImageView that clips its canvas to a rounded rectangle the size of the view before the normal
 * image drawing, when the radius is positive. The radius comes from android:radius in XML or from
 * setRadius. If clipping throws, a static flag turns rounding off for every instance.
 */
package com.gallavio.android.activities.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.gallavio.util.Log;

/**
 * Helper image view that renders round corners on the image it hosts
 *
 */
public class RoundedImageView extends ImageView {

    private static final String TAG_LOG = RoundedImageView.class.getSimpleName();

    /**
     * Shared by all instances and never reset once set to true.
     */
    private static boolean skipOnDraw = false;

    /**
     * In pixels; zero or less draws a plain rectangle.
     */
    private float radius = 0f;

    public RoundedImageView(Context context) {
    	super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	this.parseAttrs(attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	this.parseAttrs(attrs);
    }

    public void setRadius(float radius) {
    	this.radius = radius;
    }

    public float getRadius() {
    	return this.radius;
    }

    private void parseAttrs(AttributeSet attrs) {
        // Only android.R.attr.radius is requested, so it sits at index 0, converted to pixels,
        // defaulting to 0.
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.radius});
        radius = a.getDimension(0, 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0 && skipOnDraw == false) {
            try {
                Path clipPath = new Path();
                RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
                clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
                // The clip must precede super.onDraw so the image is drawn inside it.
                canvas.clipPath(clipPath);
            } catch (Exception e) {
                Log.error(TAG_LOG, "unable to clip path and prepare rounded rect, from now on we'll skip drawing rounded rects skipping", e);
                skipOnDraw = true;
            }
        }
    	super.onDraw(canvas);
    }
}
