/*
 * Holds no members; a final class that declares nothing.
 */
package unnamed;

public final class BackupConstants {
}
