// Stand-in for CircleProgress's CircleProgressView (not served by the registry): a view that draws its
// value (0 to 100) as an arc over a full ring, set at once or animated.
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    /**
     * Fixed at 100 in this stub, and values are clamped to 0 to 100; the library's view takes
     * another maximum through setMaxValue.
     */
    private static final float MAX_VALUE = 100f;
    private static final long DEFAULT_ANIMATION_MS = 900;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private ValueAnimator animator;
    private int[] barColors;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 4 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setColor(Color.rgb(0x2e, 0x7d, 0x32));
    }

    public void setValue(float value) {
        if (animator != null) {
            animator.cancel();
        }
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public void setValueAnimated(float value) {
        setValueAnimated(value, DEFAULT_ANIMATION_MS);
    }

    public void setValueAnimated(float value, long animationDuration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.value, Math.max(0f, Math.min(MAX_VALUE, value)));
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            this.value = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** One colour paints the bar plainly; more run as a sweep gradient around the ring. */
    public void setBarColor(int... barColors) {
        this.barColors = barColors;
        if (barColors.length == 1) {
            barPaint.setShader(null);
            barPaint.setColor(barColors[0]);
        }
        invalidate();
    }

    public void setRimColor(int rimColor) {
        rimPaint.setColor(rimColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = rimPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        if (barColors != null && barColors.length > 1) {
            barPaint.setShader(new SweepGradient(bounds.centerX(), bounds.centerY(), barColors, null));
        }
        canvas.drawOval(bounds, rimPaint);
        canvas.drawArc(bounds, -90f, 360f * value / MAX_VALUE, false, barPaint);
    }
}
