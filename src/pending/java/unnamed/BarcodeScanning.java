package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Static entry points for obtaining barcode scanners; not instantiable.
 */
public class BarcodeScanning {

	/** Creates a new instance of the default {@link BarcodeScanner}. */
	@NonNull
	public static BarcodeScanner getClient() {
		// Each call looks up the factory again and returns a new scanner.
		MlKitContext mlKitContext = MlKitContext.c();
		RequestBuilderFactory requestBuilderFactory =
				mlKitContext.a(RequestBuilderFactory.class);
		return requestBuilderFactory.createDefault();
	}

	/** Creates a new instance of {@link BarcodeScanner} using {@code options}. */
	@NonNull
	public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
		// Options are checked before any context lookup, so a null fails at once with this
		// message.
		Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
		MlKitContext mlKitContext = MlKitContext.c();
		RequestBuilderFactory requestBuilderFactory =
				mlKitContext.a(RequestBuilderFactory.class);
		return requestBuilderFactory.create(options);
	}

	private BarcodeScanning() {}
}
