/*
 * Filter group that applies a tone curve, then a shadow effect, then a scale effect, in the order
 * they are added.
 */
package unnamed;

import android.graphics.PointF;

public final class ToneCurveFilter2 extends PropagatingGroup {
  public ToneCurveFilter2() {
    CurveBuilder effect = new CurveBuilder();
    // The curve is fixed at 0,0 and 1,1 with inputs ascending; inputs up to about 0.57 map lower
    // and those from 0.67 up map higher.
    effect.setPoints(new PointF[] {
        new PointF(0.0f, 0.0f),
        new PointF(0.3372549f, 0.13333334f),
        new PointF(0.45882353f, 0.16078432f),
        new PointF(0.57254905f, 0.3137255f),
        new PointF(0.6666667f, 0.5921569f),
        new PointF(0.78431374f, 0.8392157f),
        new PointF(0.88235295f, 0.9490196f),
        new PointF(1.0f, 1.0f)
    });
    add(effect);
    // 30/255 is about 0.118.
    add(new ShadowEffect(30f / 255f));
    add(new ScaleEffect(1.0f));
  }
}
