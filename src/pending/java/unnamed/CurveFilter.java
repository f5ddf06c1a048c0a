/*
 * Configures a fixed filter by building a CurveBuilder from three hard-coded control-point lists
 * and passing it to the inherited B method. Each list starts at x = 0 and ends at x = 1, with x
 * ascending and every y inside 0..1. The first two lists hold six points each and the third holds
 * seven.
 */
package unnamed;

import android.graphics.PointF;

public final class CurveFilter extends PropagatingGroup {

    public CurveFilter() {
        CurveBuilder curve = new CurveBuilder();
        curve.O(new PointF[]{
                new PointF(0.0F,        0.07450981F),
                new PointF(0.11764706F, 0.24313726F),
                new PointF(0.32156864F, 0.5803922F),
                new PointF(0.5019608F,  0.7372549F),
                new PointF(0.5686275F,  0.78431374F),
                new PointF(1.0F,        0.98039216F),
        });
        curve.N(new PointF[]{
                new PointF(0.0F,        0.0F),
                new PointF(0.1882353F,  0.28235295F),
                new PointF(0.4509804F,  0.7372549F),
                new PointF(0.627451F,   0.8627451F),
                new PointF(0.9137255F,  0.9607843F),
                new PointF(1.0F,        1.0F),
        });
        curve.L(new PointF[]{
                new PointF(0.0F,        0.09803922F),
                new PointF(0.13725491F, 0.3137255F),
                new PointF(0.41568628F, 0.6862745F),
                new PointF(0.5921569F,  0.7372549F),
                new PointF(0.84313726F, 0.84313726F),
                new PointF(0.9411765F,  0.92156863F),
                new PointF(1.0F,        0.9607843F),
        });

        // B is called only after all three point lists have been set on the builder.
        B(curve);
    }
}
