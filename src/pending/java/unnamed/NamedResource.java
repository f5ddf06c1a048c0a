/*
 * Pairs a name with a URI; the static of method builds the NamedUriResource implementation.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apiguardian.api.API;

/**
 * Associates a resource URI with a name.
 *
 * @since 1.14
 */
@API(status = API.Status.MAINTAINED, since = "1.14")
public interface NamedResource {

	static NamedResource of(String name, URI uri) {
		return new NamedUriResource(name, uri);
	}

	String getName();

	URI getUri();

	default InputStream openStream() throws IOException {
		// toURL needs an absolute URI, and the stream opens through Firebase Performance's URL
		// wrapper so the request is measured.
		return FirebasePerfUrlConnection.openStream(getUri().toURL());
	}

}
