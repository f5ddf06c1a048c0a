/*
 * Builder for a scan request. Each setter first calls the inherited zzm, then passes its argument
 * to a static accessor on ScanRequest for the held message, and returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanRequestBuilder extends zzeb implements zzfn {
   private ScanRequestBuilder() {
      super(null);
      if (true) {
         throw null;
      }
   }

   ScanRequestBuilder(BuilderMarker marker) {
      super(ScanRequest.zzb);
   }

   public final ScanRequestBuilder setRequestData(BarcodeDetectorOptionsBuilder dictionary) {
      this.zzm();
      // The options builder's zzj result is cast to BarcodeDetectorOptions before it is stored.
      ScanRequest.access$13300((ScanRequest)this.zza, (BarcodeDetectorOptions)dictionary.zzj());
      return this;
   }

   public final ScanRequestBuilder setOptions(zzdf visionOptions) {
      this.zzm();
      ScanRequest.access$14700((ScanRequest)this.zza, visionOptions);
      return this;
   }
}
