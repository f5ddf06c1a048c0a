/*
 * A LinearLayout whose canvas is scaled uniformly about its centre by a factor set through
 * setScaleBoth.
 */
package tr.com.sysabex.ui.musicplayer.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class CarouselLinearLayout extends LinearLayout {

    private float scale = 1f;

    public CarouselLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The scale comes after super.onDraw, so only later drawing on this canvas shrinks or
        // grows; integer halves put a 201-pixel width's pivot at 100.
        canvas.scale(scale, scale, width / 2, height / 2);
    }

    /**
     * Set the scale of this view to make it look smaller or bigger.
     */
    public void setScaleBoth(float s) {
        scale = s;
        invalidate();
    }
}
