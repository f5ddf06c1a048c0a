/*
 * Reports a fixed jackson-core version record, built once and returned on every call.
 */
package unnamed;

public final class JacksonCoreVersion
    implements HR5
{
    public static final FR5 VERSION = GR5.d(
            "2.7.4", "com.fasterxml.jackson.core", "jackson-core"
    );

    @Override
	public FR5 version() { return VERSION; }
}
