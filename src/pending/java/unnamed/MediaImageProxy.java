/*
 * Wraps an android.media.Image with metadata built once in the constructor; invalidate closes the
 * wrapped image.
 */
package unnamed;

import android.media.Image;

import androidx.annotation.RequiresApi;

@RequiresApi(19)
final class MediaImageProxy implements MessageInfoHolder {
 private final ImageMetadata imageInfo;
 private final Image image;

 public MediaImageProxy(Image source) {
  this.image = source;
  ImageMetadataBuilder builder = new ImageMetadataBuilderImpl();
  builder.setSourceType(3);
  int format = source.getFormat();
  int formatCode = 0;
  // Format 42 maps to code 1, 41 to 2, 35 to 7 and 256 to 9, and any other format leaves the code
  // at 0.
  if (format == 42) {
   formatCode = 1;
  } else if (format == 41) {
   formatCode = 2;
  } else if (format != 35) {
   if (format == 256) {
    formatCode = 9;
   }
  } else {
   formatCode = 7;
  }

  builder.setFormat(formatCode);
  this.imageInfo = builder.build();
 }

 public final Image getImage() {
  return this.image;
 }

 @Override
 public final ImageMetadata getMessageInfo() {
  return this.imageInfo;
 }

 @Override
 public final void invalidate() {
  this.image.close();
 }
}
