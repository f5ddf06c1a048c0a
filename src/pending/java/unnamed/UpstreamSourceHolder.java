/*
 * Exposes the UpstreamSource that an implementing object supplies.
 */
package unnamed;

public interface UpstreamSourceHolder {
	UpstreamSource source();
}
