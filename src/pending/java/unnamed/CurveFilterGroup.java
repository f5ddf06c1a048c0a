/*
 * Builds a fixed two-step filter chain: a scale effect of 1.2, then a tone curve through six
 * control points that runs from (0,0) to (1,1).
 */
package unnamed;

import android.graphics.PointF;

public final class CurveFilterGroup extends PropagatingGroup {

    public CurveFilterGroup() {
        addFilter(new ScaleEffect(1.2f));
        CurveBuilder curveBuilder = new CurveBuilder();
        // Control points given as 8-bit values scaled to the 0..1 range.
        PointF[] points = new PointF[] {
                new PointF(0, 0), new PointF(11 / 255f, 40 / 255f),
                new PointF(36 / 255f, 99 / 255f), new PointF(86 / 255f, 151 / 255f),
                new PointF(167 / 255f, 209 / 255f), new PointF(1, 1)};
        curveBuilder.setControlPoints(points);
        // Added after the scale effect, so the curve is the second filter in the group.
        addFilter(curveBuilder);
    }
}
