/*
 * Contract for a bitmap pool: a bitmap's size and key, a key built from dimensions and config,
 * lookup by those values, removal of the last entry, and put.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

interface BitmapPool {
  int getSize(Bitmap bitmap);
  @Nullable Bitmap get(int width, int height, Bitmap.Config config);
  String getKey(Bitmap bitmap);
  String createKey(int width, int height, Bitmap.Config config);
  @Nullable Bitmap removeLast();
  void put(Bitmap bitmap);
}
