/*
 * Measures the asset pack storage by building the "assetpacks" folder path inside the app's files
 * directory and summing the sizes of every file beneath it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

final class AssetPackStorage {
   private final Context context;

   private static long directorySize(File directory) {
      // A plain file returns its own length. A missing path is not a directory and File.length
      // gives 0 for it, so a missing folder counts as 0.
      if (!directory.isDirectory()) {
         return directory.length();
      } else {
         File[] files = directory.listFiles();
         long accumulator = 0L;
         // listFiles returns null for an unreadable directory, so that directory contributes 0
         // bytes.
         if (files != null) {
            int file = 0;

            for(int count = files.length; file < count; ++file) {
               File it = files[file];
               accumulator += directorySize(it);
            }
         }

         return accumulator;
      }
   }

   final long assetPacksSize() {
      File file = new File(this.context.getFilesDir(), "assetpacks");
      return directorySize(file);
   }

   AssetPackStorage(Context context) {
      super();
      this.context = context;
   }
}
