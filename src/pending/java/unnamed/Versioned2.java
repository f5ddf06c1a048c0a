/*
 * Empty marker interface carrying only a VersionInfo annotation with version 1.1.
 */
package unnamed;

@VersionInfo(version = "1.1")
public interface Versioned2 {
}
