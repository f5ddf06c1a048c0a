// Stand-in for Balloon's RadiusLayout (not served by the registry): a FrameLayout whose content is
// clipped to rounded corners.
package com.skydoves.balloon.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusLayout extends FrameLayout {
    private final Path path = new Path();
    /**
     * The corner radius here is fixed at 5 dp with no setter, while Balloon's RadiusLayout has a
     * radius that can be set.
     */
    private float radius = 5 * getResources().getDisplayMetrics().density;

    public RadiusLayout(Context context) {
        super(context);
    }

    public RadiusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
