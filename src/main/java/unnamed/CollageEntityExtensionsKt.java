/*
 * Converts a collage from its network form into UI state, mapping shapes from source-image
 * coordinates to dp on a canvas of a given dp width. toCollageItem derives the canvas height from
 * the image aspect ratio and runs every shape detail through toCollageShape. That method scales
 * points by canvas pixels per image unit, then divides by the system density to get back to dp.
 * Rectangles are reduced to the bounding box that boundingRect finds, and every other type is
 * handled as a circle.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.RectF;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tr.com.sysabex.data.network.CollageEntity;
import tr.com.sysabex.data.network.CollageShapes;
import tr.com.sysabex.data.network.ShapeCoordinates;
import tr.com.sysabex.data.network.ShapeDetailEntity;

public final class CollageEntityExtensionsKt {

   @NotNull
   public static final CollageItemUiState toCollageShape(@NotNull ShapeDetailEntity shapeDetail, float canvasWidth, float imageWidth, @NotNull DisplayMetrics displayMetrics) {
      Intrinsics.checkNotNullParameter(shapeDetail, "<this>");
      Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
      // Pixels per image unit: a 360 dp canvas at density 2 is 720 px, so a 1080-wide image gives
      // a scale of about 0.667.
      float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, canvasWidth, displayMetrics) / imageWidth;
      if (Intrinsics.areEqual(shapeDetail.getType(), CollageShapes.RECTANGLE.getType())) {
         // Scale the corner points, then take their bounding box
         Iterable<ShapeCoordinates> coordinates = shapeDetail.getShapeCoordinates();
         ArrayList<ShapeCoordinates> scaledCoordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coordinates, 10));

         for(ShapeCoordinates it : coordinates) {
            scaledCoordinates.add(new ShapeCoordinates(it.getX() * scale, it.getY() * scale, (Float)null));
         }

         RectF boundingRect = boundingRect(scaledCoordinates);
         // Anything other than exactly four points yields null, so the shape collapses to an empty
         // rect at the origin with zero size.
         if (boundingRect == null) {
            boundingRect = new RectF();
         }

         // Dividing by the system density turns pixels back into dp; with the numbers above, an
         // image x of 540 becomes 360 px and then 180 dp.
         float x = boundingRect.left / Resources.getSystem().getDisplayMetrics().density;
         float y = boundingRect.top / Resources.getSystem().getDisplayMetrics().density;
         float width = boundingRect.width() / Resources.getSystem().getDisplayMetrics().density;
         float height = boundingRect.height() / Resources.getSystem().getDisplayMetrics().density;
         ShapeType type = ShapeType.Rectangle;
         // A higher sortIndex draws lower: sortIndex 3 gives zIndex 997.
         int zIndex = 1000 - shapeDetail.getSortIndex();
         return new CollageItemUiState(null, zIndex, x, y, width, height, type, null, 129, null);
      } else {
         // Circles: the first point is the center, carrying the radius
         float x = shapeDetail.getShapeCoordinates().get(0).getX() * scale / Resources.getSystem().getDisplayMetrics().density;
         float y = shapeDetail.getShapeCoordinates().get(0).getY() * scale / Resources.getSystem().getDisplayMetrics().density;
         Float radiusValue = shapeDetail.getShapeCoordinates().get(0).getRadius();
         // A missing radius counts as zero, giving a zero-size circle at the center.
         float radius = (radiusValue != null ? radiusValue : 0.0F) * scale / Resources.getSystem().getDisplayMetrics().density;
         float width = radius * (float)2;
         float height = width;
         ShapeType type = ShapeType.Circle;
         int zIndex = 1000 - shapeDetail.getSortIndex();
         // Shifts the center by the radius to get the box's top-left: center (100, 100) with
         // radius 20 gives x=80, y=80, width and height 40.
         return new CollageItemUiState(null, zIndex, x - radius, y - radius, width, height, type, null, 129, null);
      }
   }

   @NotNull
   public static final CollageScreenUiState toCollageItem(@NotNull CollageEntity collage, float width, @NotNull DisplayMetrics displayMetrics) {
      Intrinsics.checkNotNullParameter(collage, "<this>");
      Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
      // Keeps the image aspect ratio; the float cast avoids integer division, so a 1080x1440 image
      // on a 360 dp canvas gives height 480.
      float height = width * ((float)collage.getImageHeight() / collage.getImageWidth());
      Iterable<ShapeDetailEntity> shapeDetails = collage.getShapeDetails();
      ArrayList<CollageItemUiState> shapesData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shapeDetails, 10));

      for(ShapeDetailEntity it : shapeDetails) {
         shapesData.add(toCollageShape(it, width, (float)collage.getImageWidth(), displayMetrics));
      }

      return new CollageScreenUiState("TITLE", "", width, height, false, shapesData, null, null, null, null, null, null, null, null, Uri.parse(collage.getCollageImagePath()), false, 49104, null);
   }

   /** Returns null unless exactly four points are given. */
   @Nullable
   public static final RectF boundingRect(@NotNull List<ShapeCoordinates> coordinates) {
      Intrinsics.checkNotNullParameter(coordinates, "<this>");
      if (coordinates.size() != 4) {
         return null;
      } else {
         // Seeds all four edges from the first point so the min/max search starts from a real
         // coordinate rather than zero.
         float left = coordinates.get(0).getX();
         float top = coordinates.get(0).getY();
         float right = coordinates.get(0).getX();
         float bottom = coordinates.get(0).getY();

         // Each point widens the box: corners (10,5), (30,5), (30,20), (10,20) give left 10, top
         // 5, right 30, bottom 20; the first point is visited again without effect.
         for(ShapeCoordinates shapeCoordinates : coordinates) {
            if (shapeCoordinates.getX() <= left) {
               left = shapeCoordinates.getX();
            }

            if (shapeCoordinates.getX() >= right) {
               right = shapeCoordinates.getX();
            }

            if (shapeCoordinates.getY() <= top) {
               top = shapeCoordinates.getY();
            }

            if (shapeCoordinates.getY() >= bottom) {
               bottom = shapeCoordinates.getY();
            }
         }

         return new RectF(left, top, right, bottom);
      }
   }
}
