/*
 * Decodes bitmaps from file descriptors by delegating to a downsampler, and refuses large sources
 * on some device makers. b accepts a source only when the size check passes and downsampler.r also
 * accepts it. a passes the descriptor, target size and options straight to downsampler.e.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ParcelFileDescriptorBitmapDecoder implements In4<ParcelFileDescriptor, Bitmap> {

  /**
   * 512 * 1024 * 1024 = 536,870,912 bytes, which still fits in an int.
   */
  private static final int MAX_STAT_SIZE = 512 * 1024 * 1024; // 512MB

  private final BW0 downsampler;

  public ParcelFileDescriptorBitmapDecoder(BW0 downsampler) {
    this.downsampler = downsampler;
  }

  private boolean isSizeSupported(@NonNull ParcelFileDescriptor parcelFileDescriptor) {
    // Only the manufacturer names HUAWEI and HONOR, ignoring case, are limited; on every other
    // device the check passes. getStatSize returns -1 for a non-regular file, which is under the
    // limit.
    if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
      return parcelFileDescriptor.getStatSize() <= MAX_STAT_SIZE;
    }

    return true;
  }

  @Nullable
  @Override
  public An4<Bitmap> a(
      @NonNull ParcelFileDescriptor parcelFileDescriptor,
      int width,
      int height,
      @NonNull hn3 options
  ) throws IOException {
    return downsampler.e(parcelFileDescriptor, width, height, options);
  }

  @Override
  public boolean b(@NonNull ParcelFileDescriptor source, @NonNull hn3 options) {
    return isSizeSupported(source) && downsampler.r(source);
  }
}
