/*
 * Holds a seven-slot int table filled once in the static initializer, after zzeg.zza() is called,
 * with each of the values 1 to 7 written into a distinct slot.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

final class OrdinalMap {
   static final int[] indexMap;

   static {
      zzeg.zza();
      int[] map = new int[7];
      indexMap = map;

      try {
         map[3] = 1;
      } catch (NoSuchFieldError e) {}

      try {
         map[4] = 2;
      } catch (NoSuchFieldError e) {}

      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {}

      try {
         map[5] = 4;
      } catch (NoSuchFieldError e) {}

      try {
         map[6] = 5;
      } catch (NoSuchFieldError e) {}

      try {
         map[0] = 6;
      } catch (NoSuchFieldError e) {}

      try {
         map[1] = 7;
      } catch (NoSuchFieldError e) {}

   }
}
