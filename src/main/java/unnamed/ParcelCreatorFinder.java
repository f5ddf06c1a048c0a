/*
 * Fetches the value of a static CREATOR field by reflection and returns it as a
 * Parcelable.Creator. Values of any other type are rejected with IllegalArgumentException.
 */
package unnamed;

import android.os.Parcelable;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ParcelCreatorFinder {
   // Reads the static CREATOR field reflectively; fails if it is missing or not a Creator.
   public static final <T extends Parcelable> Parcelable.Creator<T> getCreator() throws IllegalAccessException, NoSuchFieldException {
      Intrinsics.reifiedOperationMarker(4, "T");
      Field f = Parcelable.class.getDeclaredField("CREATOR");
      // The null receiver works only because CREATOR is read as a static field.
      Object value = f.get((Object)null);
      Parcelable.Creator creator;
      // instanceof is false for null, so a null field value also takes the failure path below.
      if (value instanceof Parcelable.Creator) {
         creator = (Parcelable.Creator)value;
      } else {
         creator = null;
      }

      if (creator == null) {
         Intrinsics.reifiedOperationMarker(4, "T");
         // The message names the class through Kotlin reflection's simple name.
         throw new IllegalArgumentException("Could not access CREATOR field in class " + Reflection.getOrCreateKotlinClass(Parcelable.class).getSimpleName());
      } else {
         return creator;
      }
   }
}
