/*
 * Sets up a group holding one curve filter whose control points run from (0,0) through a single
 * interior point to (1,1).
 */
package unnamed;

import android.graphics.PointF;

public final class ToneCurveFilter extends PropagatingGroup
{
    public ToneCurveFilter()
    {
        CurveBuilder curveBuilder;
        curveBuilder = new CurveBuilder();
        final PointF[] channelCurveSample = {
            new PointF(0.0f, 0.0f),
            new PointF(0.64705884f, 0.44705883f),
            new PointF(1.0f, 1.0f),
        };
        curveBuilder.setControlPoints(channelCurveSample);
        addFilter(curveBuilder);
    }
}
