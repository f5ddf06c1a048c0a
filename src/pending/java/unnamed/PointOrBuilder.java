/*
 * Read accessors for four double fields: x, y, w and length.
 */
package unnamed;

public interface PointOrBuilder extends com.google.protobuf.p0 {
    double getX();

    double getY();

    double getW();

    double getLength();
}
