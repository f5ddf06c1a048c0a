/*
 * Positions a drawable layer inside a canvas of offsetX by offsetY pixels. Relative position,
 * rotation and zoom come from a LayerTransform, and subclasses supply the pixel size. updateMatrix
 * rebuilds one shared Matrix from those values. containsPoint maps the corner array exposed by
 * getPoints through that matrix and hit-tests the result, and draw refreshes it before subclasses
 * paint in drawContent. resetCenter changes position only through the LayerTransform's
 * translateBy, in canvas-relative units.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public abstract class TransformableLayer {
   private final int layerId;
   private final LayerTransform layer;
   private int offsetX;
   private int offsetY;
   /**
    * Stays 0 until setScale is called; at 0 the content size adds nothing to the center, and every
    * corner maps to the layer's offset.
    */
   private float scale;
   private final Matrix matrix = new Matrix();
   /**
    * Destination of mapPoints in containsPoint; entries 0 to 7 receive the four mapped corners.
    */
   private final float[] points = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
   private final float[] mappedPoints;
   private final PointF topLeft;
   private final PointF topRight;
   private final PointF bottomRight;
   private final PointF bottomLeft;

   public TransformableLayer(int layerId, LayerTransform layer, int offsetX, int offsetY) {
      super();
      Intrinsics.checkNotNullParameter(layer, "layer");
      this.layerId = layerId;
      this.layer = layer;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.mappedPoints = new float[10];
      this.topLeft = new PointF();
      this.topRight = new PointF();
      this.bottomRight = new PointF();
      this.bottomLeft = new PointF();
   }

   public abstract int getWidth();

   public abstract int getHeight();

   private final PointF computeCenter() {
      // Example: canvas width 1000, relative x 0.2, width 200 and scale 0.5 give 200 + 50 = 250.
      float centerX = this.layer.getRelativeX() * (float)this.offsetX + (float)this.getWidth() * this.scale * 0.5F;
      float centerY = this.layer.getRelativeY() * (float)this.offsetY + (float)this.getHeight() * this.scale * 0.5F;
      return new PointF(centerX, centerY);
   }

   public final float getCenterX() {
      return this.layer.getRelativeX() * (float)this.offsetX + (float)this.getWidth() * this.scale * 0.5F;
   }

   public final float getCenterY() {
      return this.layer.getRelativeY() * (float)this.offsetY + (float)this.getHeight() * this.scale * 0.5F;
   }

   public final void resetCenter() {
      // With the center at 250 on a 1000-wide canvas, the target 500 passes 0.25 to translateBy. A
      // zero canvas size makes the division produce infinity or NaN.
      this.moveCenterTo(new PointF((float)this.offsetX * 0.5F, (float)this.offsetY * 0.5F));
   }

   private final void moveCenterTo(PointF point) {
      PointF center = this.computeCenter();
      // The layer moves by the center's offset, relative to the canvas size.
      this.layer.translateBy((point.x - center.x) * 1.0F / (float)this.offsetX, (point.y - center.y) * 1.0F / (float)this.offsetY);
   }

   /**
    * Pre-concatenation makes the last call act first on a point: content coordinates are scaled by
    * scale, moved to the offset, rotated about the center and then zoomed about it.
    */
   private final void updateMatrix() {
      this.matrix.reset();
      float offsetX = this.layer.getRelativeX() * (float)this.offsetX;
      float offsetY = this.layer.getRelativeY() * (float)this.offsetY;
      float centerX = offsetX + (float)this.getWidth() * this.scale * 0.5F;
      float centerY = offsetY + (float)this.getHeight() * this.scale * 0.5F;
      float angle = this.layer.getRotation();
      float zoom = this.layer.getScale();
      this.matrix.preScale(zoom, zoom, centerX, centerY);
      this.matrix.preRotate(angle, centerX, centerY);
      this.matrix.preTranslate(offsetX, offsetY);
      this.matrix.preScale(this.scale, this.scale);
   }

   public final boolean containsPoint(PointF point) {
      this.updateMatrix();
      // Source is the array returned by getPoints and results go to points. Its owner must
      // therefore place the corners there in content coordinates, in the order top-left,
      // top-right, bottom-right, bottom-left.
      this.matrix.mapPoints(this.points, this.mappedPoints);
      this.topLeft.x = this.points[0];
      this.topLeft.y = this.points[1];
      this.topRight.x = this.points[2];
      this.topRight.y = this.points[3];
      this.bottomRight.x = this.points[4];
      this.bottomRight.y = this.points[5];
      this.bottomLeft.x = this.points[6];
      this.bottomLeft.y = this.points[7];
      // A null point throws here rather than inside the triangle test.
      Intrinsics.checkNotNull(point);
      // The mapped quad is tested as two triangles sharing its diagonal.
      return Geometry.isInTriangle(point, this.topLeft, this.topRight, this.bottomRight) || Geometry.isInTriangle(point, this.topLeft, this.bottomLeft, this.bottomRight);
   }

   public final void draw(Canvas canvas, Paint paint) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      this.updateMatrix();
      // Only the matrix is refreshed here; save and restore keep any canvas changes made in
      // drawContent from reaching later drawing.
      canvas.save();
      this.drawContent(canvas, paint);
      canvas.restore();
   }

   public abstract void drawContent(Canvas canvas, Paint paint);

   public void release() {
   }

   @Override
   public final void finalize() {
      this.release();
   }

   public final int getLayerId() {
      return this.layerId;
   }

   public final LayerTransform getLayer() {
      return this.layer;
   }

   public final int getOffsetX() {
      return this.offsetX;
   }

   public final void setOffsetX(int offsetX) {
      this.offsetX = offsetX;
   }

   public final int getOffsetY() {
      return this.offsetY;
   }

   public final void setOffsetY(int offsetY) {
      this.offsetY = offsetY;
   }

   public final float getScale() {
      return this.scale;
   }

   public final void setScale(float scale) {
      this.scale = scale;
   }

   public final Matrix getMatrix() {
      return this.matrix;
   }

   public final float[] getPoints() {
      return this.mappedPoints;
   }
}
