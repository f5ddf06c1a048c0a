/*
 * Runs barcode detection through a model loader and reports each attempt to several loggers.
 * loadModel asks the loader to load and records whether a thick or thin model is in use, and that
 * choice then tags every event logged afterward. detectBarcodes times a call to the loader,
 * reports metrics for success or failure, and returns the loader's result. close releases the
 * loader, resets the shared first-run flag and logs a close event. loadModel, close and
 * detectBarcodes are synchronized on the instance, so they never overlap on one detector.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzft;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.mlkit.common.MlKitException;

import java.util.List;

public final class BarcodeDetectorImpl extends MlDetector {
    private static final ImageUtils logger = ImageUtils.getInstance();

    /**
     * Static, so every instance shares it. It stays true until any detector completes a successful
     * detection, and close on any instance sets it back to true. Failed detections leave it
     * unchanged.
     */
    @VisibleForTesting
    static boolean firstRun = true;

    private final ExecutionOptions options;
    private final zzwp metricLogger;
    private final zzwr timingLogger;

    private final RequestTracker requestTracker = new RequestTracker();

    /**
     * Only loadModel sets this field. It stays false before loadModel runs, so events logged
     * before then are tagged thin.
     */
    private boolean isThick;
    private final ScannerModelLoader loader;

    public BarcodeDetectorImpl(MlContext context, ExecutionOptions options, ScannerModelLoader loader, zzwp metricLogger) {
        Preconditions.checkNotNull(context, "MlKitContext can not be null");
        Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");
        this.options = options;
        this.loader = loader;
        this.metricLogger = metricLogger;
        this.timingLogger = zzwr.zza(context.getContext());
    }

    /**
     * Logs one detection in three ways: a per-call event built by a supplier, an aggregated event
     * handed to the background executor, and a timing record. formats and types collect the format
     * and value type of every barcode found. When the list is null, as after a failure, both stay
     * empty.
     */
    @WorkerThread
    private final void reportDetectionMetrics(zzrb errorCode, long elapsedTime, @NonNull InputImageFactory image, @Nullable List<ExecutionFlags> barcodes) {
        zzcp formats = new zzcp();
        zzcp types = new zzcp();
        if (barcodes != null) {
            for (ExecutionFlags barcode : barcodes) {
                formats.zzd(BarcodeMappings.toFormat(barcode.getFormat()));
                types.zzd(BarcodeMappings.toType(barcode.getValueType()));
            }
        }
        // elapsedTime is the start reading of SystemClock.elapsedRealtime, so this difference is
        // the call's duration in milliseconds.
        long timeTaken = SystemClock.elapsedRealtime() - elapsedTime;

        zzwo eventSupplier = () -> {
            zzrp logEventKey = new zzrp();
            zzqo detectionEvent = new zzqo();
            detectionEvent.zzc(timeTaken);
            detectionEvent.zzd(errorCode);
            detectionEvent.zze(firstRun);
            detectionEvent.zza(true);
            detectionEvent.zzb(true);
            logEventKey.zzh(detectionEvent.zzf());
            logEventKey.zzi(BarcodeMappings.buildFormatOptions(options));
            logEventKey.zze(formats.zzf());
            logEventKey.zzf(types.zzf());
            int format = image.getFormat();
            int imageSize = logger.getImageSize(image);
            zzqh imageInfo = new zzqh();
            // -1 is logged as BITMAP. 35, 842094169, 16 and 17 map to the named formats, and any
            // other value becomes UNKNOWN_FORMAT.
            imageInfo.zza(format != -1 ? (format == 35 ? zzqi.YUV_420_888 : (format == 842094169 ? zzqi.YV12 : (format == 16 ? zzqi.NV16 : (format == 17 ? zzqi.NV21 : zzqi.UNKNOWN_FORMAT)))) : zzqi.BITMAP);
            imageInfo.zzb(imageSize);
            logEventKey.zzg(imageInfo.zzd());
            zzrd event = new zzrd();
            event.zze(this.isThick ? zzra.TYPE_THICK : zzra.TYPE_THIN);
            event.zzg(logEventKey.zzj());
            return zzws.zzf(event);
        };
        this.metricLogger.zzf(eventSupplier, zzrc.ON_DEVICE_BARCODE_DETECT);
        zzfr aggregate = new zzfr();
        aggregate.zze(errorCode);
        aggregate.zzf(firstRun);
        aggregate.zzg(BarcodeMappings.buildFormatOptions(options));
        aggregate.zzc(formats.zzf());
        aggregate.zzd(types.zzf());
        Object aggregateEvent = aggregate.zzh();
        AggregatedEventFactory eventFactory = new AggregatedEventFactory(this);
        zzwp eventLogger = this.metricLogger;
        zzrc aggregatedType = zzrc.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        // Fields are copied to locals first, so the lambda captures only the logger, type, event,
        // duration and factory when it is handed to the executor.
        BackgroundExecutors.get().execute(() -> eventLogger.zzh(aggregatedType, aggregateEvent, timeTaken, eventFactory));

        long now = System.currentTimeMillis();
        int i = this.isThick ? 24302 : 24301;
        // The timing record gets a wall-clock start and end. For example, with now at 10000 and
        // timeTaken at 40, the start is 9960. Thick and thin models are logged under different
        // ids.
        this.timingLogger.zzc(i, errorCode.zza(), now - timeTaken, now);
    }

    @Override
    @WorkerThread
    public final synchronized void loadModel()
            throws MlKitException {
        // The loader's return value decides whether later events are tagged thick or thin.
        isThick = loader.load();
    }


    @Override
    @WorkerThread
    public final synchronized void close() {
        // The loader is released before logging, and the close event still carries the model type
        // and the configured format options.
        loader.release();
        this.firstRun = true;
        zzrd event = new zzrd();
        zzra type = this.isThick ? zzra.TYPE_THICK : zzra.TYPE_THIN;
        zzwp metricLogger = this.metricLogger;
        event.zze(type);
        zzrp logEventKey = new zzrp();
        logEventKey.zzi(BarcodeMappings.buildFormatOptions(options));
        event.zzg(logEventKey.zzj());
        metricLogger.zzd(zzws.zzf(event), zzrc.ON_DEVICE_BARCODE_CLOSE);
    }

    @Override
    @WorkerThread
    public final Object processImage(@NonNull KeepMarker2 image) throws MlKitException {
        // The cast throws ClassCastException for any input that is not an InputImageFactory.
        return detectBarcodes((InputImageFactory) image);
    }

    /**
     * Builds an event tagged with the model type that carries a sample count, an error code and a
     * mode.
     */
    final zzwe createLogEvent(zzft errorCode, int validSamples, zzqd mode) {
        zzrd event = new zzrd();
        event.zze(this.isThick ? zzra.TYPE_THICK : zzra.TYPE_THIN);
        zzfq details = new zzfq();
        details.zza(validSamples);
        details.zzc(errorCode);
        details.zzb(mode);
        event.zzd(details.zze());
        return zzws.zzf(event);
    }

    @WorkerThread
    public final synchronized List detectBarcodes(@NonNull InputImageFactory image)
            throws MlKitException {
        List barcodes;
        // The start time is taken before tracking and detection, so both count toward the reported
        // duration.
        long elapsedTime = SystemClock.elapsedRealtime();
        requestTracker.track(image);
        try {
            barcodes = loader.detect(image);
            reportDetectionMetrics(zzrb.NO_ERROR, elapsedTime, image, barcodes);
            // firstRun is cleared only after success and after metrics are reported, so the first
            // successful call is still logged with firstRun true.
            firstRun = false;
        } catch (MlKitException e) {
            // Error code 14 is reported as model not downloaded, and every other code as unknown.
            // The exception is rethrown after reporting, so callers still see it.
            reportDetectionMetrics(e.getErrorCode() == 14 ? zzrb.MODEL_NOT_DOWNLOADED : zzrb.UNKNOWN_ERROR, elapsedTime, image, null);
            throw e;
        }
        return barcodes;
    }
}
