/*
 * Message class for scan options: nested config messages, repeated item lists, numeric codes, text
 * fields and a flag, built on the zzeh message base. A single DEFAULT_INSTANCE is created and
 * registered with zzeh when the class loads. zzg switches on a method code to return schema info,
 * a new instance, a builder, the default instance or the memoized initialization byte. Message
 * getters fall back to a default instance when their field is null, and the has-methods each test
 * one bit of presenceBits.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.List;

public final class ScanOptionsProto extends zzeh implements zzfn {
   /**
    * Built by the private constructor, registered in the static block and returned by zzg for code
    * 6.
    */
   static final ScanOptionsProto DEFAULT_INSTANCE = new ScanOptionsProto();
   private BarcodeOptionsMessage detectorConfig;
   private zzco analyzerOptions;
   private ProtoMessage cameraConfig;
   private FrameConfigProto frameConfig;
   private OverlayConfigProto overlayConfig;
   private FrameStatsProto frameStats;
   private ZoomConfigProto zoomConfig;
   private TrackingOptionsProto trackingOptions;
   private TimingConfigProto timingConfig;
   private LensConfigProto lensConfig;
   private ExposureConfigProto exposureConfig;
   private zzen itemIndexes;
   zzeo items;
   private zzeo extraItems;
   private int formatCode;
   private int resultType;
   /**
    * Bit flags tested by the has-methods; for example, 32 marks zoom config and 4096 marks
    * exposure config.
    */
   private int presenceBits;
   private double confidenceThreshold;
   private String titleText;
   private String label;
   private boolean enabled;
   /**
    * Starts at 2 and is returned by zzg code 1; zzg's default branch, for example code 2, sets it
    * to 0 or 1.
    */
   private byte memoizedIsInitialized;
   private zzdf decodeFormat;
   private zzdf defaultDecodeFormat;

   /**
    * Fields start with empty strings and empty lists from zzP and zzO, enabled set to true, and
    * defaultDecodeFormat sharing zzdf.zzb with decodeFormat.
    */
   private ScanOptionsProto() {
      super();
      this.memoizedIsInitialized = 2;
      this.decodeFormat = zzdf.zzb;
      this.label = "";
      this.items = zzeh.zzP();
      this.itemIndexes = zzeh.zzO();
      this.titleText = "";
      this.extraItems = zzeh.zzP();
      this.enabled = true;
      this.defaultDecodeFormat = this.decodeFormat;
   }

   // Replaces the item at the given index, copying the list first if it is not modifiable
   static void setItem(ScanOptionsProto message, int index, MessageData item) {
      // getClass() throws NullPointerException for a null item before the list is touched.
      item.getClass();
      zzeo currentItems = message.items;
      // When zzc() is false, items is replaced by zzQ's result before writing, so set acts on the
      // newly stored list; index must already exist in that list.
      if (!currentItems.zzc()) {
         message.items = zzeh.zzQ(currentItems);
      }

      message.items.set(index, item);
   }

   /**
    * Maps the stored number through ResultTypeMapper and reports 1 whenever the mapper returns 0.
    */
   public final int getResultTypeNumber() {
      int value = ResultTypeMapper.forNumber(this.resultType);
      return value == 0 ? 1 : value;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   /**
    * An unset message field reads as the type's default instance; use the matching has-method to
    * tell set from unset.
    */
   public final TimingConfigProto getTimingConfig() {
      return this.timingConfig == null ? TimingConfigProto.getDefaultInstance() : this.timingConfig;
   }

   public final ProtoMessage getCameraConfig() {
      return this.cameraConfig == null ? ProtoMessage.getDefaultInstance() : this.cameraConfig;
   }

   public final LensConfigProto getLensConfig() {
      return this.lensConfig == null ? LensConfigProto.getDefaultInstance() : this.lensConfig;
   }

   public final FrameConfigProto getFrameConfig() {
      return this.frameConfig == null ? FrameConfigProto.getDefaultInstance() : this.frameConfig;
   }

   public final OverlayConfigProto getOverlayConfig() {
      return this.overlayConfig == null ? OverlayConfigProto.getDefaultInstance() : this.overlayConfig;
   }

   public final FrameStatsProto getFrameStats() {
      return this.frameStats == null ? FrameStatsProto.getDefaultInstance() : this.frameStats;
   }

   public final ZoomConfigProto getZoomConfig() {
      return this.zoomConfig == null ? ZoomConfigProto.getDefaultInstance() : this.zoomConfig;
   }

   public final TrackingOptionsProto getTrackingOptions() {
      return this.trackingOptions == null ? TrackingOptionsProto.getDefaultInstance() : this.trackingOptions;
   }

   public final zzdf getDecodeFormat() {
      return this.decodeFormat;
   }

   public final String getLabel() {
      return this.label;
   }

   public final List getItems() {
      return this.items;
   }

   public final boolean hasExposureConfig() {
      return (this.presenceBits & 4096) != 0;
   }

   public final boolean hasZoomConfig() {
      return (this.presenceBits & 32) != 0;
   }

   public final boolean hasTrackingOptions() {
      return (this.presenceBits & 8192) != 0;
   }

   public final boolean hasCameraConfig() {
      return (this.presenceBits & 64) != 0;
   }

   public final boolean hasFrameStats() {
      return (this.presenceBits & 2048) != 0;
   }

   public final boolean hasFrameConfig() {
      return (this.presenceBits & 128) != 0;
   }

   public final boolean hasDetectorConfig() {
      return (this.presenceBits & 256) != 0;
   }

   public final boolean hasAnalyzerOptions() {
      return (this.presenceBits & 1024) != 0;
   }

   public final boolean hasResultType() {
      return (this.presenceBits & 512) != 0;
   }

   /**
    * Same mapping as getResultTypeNumber, but applies FormatCodeMapper to formatCode, so a mapped
    * 0 becomes 1.
    */
   public final int getFormatCode() {
      int value = FormatCodeMapper.forNumber(this.formatCode);
      return value == 0 ? 1 : value;
   }

   /**
    * Unlike the other message getters, the fallback here comes from zzco.zzb().
    */
   public final zzco getAnalyzerOptions() {
      return this.analyzerOptions == null ? zzco.zzb() : this.analyzerOptions;
   }

   /**
    * Dispatches on method minus 1, so case 0 answers code 1 and case 5 answers code 6.
    */
   @Override
   protected final Object zzg(int method, Object arg, Object unusedArg) {
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 2:
            Object[] objects = new Object[]{"", "", ResultTypeVerifier.INSTANCE, "", "", "", FormatCodeVerifier.INSTANCE, "", "", "", "", "",
                  "", "", MessageData.class, "", "", MessageData.class, "", "", "", "", "", "", "",
                  "", ""};
            return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
         case 3:
            // Code 4 builds a fresh empty message, code 5 a builder, and code 6 returns the shared
            // default.
            return new ScanOptionsProto();
         case 4:
            return new ScanOptionsProto$Builder(null);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Stores 1 when arg is non-null and 0 when it is null, then returns null.
            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
            return null;
      }
   }

   static {
      // Registers the default instance with zzeh under this class once, when the class loads.
      zzeh.zzV(ScanOptionsProto.class, DEFAULT_INSTANCE);
   }
}
