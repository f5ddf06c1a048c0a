/*
 * Adapts between java.util.Random and KotlinRandom in both directions, unwrapping an existing
 * adapter rather than nesting a new one, so converting back returns the underlying object.
 */
package unnamed;

import java.util.Random;
import org.jetbrains.annotations.NotNull;

public final class RandomExtensionsKt {

	@SinceKotlin(
		version = "1.3"
	)
	@NotNull
	public static final Random asJavaRandom(@NotNull KotlinRandom as) {
		Intrinsics.checkNotNullParameter(as, "<this>");
		PlatformRandom platformRandom;
		// A PlatformRandom already wraps a java.util.Random; returning that avoids a second
		// wrapper, and a null getRandom falls through to wrapping.
		if (as instanceof PlatformRandom) {
			platformRandom = (PlatformRandom)as;
		} else {
			platformRandom = null;
		}
		if (platformRandom != null) {
			Random random = platformRandom.getRandom();
			if (random != null) {
				return random;
			}
		}
		return new KotlinBackedJavaRandom(as);
	}

	/**
	 * Returns a [Kotlin Random] implemented by this [java.util.Random].
	 */
	@SinceKotlin(
		version = "1.3"
	)
	@NotNull
	public static final KotlinRandom asKotlinRandom(@NotNull Random as) {
		Intrinsics.checkNotNullParameter(as, "<this>");
		KotlinBackedJavaRandom wrapper;
		// Mirrors asJavaRandom: a wrapper that still holds a KotlinRandom hands it back unwrapped.
		if (as instanceof KotlinBackedJavaRandom) {
			wrapper = (KotlinBackedJavaRandom)as;
		} else {
			wrapper = null;
		}
		if (wrapper != null) {
			KotlinRandom kotlinRandom = wrapper.getKotlinRandom();
			if (kotlinRandom != null) {
				return kotlinRandom;
			}
		}
		return new JavaBackedKotlinRandom(as);
	}

	/**
	 * Returns the platform's default random number generator.
	 */
	@ComponentGetter
	private static final KotlinRandom defaultRandom() {
		return PlatformImplementations.current.defaultPlatformRandom();
	}

	/**
	 * Constructs a double using the bits in [highBits] and [lowBits].
	 */
	public static final double doubleFromParts(int highBits, int lowBits) {
		// Shifts highBits left by 27, adds lowBits and divides by 2^53; with 26 significant high
		// bits and 27 low bits the sum stays below 2^53, so the result lies in [0, 1), e.g. (0, 1)
		// gives 1 / 2^53.
		return (double)(((long)highBits << (long)27) + (long)lowBits) / (double)9007199254740992L;
	}
}
