/*
 * Empty abstract class that exists only to carry its annotations.
 */
package unnamed;

@ElementsNonNull
@CrossPlatform(emulated = true)
abstract class EmulatedStub {}
