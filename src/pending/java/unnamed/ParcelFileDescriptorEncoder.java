/*
 * Sets up FileDescriptorDecoder for ParcelFileDescriptor input; the Context constructor takes its
 * bitmap pool from the app-wide Glide instance, while the other accepts one directly.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import java.lang.Deprecated;

@Deprecated
public class ParcelFileDescriptorEncoder extends FileDescriptorDecoder<ParcelFileDescriptor> {
  public ParcelFileDescriptorEncoder(Context context) {
    this(Glide.get(context).getBitmapPool());
  }

  public ParcelFileDescriptorEncoder(BitmapPool2 bitmapPool) {
    super(bitmapPool, new FileDescriptorDecoder.ParcelFileDescriptorHandler());
  }
}
