/*
 * Wraps a URL that is parsed once at construction and opens connections through Firebase
 * Performance network instrumentation.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens connections to a URL through Firebase Performance instrumentation.
 */
@KeepForSdk
public class InstrumentedUrl {

  private final URL url;

  @KeepForSdk
  public InstrumentedUrl(@NonNull String url) throws MalformedURLException {
    // Parsing happens here, so a malformed string fails at construction with
    // MalformedURLException, not when a connection is opened.
    this.url = new URL(url);
  }

  @KeepForSdk
  public @NonNull URLConnection openConnection() throws IOException {
    // Each call opens a new connection and wraps it; the cast restores the URLConnection type.
    return (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
  }
}
