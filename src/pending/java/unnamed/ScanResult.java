/*
 * Holds one barcode decode result: text, raw bytes with their bit count, located points, format,
 * capture timestamp and optional metadata. The points array and metadata map can grow after
 * construction through the add and put methods, while the other fields stay fixed.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class ScanResult {

  private final String text;
  private final byte[] rawBytes;
  private final int numBits;
  private ScanPoint[] resultPoints;
  private final CodeFormat barcodeFormat;
  private Map<ScanMetadataKey,Object> resultMetadata;
  private final long timestamp;

  public ScanResult(String text,
                    byte[] rawBytes,
                    ScanPoint[] resultPoints,
                    CodeFormat barcodeFormat) {
    // Stamps the result with the current system time in milliseconds.
    this(text, rawBytes, resultPoints, barcodeFormat, System.currentTimeMillis());
  }

  public ScanResult(String text,
                    byte[] rawBytes,
                    ScanPoint[] resultPoints,
                    CodeFormat barcodeFormat,
                    long timestamp) {
    // The bit count is eight per byte, so 3 bytes give 24 bits; null bytes give 0.
    this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, barcodeFormat, timestamp);
  }

  public ScanResult(String text,
                    byte[] rawBytes,
                    int numBits,
                    ScanPoint[] resultPoints,
                    CodeFormat barcodeFormat,
                    long timestamp) {
    this.text = text;
    this.rawBytes = rawBytes;
    this.numBits = numBits;
    this.resultPoints = resultPoints;
    this.barcodeFormat = barcodeFormat;
    // Metadata is created only on first put, so getResultMetadata can return null.
    this.resultMetadata = null;
    this.timestamp = timestamp;
  }
  public String getText() {
    return text;
  }

  public byte[] getRawBytes() {
    return rawBytes;
  }

  public int getNumBits() {
    return numBits;
  }

  public ScanPoint[] getResultPoints() {
    return resultPoints;
  }

  public CodeFormat getBarcodeFormat() {
    return barcodeFormat;
  }

  public Map<ScanMetadataKey,Object> getResultMetadata() {
    return resultMetadata;
  }

  public void putMetadata(ScanMetadataKey type, Object value) {
    if (resultMetadata == null) {
      resultMetadata = new EnumMap<ScanMetadataKey,Object>(ScanMetadataKey.class);
    }
    resultMetadata.put(type, value);
  }

  public void putAllMetadata(Map<ScanMetadataKey,Object> metadata) {
    if (metadata != null) {
      if (resultMetadata == null) {
        // With no map yet the caller's map is adopted as is, so later puts also write into it.
        resultMetadata = metadata;
      } else {
        resultMetadata.putAll(metadata);
      }
    }
  }

  public void addResultPoints(ScanPoint[] newPoints) {
    ScanPoint[] oldPoints = resultPoints;
    if (oldPoints == null) {
      // With no points yet the new array replaces the field as is, even when null.
      resultPoints = newPoints;
    } else if (newPoints != null && newPoints.length > 0) {
      // Old points come first, then new ones: 4 existing plus 2 new give 6; a null or empty new
      // array changes nothing.
      ScanPoint[] allPoints = new ScanPoint[oldPoints.length + newPoints.length];
      System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
      System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
      resultPoints = allPoints;
    }
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return text;
  }
}
