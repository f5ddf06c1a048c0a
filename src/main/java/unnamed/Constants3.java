/*
 * Final class that declares no fields, methods or constructors of its own.
 */
package unnamed;

public final class Constants3 {
}
