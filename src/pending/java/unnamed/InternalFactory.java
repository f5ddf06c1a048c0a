package unnamed;

import org.apiguardian.api.API;

@API(since = "5.4", status = API.Status.INTERNAL)
public class InternalFactory {

	private InternalFactory() {
		// not meant to be instantiated
	}

	/**
	 * Each call returns a new Gm3 typed as xv5, and nothing is cached.
	 */
	public static xv5 create() {
		return new Gm3();
	}
}
