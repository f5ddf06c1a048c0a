/*
 * Draws a two-part popup bar on a canvas, with the select-all label in its left half and the copy
 * label in its right half, and tests touches against those halves. The constructor builds the
 * paints. It then measures both labels to fix the bar's size and every edge and text position in
 * local coordinates, with the top-left corner at 0,0. Each draw call first runs updateBounds,
 * which stores an offset that places the bar above the given point and inside the view, and then
 * translates the canvas by that offset for the drawing itself. The touch handlers compare raw view
 * coordinates with the same stored offset, so they match what is on screen only after a draw or
 * updateBounds with the current position. A hit sets a pressed flag that tints that half on later
 * draws until resetPressedState clears both flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import tr.com.sysabex.akillidepo.R;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

@SourceDebugExtension("SMAP\nCustomOcrPhotoToolTip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomOcrPhotoToolTip.kt\ntr/com/sysabex/ui/preview/photo/CustomOcrPhotoToolTip\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,198:1\n404#2:199\n*S KotlinDebug\n*F\n+ 1 CustomOcrPhotoToolTip.kt\ntr/com/sysabex/ui/preview/photo/CustomOcrPhotoToolTip\n*L\n74#1:199\n*E\n")
public final class TooltipView {
    public static final float defaultCornerRadius = 10.0f;
    /**
     * Text size in density-independent units: the constructor multiplies it by the display
     * density, so at density 3.0 the labels are 48 px high.
     */
    public static final float defaultPadding = 16.0f;
    /**
     * Stroke width for the fill and divider paints, applied in raw pixels with no density scaling.
     */
    public static final float defaultStrokeWidth = 5.0f;
    public static final float defaultToolTipHeight = 30.0f;
    public static final float defaultToolTipLength = 20.0f;

    @NotNull
    public static final String highlightColor = "#80007bff";
    public static final float zeroOffsetX = 0.0f;
    public static final float zeroOffsetY = 0.0f;
    /**
     * Set by handleCopyTouch and cleared only by resetPressedState; while it is true, the right
     * half is filled with highlightPaint instead of fillPaint.
     */
    private boolean copyPressed;
    /**
     * Top-left corner of the bar in view coordinates, written by updateBounds and read by draw and
     * by both touch handlers; it stays 0 until updateBounds first runs.
     */
    private float offsetX;
    private float offsetY;
    private boolean selectPressed;
    private float viewHeight;
    private float viewWidth;

    @NotNull
    private final Context context;

    @NotNull
    private final Paint fillPaint;

    @NotNull
    private final Paint highlightPaint;

    @NotNull
    private final Paint strokePaint;

    @NotNull
    private final TextPaint textPaint;

    /**
     * Filled by getTextBounds in initializeLayout; its width and height set the bar size and the
     * copy label position.
     */
    @NotNull
    private final Rect copyTextBounds = new Rect();

    @NotNull
    private final Rect selectTextBounds = new Rect();

    /**
     * Delegates.notNull throws IllegalStateException if it is read before it is set.
     * initializeLayout, run from the constructor, sets all fourteen of these delegates, so every
     * read after construction finds a value.
     */
    @NotNull
    private final ReadWriteProperty toolTipLength = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty toolTipHeight = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty copyTextCenterAlign = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty copyTextStartX = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty copyTextStartY = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty selectTextCenterAlign = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty selectTextStartX = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty selectTextStartY = Delegates.INSTANCE.notNull();

    /**
     * The edges lie in the bar's local space: the top edge runs along y 0 and the bottom edge
     * along y toolTipHeight, both from x 0 to toolTipLength. Only the canvas translation moves
     * them on screen.
     */
    @NotNull
    private final ReadWriteProperty topEdgeLineStartX = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty topEdgeLineEndX = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty topEdgeLineY = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty bottomEdgeLineStartX = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty bottomEdgeLineEndX = Delegates.INSTANCE.notNull();

    @NotNull
    private final ReadWriteProperty bottomEdgeLineY = Delegates.INSTANCE.notNull();

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Property references passed to every delegate call. The getters and setters index this array
     * by position, so index 0 must stay toolTipLength, index 1 toolTipHeight, and so on in this
     * order.
     */
    static final KProperty<?>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "toolTipLength", "getToolTipLength()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "toolTipHeight", "getToolTipHeight()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "copyTextCenterAlign", "getCopyTextCenterAlign()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "copyTextStartX", "getCopyTextStartX()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "copyTextStartY", "getCopyTextStartY()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "selectTextCenterAlign", "getSelectTextCenterAlign()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "selectTextStartX", "getSelectTextStartX()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "selectTextStartY", "getSelectTextStartY()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "topEdgeLineStartX", "getTopEdgeLineStartX()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "topEdgeLineEndX", "getTopEdgeLineEndX()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "topEdgeLineY", "getTopEdgeLineY()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "bottomEdgeLineStartX", "getBottomEdgeLineStartX()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "bottomEdgeLineEndX", "getBottomEdgeLineEndX()F", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(TooltipView.class, "bottomEdgeLineY", "getBottomEdgeLineY()F", 0))};

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public TooltipView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // -1 is opaque white as an ARGB int, drawn over the black fill set up below.
        textPaint.setColor(-1);
        textPaint.setTextSize(context.getResources().getDisplayMetrics().density * defaultPadding);
        this.textPaint = textPaint;
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // -16777216 is opaque black (0xFF000000); FILL_AND_STROKE also strokes the outline with
        // this paint's width.
        fillPaint.setColor(-16777216);
        fillPaint.setStrokeWidth(defaultStrokeWidth);
        this.fillPaint = fillPaint;
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(-1);
        strokePaint.setStrokeWidth(defaultStrokeWidth);
        this.strokePaint = strokePaint;
        Paint highlightPaint = new Paint();
        highlightPaint.setColor(Color.parseColor(highlightColor));
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint = highlightPaint;
        // Must come after the paint setup, because initializeLayout measures the labels with
        // textPaint, and its size decides every computed dimension.
        initializeLayout();
    }

    /**
     * Each getter unboxes the Float held by its notNull delegate and passes the matching entry of
     * delegates.
     */
    private final float getBottomEdgeLineEndX() {
        return ((Number) this.bottomEdgeLineEndX.getValue(this, delegates[12])).floatValue();
    }

    private final float getBottomEdgeLineStartX() {
        return ((Number) this.bottomEdgeLineStartX.getValue(this, delegates[11])).floatValue();
    }

    private final float getBottomEdgeLineY() {
        return ((Number) this.bottomEdgeLineY.getValue(this, delegates[13])).floatValue();
    }

    private final float getCopyTextCenterAlign() {
        return ((Number) this.copyTextCenterAlign.getValue(this, delegates[2])).floatValue();
    }

    private final float getCopyTextStartX() {
        return ((Number) this.copyTextStartX.getValue(this, delegates[3])).floatValue();
    }

    private final float getCopyTextStartY() {
        return ((Number) this.copyTextStartY.getValue(this, delegates[4])).floatValue();
    }

    private final float getSelectTextCenterAlign() {
        return ((Number) this.selectTextCenterAlign.getValue(this, delegates[5])).floatValue();
    }

    private final float getSelectTextStartX() {
        return ((Number) this.selectTextStartX.getValue(this, delegates[6])).floatValue();
    }

    private final float getSelectTextStartY() {
        return ((Number) this.selectTextStartY.getValue(this, delegates[7])).floatValue();
    }

    private final float getToolTipHeight() {
        return ((Number) this.toolTipHeight.getValue(this, delegates[1])).floatValue();
    }

    private final float getToolTipLength() {
        return ((Number) this.toolTipLength.getValue(this, delegates[0])).floatValue();
    }

    private final float getTopEdgeLineEndX() {
        return ((Number) this.topEdgeLineEndX.getValue(this, delegates[9])).floatValue();
    }

    private final float getTopEdgeLineStartX() {
        return ((Number) this.topEdgeLineStartX.getValue(this, delegates[8])).floatValue();
    }

    private final float getTopEdgeLineY() {
        return ((Number) this.topEdgeLineY.getValue(this, delegates[10])).floatValue();
    }

    /**
     * Measures both labels and derives every size and position once. Later draws reuse these
     * numbers, so they hold for the strings read here.
     */
    private final void initializeLayout() {
        String copyText = this.context.getString(R.string.copy);
        Intrinsics.checkNotNullExpressionValue(copyText, "getString(...)");
        String selectText = this.context.getString(R.string.select_all);
        Intrinsics.checkNotNullExpressionValue(selectText, "getString(...)");
        this.textPaint.getTextBounds(copyText, 0, copyText.length(), this.copyTextBounds);
        setCopyTextCenterAlign(this.copyTextBounds.height() / 2.0f);
        this.textPaint.getTextBounds(selectText, 0, selectText.length(), this.selectTextBounds);
        setSelectTextCenterAlign(this.selectTextBounds.height() / 2.0f);
        // Each half gets the wider label's width plus 60 px, so the two halves are equal. Example:
        // copy at 80x30 px and select at 140x32 px give a length of 2*(140+60) = 400 and a height
        // of 32+60 = 92.
        setToolTipLength(2 * (Math.max(this.copyTextBounds.width(), this.selectTextBounds.width()) + 60.0f));
        setToolTipHeight(Math.max(this.copyTextBounds.height(), this.selectTextBounds.height()) + 60.0f);
        // Centers the select label in the left half: (400/2 - 140)/2 = 30 with the example
        // numbers. The Y values are text baselines, half the text height below the vertical
        // middle: (92+32)/2 = 62.
        setSelectTextStartX((0.0f + ((getToolTipLength() / 2) - this.selectTextBounds.width())) / 2);
        setSelectTextStartY((0.0f + (getToolTipHeight() + this.selectTextBounds.height())) / 2);
        // The copy label is centered the same way but shifted right by half the length: 200 +
        // (200-80)/2 = 260 in the example.
        setCopyTextStartX(0.0f + (getToolTipLength() / 2) + (((getToolTipLength() / 2) - this.copyTextBounds.width()) / 2));
        setCopyTextStartY((0.0f + (getToolTipHeight() + this.copyTextBounds.height())) / 2);
        // Because the bar is drawn in local space, the edges span 0 to length and 0 to height; all
        // on-screen placement comes from the offsets.
        setTopEdgeLineStartX(0.0f);
        setTopEdgeLineEndX(0.0f + getToolTipLength());
        setTopEdgeLineY(0.0f);
        setBottomEdgeLineStartX(0.0f);
        setBottomEdgeLineEndX(0.0f + getToolTipLength());
        setBottomEdgeLineY(0.0f + getToolTipHeight());
    }

    /**
     * Each setter boxes the value into its delegate; the first set marks that delegate as
     * initialized.
     */
    private final void setBottomEdgeLineEndX(float value) {
        this.bottomEdgeLineEndX.setValue(this, delegates[12], Float.valueOf(value));
    }

    private final void setBottomEdgeLineStartX(float value) {
        this.bottomEdgeLineStartX.setValue(this, delegates[11], Float.valueOf(value));
    }

    private final void setBottomEdgeLineY(float value) {
        this.bottomEdgeLineY.setValue(this, delegates[13], Float.valueOf(value));
    }

    private final void setCopyTextCenterAlign(float value) {
        this.copyTextCenterAlign.setValue(this, delegates[2], Float.valueOf(value));
    }

    private final void setCopyTextStartX(float value) {
        this.copyTextStartX.setValue(this, delegates[3], Float.valueOf(value));
    }

    private final void setCopyTextStartY(float value) {
        this.copyTextStartY.setValue(this, delegates[4], Float.valueOf(value));
    }

    private final void setSelectTextCenterAlign(float value) {
        this.selectTextCenterAlign.setValue(this, delegates[5], Float.valueOf(value));
    }

    private final void setSelectTextStartX(float value) {
        this.selectTextStartX.setValue(this, delegates[6], Float.valueOf(value));
    }

    private final void setSelectTextStartY(float value) {
        this.selectTextStartY.setValue(this, delegates[7], Float.valueOf(value));
    }

    private final void setToolTipHeight(float value) {
        this.toolTipHeight.setValue(this, delegates[1], Float.valueOf(value));
    }

    private final void setToolTipLength(float value) {
        this.toolTipLength.setValue(this, delegates[0], Float.valueOf(value));
    }

    private final void setTopEdgeLineEndX(float value) {
        this.topEdgeLineEndX.setValue(this, delegates[9], Float.valueOf(value));
    }

    private final void setTopEdgeLineStartX(float value) {
        this.topEdgeLineStartX.setValue(this, delegates[8], Float.valueOf(value));
    }

    private final void setTopEdgeLineY(float value) {
        this.topEdgeLineY.setValue(this, delegates[10], Float.valueOf(value));
    }

    private final void drawToolTip(Canvas canvas) {
        // middleX splits the bar into the same two halves the touch handlers test, at 200 for a
        // length of 400.
        float middleX = (getTopEdgeLineStartX() + getTopEdgeLineEndX()) / 2;
        Path leftPath = new Path();
        leftPath.moveTo(getTopEdgeLineStartX(), getTopEdgeLineY());
        leftPath.lineTo(middleX, getTopEdgeLineY());
        // The left half, under the select label, is filled with highlightPaint when selectPressed;
        // the right half, under the copy label, follows copyPressed.
        leftPath.lineTo(middleX, getBottomEdgeLineY());
        leftPath.lineTo(getBottomEdgeLineStartX(), getBottomEdgeLineY());
        leftPath.close();
        Path rightPath = new Path();
        rightPath.moveTo(middleX, getTopEdgeLineY());
        rightPath.lineTo(getTopEdgeLineEndX(), getTopEdgeLineY());
        rightPath.lineTo(getBottomEdgeLineEndX(), getBottomEdgeLineY());
        rightPath.lineTo(middleX, getBottomEdgeLineY());
        rightPath.close();
        Path dividerPath = new Path();
        // Vertical divider at the same middle x, stroked in white.
        dividerPath.moveTo((getTopEdgeLineStartX() + getTopEdgeLineEndX()) / 2, getTopEdgeLineY());
        dividerPath.lineTo((getTopEdgeLineStartX() + getTopEdgeLineEndX()) / 2, getBottomEdgeLineY());
        // The fills are drawn before the divider and the labels so that both stay on top; each
        // half picks its paint from its own pressed flag.
        canvas.drawPath(rightPath, this.copyPressed ? this.highlightPaint : this.fillPaint);
        canvas.drawPath(leftPath, this.selectPressed ? this.highlightPaint : this.fillPaint);
        canvas.drawPath(dividerPath, this.strokePaint);
        // The layout was measured from the strings read in initializeLayout, so these must be the
        // same text for the labels to stay centered.
        String copyText = this.context.getString(R.string.copy);
        Intrinsics.checkNotNullExpressionValue(copyText, "getString(...)");
        String selectText = this.context.getString(R.string.select_all);
        Intrinsics.checkNotNullExpressionValue(selectText, "getString(...)");
        canvas.drawText(selectText, getSelectTextStartX(), getSelectTextStartY(), this.textPaint);
        canvas.drawText(copyText, getCopyTextStartX(), getCopyTextStartY(), this.textPaint);
    }

    public final void draw(@NotNull Canvas canvas, float x, float y, float width, float height) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Offsets are recomputed on every draw, so the touch handlers test against the place where
        // the bar was last drawn.
        updateBounds(x, y, width, height);
        // save and restore keep the translation from carrying over into whatever the caller draws
        // next.
        canvas.save();
        canvas.translate(this.offsetX, this.offsetY);
        drawToolTip(canvas);
        canvas.restore();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * Hit area is the left half in view coordinates, with offsets added back. Bounds are strict,
     * so a touch exactly on the divider or an edge hits neither half.
     */
    public final boolean handleSelectTouch(float x, float y) {
        if (x > getTopEdgeLineStartX() + this.offsetX && x < getTopEdgeLineStartX() + this.offsetX + (getToolTipLength() / 2) && y > getTopEdgeLineY() + this.offsetY && y < getBottomEdgeLineY() + this.offsetY) {
            this.selectPressed = true;
            return true;
        }
        return false;
    }

    /**
     * Hit area is the right half. A touch that matches sets the flag, and the flag stays set until
     * resetPressedState is called.
     */
    public final boolean handleCopyTouch(float x, float y) {
        // With offsetX 670, offsetY 388, length 400 and height 92, the copy half accepts x in
        // (870, 1070) and y in (388, 480), while the select half takes x in (670, 870).
        if (x > getTopEdgeLineStartX() + this.offsetX + (getToolTipLength() / 2) && x < getTopEdgeLineStartX() + this.offsetX + getToolTipLength() && y > getTopEdgeLineY() + this.offsetY && y < getBottomEdgeLineY() + this.offsetY) {
            this.copyPressed = true;
            return true;
        }
        return false;
    }

    /**
     * Clears both flags so that the next draw fills both halves with fillPaint; neither touch
     * handler clears them itself.
     */
    public final void resetPressedState() {
        this.selectPressed = false;
        this.copyPressed = false;
    }

    public final void updateBounds(float x, float y, float width, float height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // keeps the tooltip inside the view, above the touch point; in a view too small for it
        // (or of size 0 before layout) it stays 10 px from the left and top edges
        this.offsetX = RangesKt.coerceIn(x, 10.0f, Math.max(10.0f, (width - getToolTipLength()) - 10.0f));
        // The bar's bottom sits 20 px above y: with y 500 and height 92 this gives 500-92-20 =
        // 388, held between 10 and height-92-10.
        this.offsetY = RangesKt.coerceIn((y - getToolTipHeight()) - 20.0f, 10.0f, Math.max(10.0f, (height - getToolTipHeight()) - 10.0f));
    }
}
